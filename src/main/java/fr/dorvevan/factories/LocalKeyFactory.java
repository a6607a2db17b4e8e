/*
 * Supplies the local key used to build the API key. It returns the asset value if present;
 * otherwise it hashes the "tools" file value with SHA-512 and stores the result.
 */
package fr.dorvevan.factories;

import android.content.Context;

import fr.dorvevan.encryption.LBCEncryptionHandler;

import utils.FileManager;
import utils.StorageUtils;

public class LocalKeyFactory {

    public static String getLocalKey(Context context) throws Exception {
        String key = FileManager.getKeyFromAsset("lkds", context);
        if (key.isEmpty()) {
            key = buildLocalKey(context);
        }

        // Throws rather than returning an empty key.
        if (key.isEmpty()) {
            throw new Exception("The local key is empty");
        }

        return key;
    }

    private static String buildLocalKey(Context context) throws Exception {
        String publicKey = FileManager.getKeyFromFiles("tools", context);

        String localKey = LBCEncryptionHandler.encrypt(publicKey);
        // Stores the hash so later calls can read it.
        StorageUtils.storeLocalKey(context, localKey, "lkfn", "lkds");
        return localKey;
    }
}
