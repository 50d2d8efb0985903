/*
 * Runs the start-up screen. On first launch it copies two database files into the app folder, then
 * picks the logo and font from saved preferences and stores the font choice in static fields of
 * MyAudio for other screens. It shows the app version and asks the consent platform whether a
 * consent form applies. Every branch of that flow, success, failure or dismissal, ends in
 * goToMain, which opens the main menu after a delay.
 */
package com.welvodor.con2008law;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.IOException;

public class SplashActivity extends Activity {

	MyUtilities utilities;
	ImageView imageView1;
	private ConsentForm consentForm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_main);

		// copy db
		String _DB_Path = MyUtilities.getFolderPath(this);
		// Only the first file's presence is checked; when it is absent both files are copied, and
		// a failed copy is logged and start-up continues.
		File dbF = new File(_DB_Path + "ConDB_Zaw_1");
		if (dbF.exists() == false) {
			try {
				MyUtilities.copyDataBase(this, _DB_Path, "ConDB_Zaw_1");
				MyUtilities.copyDataBase(this, _DB_Path, "ConDB_Uni_1");

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		utilities = new MyUtilities();
		imageView1 = findViewById(R.id.imageView1);

		// A value of "ENG" or an unset (empty) preference shows the English logo; any other value
		// shows the other logo.
		if (TextUtils.equals(utilities.getPreferenceValue(SplashActivity.this, "VIEW"),"ENG") || TextUtils.equals(utilities.getPreferenceValue(SplashActivity.this, "VIEW"),"")) 
		{
			imageView1.setBackgroundResource(R.drawable.main_logo_eng);
		} else 
		{
			imageView1.setBackgroundResource(R.drawable.main_logo);
		}
		// "Unicode" or an unset preference selects the uni_ prefix and Pyidaungsu font; any other
		// value selects the zaw_ prefix and Zawgyi font.
		if (TextUtils.equals(utilities.getPreferenceValue(SplashActivity.this, "FontType"), "Unicode") || TextUtils.equals(utilities.getPreferenceValue(getApplicationContext(), "FontType"), "")) {
			MyAudio.RenderFontPrefix = "uni_"; 
			try {
				MyAudio.ZawGyiFont = Typeface.createFromAsset(getAssets(),"Pyidaungsu-2.5.3_Regular.ttf");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				MyAudio.ZawGyiFont = Typeface.createFromAsset(getAssets(),"ZAWGYI-ONE-20051130.TTF");
			} catch (Exception e) {
				e.printStackTrace();
			}
			MyAudio.RenderFontPrefix = "zaw_";
		}

		Context context = getApplicationContext();
		PackageManager manager = context.getPackageManager();
		String packageName = context.getPackageName();
		String version = null;

		try
		{
			// If the package lookup fails the label reads "v not available".
			PackageInfo info = manager.getPackageInfo(packageName, 0);
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();	
			version = "not available";
		}

		TextView tv_appver = findViewById(R.id.txt_version);
		tv_appver.setText("v "+ version);
		tv_appver.setTextSize(13);

		// Marks the request as not for a user under the age of consent.
		ConsentRequestParameters params2 = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

		ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
		consentInformation.requestConsentInfoUpdate(
				this,
				params2,
				new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
						// A form is loaded only when the platform reports one; otherwise the app
						// goes straight on.
						if (consentInformation.isConsentFormAvailable()) {
							loadForm(consentInformation);
						} else {
							// proceed to your default behavior (no consent needed)
							goToMain();
						}
					}
				},
				new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(FormError formError) {
						// continue with your default behavior
						goToMain();
					}
				});
	}

	private void loadForm(final ConsentInformation consentInformation) {
		UserMessagingPlatform.loadConsentForm(
				this,
				new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
					@Override
					public void onConsentFormLoadSuccess(ConsentForm form) {
						SplashActivity.this.consentForm = form;
						// The loaded form is shown only when consent is still REQUIRED; any other
						// status skips it.
						if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
							consentForm.show(
									SplashActivity.this,
									new ConsentForm.OnConsentFormDismissedListener() {
										@Override
										public void onConsentFormDismissed(FormError formError) {
											// Goes on whether the form closed normally or with an
											// error.
											goToMain();
										}
									}
									);
						} else {
							goToMain();
						}
					}
				},
				new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
					@Override
					public void onConsentFormLoadFailure(FormError formError) {
						// continue without the consent form
						goToMain();
					}
				}
				);
	}

	private void goToMain() {
		Thread timerThread = new Thread() {
			public void run() {
				try {
					// Runs on its own thread, so the splash stays visible for 3000 ms without
					// blocking the UI thread.
					sleep(3000);
					Intent i = new Intent(getBaseContext(), MenuMainActivity.class);

					startActivity(i);
					// Closing the splash keeps the back button from returning to it.
					finish();
				} catch (Exception e) {
					Toast.makeText(SplashActivity.this, e.getMessage(),Toast.LENGTH_LONG).show();
				}
			}
		};
		timerThread.start();
	}

}
