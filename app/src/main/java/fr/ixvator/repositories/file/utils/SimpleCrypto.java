package fr.ixvator.repositories.file.utils;

import android.util.Base64;

import fr.ixvator.common.logging.LBCLogger;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utils for encrypt/decrypt strings.
 */
public final class SimpleCrypto {

    /**
     * Constructor hidden for utils class.
     */
    private SimpleCrypto() {
        throw new UnsupportedOperationException();
    }

    /**
     * Encrypt method.
     * @param pValue to encrypt
     * @return encrypted string or null
     */
    public static String encrypt(final String pValue) {
        try {
            String key = "0123456789012345";
            Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            return Base64.encodeToString(cipher.doFinal(pValue.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e) {
            LBCLogger.e(e, "An error occured while ecrypt string");
        }
        return null;
    }

    /**
     * Decrypt method.
     * @param pEncrypted string to decrypt
     * @return decrypted string or null
     */
    public static String decrypt(final String pEncrypted) {
        try {
            String key = "0123456789012345";
            Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            return new String(cipher.doFinal(Base64.decode(pEncrypted, Base64.DEFAULT)), "UTF-8");
        } catch (Exception e) {
            LBCLogger.d("A problem occurred while decrypt.");
        }
        return null;
    }
}
