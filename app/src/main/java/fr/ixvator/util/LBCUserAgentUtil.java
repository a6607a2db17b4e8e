package fr.ixvator.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import fr.ixvator.R;

/**
 * Util class used to generate lbc user agent.
 */
public final class LBCUserAgentUtil {

    private static final String LOG_TAG = LBCUserAgentUtil.class.getCanonicalName();
    private static String sLbcUserAgent = null;

    private static String sSystemName;
    private static String systemVersionName;
    private static String sModelDevice;
    private static String sDeviceType;
    private static String sDeviceId;
    private static String sApplicationVersionName;
    private static String sApplicationVersionCode;

    private LBCUserAgentUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Method used to generate user agent string.
     * LBC;Android;Android Version; Model Device; Type Device;
     * Android ID; Connectivity Type; VersionName; versionCode; Version api user agent
     *
     * @param pContext       app context
     * @param pUserAgentApiVersion api user agent
     * @return string containing informations about lbc user agent
     */
    public static String getLBCUserAgent(Context pContext, String pUserAgentApiVersion) {

        // Device fields are computed only on the first call; only connectivity and the API version
        // are refreshed each time.
        if (sLbcUserAgent == null) {
            // Semicolons are removed from each field because ";" separates the fields of the
            // agent.
            sSystemName = "Android".replace(";", "");
            systemVersionName = getSystemVersionName().replace(";", "");
            sModelDevice = getModelDevice().replace(";", "");
            sDeviceType = getTypeDevice(pContext).replace(";", "");
            sDeviceId = getDeviceId(pContext).replace(";", "");
            sApplicationVersionName = getVersionNameApplication(pContext).replace(";", "");
            sApplicationVersionCode = getVersionCodeApplication(pContext).replace(";", "");
        }
        String connectivityType = getConnectivityType(pContext).replace(";", "");
        String lbcApiVersion = pUserAgentApiVersion.replace(";", "");

        // Example result: LBC;Android;8.0;Pixel;phone;abc123;wifi;1.2;42;3.
        sLbcUserAgent = String.format("LBC;%s;%s;%s;%s;%s;%s;%s;%s;%s", sSystemName, systemVersionName, sModelDevice,
                sDeviceType, sDeviceId, connectivityType, sApplicationVersionName,
                sApplicationVersionCode, lbcApiVersion);
        LBCLogger.d(LOG_TAG, sLbcUserAgent);
        return sLbcUserAgent;
    }

    /**
     * Get device android release version.
     *
     * @return android release version ex: 4.0.
     */
    private static String getSystemVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Get model device.
     *
     * @return model device name.
     */
    private static String getModelDevice() {
        return Build.MODEL;
    }

    /**
     * Get device id.
     *
     * @param pContext app context
     * @return device id.
     */
    private static String getDeviceId(Context pContext) {
        // ANDROID_ID can be null, which becomes an empty field.
        String deviceId = Settings.Secure.getString(pContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null) {
            deviceId = "";
        }
        return deviceId;
    }

    /**
     * Get type device.
     *
     * @param pContext app context.
     * @return type device (tab or phone).
     */
    private static String getTypeDevice(Context pContext) {
        String typeDevice = null;
        // Tablet detection depends on the resource qualifiers chosen for R.bool.isTablet.
        boolean isTablet = pContext.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            typeDevice = "tab";
        } else {
            typeDevice = "phone";
        }
        return typeDevice;
    }

    /**
     * Get connectivity type (wwan, wifi or empty)
     *
     * @param pContext app context.
     * @return the connectivity type
     */
    private static String getConnectivityType(Context pContext) {
        String connectivityType = "";
        ConnectivityManager cm = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo install = cm.getActiveNetworkInfo();
            if (install != null) {
                switch (install.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        connectivityType = "wifi";
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        connectivityType = "wwan";
                        break;
                    // Connection types other than Wi-Fi and mobile, and having no network, leave
                    // the field empty.
                    default:
                        connectivityType = "";
                        break;
                }
            }
        }
        return connectivityType;
    }

    /**
     * Method to get version name application.
     *
     * @param pContext app context
     * @return version name
     */
    private static String getVersionNameApplication(Context pContext) {
        String versionNameApplication = "";
        PackageInfo packageInfo = null;
        PackageManager packageManager = pContext.getPackageManager();
        if (packageManager != null) {
            try {
                packageInfo = packageManager.getPackageInfo(pContext.getPackageName(), 0);
                if (packageInfo != null) {
                    // versionName may be null, which would make the replace call in
                    // getLBCUserAgent throw.
                    versionNameApplication = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException pE) {
                LBCLogger.e(LOG_TAG, "getVersionNameApplication()", pE);
            }
        }
        return versionNameApplication;
    }

    /**
     * Method to get version code application.
     *
     * @param pContext app context
     * @return version code
     */
    private static String getVersionCodeApplication(Context pContext) {
        String versionCodeApplication = "";
        PackageManager packageManager = pContext.getPackageManager();
        if (packageManager != null) {
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(pContext.getPackageName(), 0);
                if (packageInfo != null) {
                    versionCodeApplication = Integer.toString(packageInfo.versionCode);
                }
            } catch (PackageManager.NameNotFoundException pE) {
                // The log label names the version name method although this reads the version
                // code.
                LBCLogger.e(LOG_TAG, "getVersionNameApplication()", pE);
            }
        }
        return versionCodeApplication;
    }
}
