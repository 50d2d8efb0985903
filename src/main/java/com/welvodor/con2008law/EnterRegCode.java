/*
 * Checks a typed registration code against this device and, on a match, records how the device was
 * registered and opens the splash screen. The button handler decrypts the code and compares the
 * result with the Wi-Fi MAC address first, then with the SIM serial number. On a match it stores
 * the match type and the matched value, each re-encrypted, in the "EnterRegCode" preferences. The
 * class also has helpers that write and read one private text file, two dialogs chosen by id, and
 * an AsyncTask that shows dialog 1 while a web call runs and dialog 2 when it ends.
 */
package com.welvodor.con2008law;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.util.EncodingUtils;

public class EnterRegCode extends AppCompatActivity {


    /**
     * Value that AsyncTaskRunner sends with its "Register" call; it starts as null.
     */
    String EncryptedWlan = null;
    /**
     * Progress dialog built by onCreateDialog case 1 and cancelled in
     * AsyncTaskRunner.onPostExecute, so dialog 1 must be shown before that callback runs.
     */
    ProgressDialog dialog ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_reg_code);

        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enteredCode = ((EditText) findViewById(R.id.txt_code)).getText().toString();

                String toDecrypt = "dummy";

                try {
                    // If decryption throws, the exception is only printed and toDecrypt keeps the
                    // fallback "dummy", so the comparisons below still run.
                    toDecrypt = new EncryptDecrypt().Decrypt(enteredCode, "YOUR_REG_CODE_KEY");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String regCommand;

                //getting wifi Address
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                WifiInfo wInfo = wifiManager.getConnectionInfo();
                String regWlan = wInfo.getMacAddress();

                //getting Sim Serial Number
                TelephonyManager mTelephonyMgr;
                mTelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                String regCardId = mTelephonyMgr.getSimSerialNumber();

                SharedPreferences storage = getSharedPreferences("EnterRegCode", 0);

                // Wi-Fi is tested first, so text that equals both identifiers is recorded as
                // "WiFi". TextUtils.equals treats two nulls as equal and a null against a non-null
                // as unequal.
                if (TextUtils.equals(toDecrypt, regWlan)) {
                    String finalRegType = "WiFi";
                    regCommand = new EncryptDecrypt().ANOencrypt(finalRegType, getBaseContext());

                    SharedPreferences.Editor editor = storage.edit();

                    // USED_REG_NAME holds the encrypted match type and USED_REG_ID the encrypted
                    // identifier. commit writes them synchronously, before the splash activity
                    // starts.
                    editor.putString("USED_REG_NAME",regCommand);
                    editor.putString("USED_REG_ID", new EncryptDecrypt().ANOencrypt(toDecrypt, getBaseContext()));
                    editor.commit();

                    try{
                        Intent registrationSucceeded = new Intent();
                        registrationSucceeded.putExtra("unit_content_title", "unit_2_content");
                        registrationSucceeded.putExtra("unit_content_title_id", "unit_2_content_id");
                        registrationSucceeded.setClass(getBaseContext(), SplashActivity.class);
                        startActivity(registrationSucceeded);
                        // finish removes this screen from the back stack. If starting the activity
                        // throws, the error is printed and the user stays here.
                        finish();

                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }

                } else if (TextUtils.equals(toDecrypt, regCardId)) {
                    // Same storing and navigation as the Wi-Fi branch, with "CardSerialNo" as the
                    // match type.
                    String finalRegType = "CardSerialNo";
                    regCommand = new EncryptDecrypt().ANOencrypt(finalRegType, getBaseContext());

                    SharedPreferences.Editor editor = storage.edit();

                    editor.putString("USED_REG_NAME",regCommand);
                    editor.putString("USED_REG_ID", new EncryptDecrypt().ANOencrypt(toDecrypt, getBaseContext()));
                    editor.commit();


                    try{
                        Intent registrationSucceeded = new Intent();
                        registrationSucceeded.putExtra("unit_content_title", "unit_2_content");
                        registrationSucceeded.putExtra("unit_content_title_id", "unit_2_content_id");
                        registrationSucceeded.setClass(getBaseContext(), SplashActivity.class);
                        startActivity(registrationSucceeded);
                        finish();

                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }

                }  else {

                    // Reached when the decrypted text matches neither identifier, including when
                    // decryption failed.
                    Toast t = Toast.makeText(getApplicationContext(), "You enter invalid code!", Toast.LENGTH_LONG);
                    t.show();
                }
            }
        });
    }

    public FileOutputStream getStream(String fileName) throws FileNotFoundException {

        // MODE_PRIVATE replaces any earlier contents of the file rather than appending to them.
        return this.openFileOutput(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Writes the string's bytes in the platform default charset to the private file. Errors are
     * printed, not thrown, and finally closes the stream whether or not the write succeeded.
     */
    public void createFile(String data) {
        FileOutputStream fos = null;
        try {
            fos = getStream("eBusinessITSolutions.txt");
            fos.write(data.getBytes());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id){
        switch(id) {
            case 1:
                dialog = new ProgressDialog(this);
                dialog.setTitle("Submitting");
                dialog.setMessage("Please wait while submitting...");
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                return dialog;
            case 2:
                AlertDialog alert = new AlertDialog.Builder(this)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DELETE);
                                String pkgToRemove = getApplicationContext().getPackageName();
                                intent.setData(Uri.parse("package:" + pkgToRemove ));
                                startActivity(intent);
                            }

                        })
                        .create();
                return alert;

        }
        return null;
    }

    /**
     * onPreExecute shows dialog 1 and doInBackground returns the web reply. onPostExecute cancels
     * the progress dialog and shows dialog 2 whatever the reply was.
     */
    class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;

        @Override
        protected String doInBackground(String... params) {
            WebserviceCall tw = new WebserviceCall();
            resp = tw.getConvertedWeight("Register", EncryptedWlan);
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            dialog.cancel();
            showDialog(2);

        }

        @Override
        protected void onPreExecute() {
            showDialog(1);
        }

    }

    public FileOutputStream getFileStream(String fileName) throws FileNotFoundException {

        return this.openFileOutput(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Reads the file that createFile writes and decodes it as UTF-8, using a buffer sized from
     * available() and one read call. On any exception, such as the file not existing yet, the
     * error is printed and an empty string is returned.
     */
    public String readFile(){

        StringBuilder sb = new StringBuilder();
        FileInputStream fos = null;
        try {
            fos = this.openFileInput("eBusinessITSolutions.txt");

            byte[] buffer = new byte[fos.available()];

            fos.read(buffer);
            String sleftPart = EncodingUtils.getString(buffer,"UTF-8");
            sb.append(sleftPart);
        }catch (Exception e){
            e.printStackTrace();
        }


        return  sb.toString();
    }
    /**
     * A placeholder fragment containing a simple view.
     */

    public static class PlaceholderFragment extends Fragment {

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The view is inflated without being attached, because the fragment manager adds the
            // returned view itself.
            View rootView = inflater.inflate(R.layout.fragment_main, container,
                    false);
            return rootView;
        }
    }

}
