/*
 * Checks connectivity, classifies the active connection, and picks the API key for network calls.
 * checkEnvironment combines isOnline and isQA, which in turn relies on getConnectionSource, so one
 * call covers both the offline case and the QA-over-phone-mobile-data case. getConnectionSource
 * reads the ConnectivityManager and the is_tablet resource to map Wi-Fi or mobile state to a
 * ConnectionSource. getApiKey chooses between a key built from the version string by ApiKeyFactory
 * and the key held by the configuration.
 */
package fr.ixvator.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import fr.ixvator.R;
import fr.ixvator.entities.Version;
import fr.ixvator.entities.enumeration.ConfigurationProfil;
import fr.ixvator.entities.enumeration.ConnectionSource;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.configurations.Configuration;
import fr.ixvator.util.configurations.ConfigurationPreProdImpl;
import fr.ixvator.util.configurations.ConfigurationProdImpl;
import fr.dorvevan.factories.ApiKeyFactory;

public final class NetworkUtil {

    private NetworkUtil() {

        throw new UnsupportedOperationException();
    }

    public static void checkEnvironment(Configuration config, Context context) throws LBCException {

        // Offline is tested first, so an offline device gets the network-unreachable error even
        // under a QA configuration.
        if (!isOnline(context)) {
            throw new LBCException(ErrorType.ERROR_NETWORK_UNREACHABLE, "network unreachable");
        } else if (isQA(config, context)) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "qa_error");
        }
    }

    public static boolean isOnline(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network, or one that exists but is not yet connected, both count as offline.
        return netInfo != null && netInfo.isConnected();
    }

    public static boolean isQA(Configuration config, Context context) {

        // Configurations are compared by reference with the managers of the four QA profiles. Only
        // ANDROID_WWAN matches, so a QA build on Wi-Fi, or on a tablet using mobile data
        // (ANDROID_TAB_WWAN), passes the check.
        return (config == ConfigurationProfil.QA_0.getConfigurationManager() || config == ConfigurationProfil.QA_1.getConfigurationManager()
                || config == ConfigurationProfil.QA_2.getConfigurationManager() || config == ConfigurationProfil.QA_3.getConfigurationManager())
                && getConnectionSource(context) == ConnectionSource.ANDROID_WWAN;
    }

    /**
     * retournne a quelle source de connexion on est connectee
     *
     * @return ConnectionSource
     */
    public static ConnectionSource getConnectionSource(Context context) {

        // Stays null when there is no active network, or when neither Wi-Fi nor mobile reports
        // CONNECTED, so callers must handle a null result.
        ConnectionSource connectionSource = null;
        boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null) {
            if (isTablet) {
                // Wi-Fi is tested before mobile, so a device with both connected is reported as
                // Wi-Fi; the mobile entry is null-checked before its state is read.
                if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    connectionSource = ConnectionSource.ANDROID_TAB_WIFI;
                } else if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                        && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                    connectionSource = ConnectionSource.ANDROID_TAB_WWAN;
                }
            } else {
                if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    connectionSource = ConnectionSource.ANDROID_WIFI;
                } else if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                        && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                    connectionSource = ConnectionSource.ANDROID_WWAN;
                }
            }
        }
        return connectionSource;
    }

    public static String getApiKey(Version scv, Context context, Configuration configurationManager) {

        // Starts empty and stays empty if ApiKeyFactory throws, because the exception is swallowed
        // below.
        String apiKey = "";
        String scvStr = "";
        if (scv != null) {
            scvStr = scv.getScvStr();
        }
        if (!TextUtils.isEmpty(scvStr)) {
            try {
                // Only prod and pre-prod configurations derive the key from the version string;
                // every other configuration returns its own key.
                if (configurationManager instanceof ConfigurationProdImpl || configurationManager instanceof ConfigurationPreProdImpl) {
                    apiKey = ApiKeyFactory.getApiKey(scvStr, context);
                } else {
                    apiKey = configurationManager.getApiKey();
                }
            } catch (Exception e) {
                // la cle reste vide
            }
        } else {
            // With a null version or an empty version string, the configured key is used whatever
            // the configuration type.
            apiKey = configurationManager.getApiKey();
        }

        return apiKey;

    }
}
