package com.welvodor.con2008law;

import android.app.Application;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * The application: holds the font chosen by SplashActivity, the shared text-to-speech engine and
 * the player for the raw sounds.
 */
public class MyAudio extends Application {

	static Typeface ZawGyiFont;
	/** "uni_" or "zaw_"; an unset FontType counts as Unicode. */
	static String RenderFontPrefix = "uni_";
	static TextToSpeech tts;
	static MyUtilities uti = new MyUtilities();

	private MediaPlayer mediaPlayer;

	@Override
	public void onCreate() {
		super.onCreate();
		tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					tts.setLanguage(Locale.US);
				}
			}
		});
	}

	/** Plays the raw sound rawId, stopping the one that was playing. */
	public void methodStartingPlayback(int rawId) {
		StopMyAudio();
		mediaPlayer = MediaPlayer.create(this, rawId);
		mediaPlayer.start();
	}

	public void StopMyAudio() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
