package com.welvodor.con2008law;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads registration codes and hides what EnterRegCode stores.
 */
public class EncryptDecrypt {

	/**
	 * A code is Base64 text of AES (ECB, PKCS5 padding) under the first 16 bytes of the SHA-256
	 * of key. Anything else throws.
	 */
	public String Decrypt(String text, String key) throws Exception {
		byte[] aesKey = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
				.digest(key.getBytes(StandardCharsets.UTF_8)), 16);
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
		return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
	}

	/**
	 * One-way: Base64 of the SHA-256 of the package name and text, so the stored value does not
	 * show the text.
	 */
	public String ANOencrypt(String text, Context context) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256")
					.digest((context.getPackageName() + ":" + text).getBytes(StandardCharsets.UTF_8));
			return Base64.encodeToString(digest, Base64.NO_WRAP);
		} catch (Exception e) {
			return "";
		}
	}
}
