/*
 * Returns an API key, preferring a saved one and otherwise deriving one from the local key and the
 * remote key. getApiKey decodes the file value and swaps its halves with getFormattedKey. Only
 * when that result is empty does buildApiKey hash both keys and store the result.
 */
package fr.dorvevan.factories;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import fr.dorvevan.LBCSecurityManager;
import fr.dorvevan.encryption.LBCEncryptionHandler;

import utils.Base64Utils;
import utils.FileManager;
import utils.StorageUtils;

public class ApiKeyFactory {

    private ApiKeyFactory() {
        throw new UnsupportedOperationException();
    }

    private static final String TAG = ApiKeyFactory.class.getSimpleName();

    public static String getApiKey(String remoteKey, Context context) throws Exception {

        String decryptedKey = Base64Utils.decode(FileManager.getKeyFromFiles("lakds", context));
        String apiKey = LBCSecurityManager.getFormattedKey(decryptedKey);

        // An empty saved value falls through to building a fresh key.
        if (TextUtils.isEmpty(apiKey)) {
            apiKey = buildApiKey(context, remoteKey);
        }

        // Guards against building also yielding empty, so callers never receive an empty key.
        if (TextUtils.isEmpty(apiKey)) {
            throw new Exception("The generated api key is empty");
        }

        Log.d(TAG, "API Key obtained");
        return apiKey;
    }

    private static String buildApiKey(Context context, String remoteKey) throws Exception {
        String localKey = LocalKeyFactory.getLocalKey(context);

        // The keys are joined with "#" separators before hashing, giving a 128-character hex key.
        String apiKey = LBCEncryptionHandler.encrypt("#" + localKey + "#" + remoteKey + "#");
        if (!TextUtils.isEmpty(apiKey)) {
            StorageUtils.storeApiKey(context, apiKey, "lakfn", "lakds");
        }

        return apiKey;
    }

}
