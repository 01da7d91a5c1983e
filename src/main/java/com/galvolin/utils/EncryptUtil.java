/*
 * Hashing and AES helpers; each AES key is the 16-byte MD5 of a string.
 */
package com.galvolin.utils;

import com.galvolin.engine.controller.GalvolinController;

import java.math.BigInteger;
import java.security.*;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

	public static String encryptString(String text) {
		// Gives lowercase MD5 hex; signum 1 keeps the number positive and %032x restores leading
		// zeros, so a digest starting with 0x0f gives 0f.
		return String.format("%032x", new BigInteger(1, md5(text)));
	}

	public static byte[] nativeAES(String text) {
		// Needs the controller's config set, since the app key comes from it.
		return aes(Cipher.ENCRYPT_MODE, GalvolinController.getInstance().getAppKey(), text.getBytes());
	}

	public static byte[] aes(int mode, String key, byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(mode, new SecretKeySpec(md5(key), "AES"));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] md5(String text) {
		try {
			return MessageDigest.getInstance("MD5").digest(text.getBytes());
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

}
