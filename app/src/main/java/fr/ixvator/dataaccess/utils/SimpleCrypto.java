/*
 * Encrypts a string with AES under a key built from a fixed literal and returns the result as
 * Base64 text. decrypt reverses encrypt. Each method builds the same key and cipher afresh on
 * every call. Any failure is printed and turns into a null result.
 */
package fr.ixvator.dataaccess.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SimpleCrypto {

    private SimpleCrypto() {
        throw new UnsupportedOperationException();
    }

    /**
     * Also returns null when clear is null, because the resulting exception is caught.
     */
    public static String encrypt(String clear) {
        String result = null;

        try {
            byte[] keyData = "0123456789012345".getBytes();
            SecretKey secretKey = new SecretKeySpec(keyData, "AES");
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encryptedText = c.doFinal(clear.getBytes("UTF-8"));
            // Base64.DEFAULT may insert line breaks, which Base64.decode in decrypt accepts.
            result = Base64.encodeToString(encryptedText, Base64.DEFAULT);

        } catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    public static String decrypt(String encryptedText) {
        String result = null;

        try {
            byte[] encryptedData = Base64.decode(encryptedText, Base64.DEFAULT);

            byte[] keyData = "0123456789012345".getBytes();
            SecretKey secretKey = new SecretKeySpec(keyData, "AES");
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, secretKey);
            // Fails if the data was not made with the same key, or if its length is not a whole
            // number of AES blocks.
            byte[] decrypted = c.doFinal(encryptedData);
            result = new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
