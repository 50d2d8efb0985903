/*
 * A settings screen that loads three stored preferences through MyUtilities: VIEW, RATE and TTS.
 * It shows each one on radio buttons or a checkbox, and writes the new value back when the user
 * clicks. If a preference is missing or has an unrecognised value, a default is shown and saved,
 * so the next visit finds a known value. Changing the view language also sets REFRESH to YES,
 * which is reset to NO each time the screen is created. The screen also links to the Play Store
 * listing, offers the privacy options form when consent rules need it, and uses a custom action
 * bar whose back arrow closes the activity.
 */
package com.welvodor.con2008law;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class Setting extends AppCompatActivity implements OnClickListener {

    /**
     * The two language buttons are set only through ViewBy. For the ENGMM and MMENG views, neither
     * button is checked.
     */
    RadioButton rad_Eng, rad_Myan;
    CheckBox cb_TTS, cb_Voc;
    /**
     * The three speech-rate buttons are set only through TextToSpeechRate, which keeps exactly one
     * of them checked.
     */
    RadioButton rad_Normal, rad_Slow, rad_Slower;
    Button buttonCheckUpdate;
    Button btn_open_consent;
    TextView tv_open_consent;

    MyUtilities utilities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        utilities = new MyUtilities();

        rad_Eng = findViewById(R.id.rad_Eng);
        rad_Myan = findViewById(R.id.rad_Myan);

        cb_TTS = findViewById(R.id.cb_TTS);
        cb_Voc = findViewById(R.id.cb_Voc);

        rad_Normal = findViewById(R.id.rad_Normal);
        rad_Slow = findViewById(R.id.rad_Slow);
        rad_Slower = findViewById(R.id.rad_Slower);

        // REFRESH goes back to NO on every onCreate, and only the two language handlers set it to
        // YES. It therefore reads YES only if a language button was clicked since the last
        // creation.
        utilities.storePreferenceKeyValue(Setting.this,"REFRESH","NO");
        buttonCheckUpdate = findViewById(R.id.buttonCheckUpdate);
        // Opens the store page for this app's own package ID with an ACTION_VIEW intent.
        buttonCheckUpdate.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
        btn_open_consent = findViewById(R.id.btn_open_consent);
        tv_open_consent = findViewById(R.id.tv_open_consent);
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // The consent button and its label change visibility only when privacy options are
        // required; otherwise they keep the visibility set in the layout. Errors from the form are
        // passed to an empty callback and ignored.
        if(consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED){
            btn_open_consent.setVisibility(View.VISIBLE);
            tv_open_consent.setVisibility(View.VISIBLE);
            btn_open_consent.setOnClickListener(view -> {
                UserMessagingPlatform.showPrivacyOptionsForm(
                        this,
                        formError -> {});
            });
        }

        // VIEW maps ENG to 1, MM to 2, ENGMM to 3 and MMENG to 4. Any other value, including an
        // unset one, falls back to 4 and stores MMENG.
        if (TextUtils.equals(utilities.getPreferenceValue(Setting.this,"VIEW"),"ENG")) {
            ViewBy(1);
        } else if (TextUtils.equals(utilities.getPreferenceValue(Setting.this,"VIEW"),
                "MM")) {
            ViewBy(2);
        } else if (TextUtils.equals(utilities.getPreferenceValue(Setting.this,"VIEW"),
                "ENGMM")) {
            ViewBy(3);
        } else if (TextUtils.equals(utilities.getPreferenceValue(Setting.this,"VIEW"),
                "MMENG")) {
            ViewBy(4);
        } else {
            ViewBy(4);
            utilities.storePreferenceKeyValue(Setting.this,"VIEW","MMENG");
        }

        // The click handler checks the English button, unchecks Myanmar, and stores both VIEW and
        // REFRESH through the clicked view's context.
        rad_Eng.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewBy(1);
                utilities.storePreferenceKeyValue(v.getContext(),"VIEW","ENG");
                utilities.storePreferenceKeyValue(v.getContext(),"REFRESH","YES");
            }
        });

        rad_Myan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewBy(2);
                utilities.storePreferenceKeyValue(v.getContext(),"VIEW","MM");
                utilities.storePreferenceKeyValue(v.getContext(),"REFRESH","YES");
            }
        });

        // RATE maps Normal to 1, Slow to 2 and Slower to 3. An unknown or missing value shows Slow
        // and saves it as the new default.
        if (TextUtils.equals(utilities.getPreferenceValue(Setting.this,"RATE"),
                "Normal")) {
            TextToSpeechRate(1);
        } else if (TextUtils.equals(utilities.getPreferenceValue(Setting.this,"RATE"),
                "Slow")) {
            TextToSpeechRate(2);
        } else if (TextUtils.equals(utilities.getPreferenceValue(Setting.this,"RATE"),
                "Slower")) {
            TextToSpeechRate(3);
        } else {
            TextToSpeechRate(2);
            utilities.storePreferenceKeyValue(Setting.this,"RATE","Slow");
        }

        // Each rate handler first fixes the checked states through TextToSpeechRate, then saves
        // the matching label. The label must match one of the strings tested above, or the next
        // visit falls back to Slow.
        rad_Normal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TextToSpeechRate(1);
                utilities.storePreferenceKeyValue(v.getContext(),"RATE","Normal");
            }
        });

        rad_Slow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TextToSpeechRate(2);
                utilities.storePreferenceKeyValue(v.getContext(),"RATE","Slow");
            }
        });

        rad_Slower.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TextToSpeechRate(3);
                utilities.storePreferenceKeyValue(v.getContext(),"RATE","Slower");
            }
        });

        // Only the exact string ON checks the box. OFF or any other value leaves it unchecked, and
        // an unknown value is overwritten with OFF.
        if (TextUtils.equals(utilities.getPreferenceValue(Setting.this,"TTS"),
                "ON")) {
            cb_TTS.setChecked(true);
        } else if (TextUtils.equals
                (utilities.getPreferenceValue(Setting.this,"TTS"),"OFF")) {
            cb_TTS.setChecked(false);
        } else {
            cb_TTS.setChecked(false);
            utilities.storePreferenceKeyValue(Setting.this,"TTS","OFF");
        }

        cb_TTS.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener runs after the checkbox has toggled, so isChecked already
                // holds the new state that gets saved.
                if (cb_TTS.isChecked()) {
                    utilities.storePreferenceKeyValue(v.getContext(),"TTS","ON");
                } else {
                    utilities.storePreferenceKeyValue(v.getContext(),"TTS","OFF");
                }
            }
        });

        // Inflate your custom layout
        final View actionBarLayout = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.action_bar_2, null);

        // Add your custom view to the action bar
        ActionBar.LayoutParams params3 = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);

        ((TextView) actionBarLayout.findViewById(R.id.title))
                .setText("Settings");
        ((TextView) actionBarLayout.findViewById(R.id.title))
                .setTextColor(Color.BLACK);
        // The back arrow in the custom bar closes this activity without saving anything extra;
        // every choice was already stored on click.
        ImageView img = actionBarLayout
                .findViewById(R.id.imageView1);
        img.setImageResource(R.drawable.back_arrow);

        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // The inflated layout replaces the default title. Custom display must be enabled, or the
        // view would not appear.
        getSupportActionBar().setCustomView(actionBarLayout, params3);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // The choice is matched by label text. A tap on "Email us" sends mail, and any other item
        // opens the website, so renaming "Email us" would send every tap to the website.
        CharSequence[] items = {"Email us", "Visit our website"};

        AlertDialog.Builder builder = new AlertDialog.Builder(
                Setting.this);
        builder.setTitle("Make your selection");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (TextUtils.equals("Email us", items[item])) {
                    // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The
                    // subject and body start empty.
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "");
                    i.putExtra(Intent.EXTRA_TEXT, "");
                    i.setData(Uri.parse("mailto:contact@mail.example"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.app.example"));
                    startActivity(i);
                }
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Sets the language buttons from a code. 1 and -1 check English only, 2 checks Myanmar only,
     * and 3 and 4 clear both. Any other code leaves the buttons unchanged.
     */
    public void ViewBy(int i) {
        if (i == 1) {
            rad_Eng.setChecked(true);
            rad_Myan.setChecked(false);
        } else if (i == 2) {
            rad_Eng.setChecked(false);
            rad_Myan.setChecked(true);

        } else if (i == 3) {
            rad_Eng.setChecked(false);
            rad_Myan.setChecked(false);
        } else if (i == 4) {
            rad_Eng.setChecked(false);
            rad_Myan.setChecked(false);
        } else if (i == -1){
            rad_Eng.setChecked(true);
            rad_Myan.setChecked(false);
        }
    }

    /**
     * Sets all three rate buttons explicitly, so exactly one stays checked whether or not they
     * share a group. 1 and -1 select Normal, 2 Slow and 3 Slower; other codes change nothing.
     */
    public void TextToSpeechRate(int i) {
        if (i == 1) {
            rad_Normal.setChecked(true);
            rad_Slow.setChecked(false);
            rad_Slower.setChecked(false);
        } else if (i == 2) {
            rad_Normal.setChecked(false);
            rad_Slow.setChecked(true);
            rad_Slower.setChecked(false);
        } else if (i == 3) {
            rad_Normal.setChecked(false);
            rad_Slow.setChecked(false);
            rad_Slower.setChecked(true);
        } else if (i == -1){
            rad_Normal.setChecked(true);
            rad_Slow.setChecked(false);
            rad_Slower.setChecked(false);
        }
    }
}
