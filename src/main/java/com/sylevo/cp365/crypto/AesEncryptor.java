/*
 * Encrypts the given bytes with AES under the raw key bytes. The bare "AES" transformation leaves
 * the mode and padding to the provider's defaults.
 */
package com.sylevo.cp365.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {
	public static byte[] encrypt(byte[] key, byte[] content) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(content);
	}
}
