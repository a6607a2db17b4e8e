/*
 * Hashes a string with SHA-512 and returns the digest as a lowercase hex string.
 */
package fr.dorvevan.encryption;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

public class LBCEncryptionHandler {

    /**
     * Throws so that no instance can be made; callers use only the static method.
     */
    private LBCEncryptionHandler() {
        throw new UnsupportedOperationException();
    }

    public static String encrypt(String key) throws GeneralSecurityException {
        StringBuilder encryptedMessage = new StringBuilder();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
        messageDigest.update(key.getBytes());
        byte byteData[] = messageDigest.digest();

        for (int i = 0; i < byteData.length; i++) {
            // Adding 0x100 always yields three hex digits, so substring(1) keeps a zero-padded
            // pair, e.g. byte 0x0a gives "10a" then "0a"; 64 bytes give 128 characters.
            encryptedMessage.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
        }

        return encryptedMessage.toString();
    }
}
