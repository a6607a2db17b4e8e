/*
 * Builds and caches a semicolon-separated client identification string for older APIs from OS,
 * device, app-version and network-type details. getLegacyApiUserAgent first fills the base fields
 * once through gatherBaseInformationIfNecessary. It then reads the current connectivity type and
 * rebuilds the cached string only when the string is empty or lacks that type. Every value has ';'
 * stripped before formatting, so the separator count stays fixed at ten fields.
 */
package fr.ixvator.network.legacy;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.network.R;

import javax.inject.Singleton;

@Singleton
@Deprecated
public final class LegacyUserAgentUtil {
    private final Context mContext;
    private String mSystemName;
    private String mSystemVersionName;
    private String mModelDevice;
    private String mDeviceType;
    private String mDeviceId;
    private String mApplicationVersionName;
    private String mApplicationVersionCode;
    /**
     * Cached result, null until the first getLegacyApiUserAgent call, then replaced whenever
     * shouldGenerateUserAgent asks for a rebuild.
     */
    private String mLegacyApiUserAgent = null;

    public LegacyUserAgentUtil(final Context context) {
        this.mContext = context;
    }

    /**
     * Generate a legacy user agent used by all legacy apis.
     *
     * @return the user agent
     */
    public String getLegacyApiUserAgent() {
        gatherBaseInformationIfNecessary();
        // getConnectivityType only yields "wwan", "wifi" or "", so stripping ';' leaves these
        // values unchanged; the same treatment as the other fields keeps them consistent.
        final String connectivityType = getConnectivityType().replace(";", "");
        // An empty connectivity type is contained in any string, so once an agent exists, losing
        // the network never forces a rebuild; an agent built on "wifi" keeps "wifi" after the
        // network drops.
        if (shouldGenerateUserAgent(mLegacyApiUserAgent, connectivityType)) {
            LBCLogger.d("(Re)generation of Legacy api user agent (was empty or connectivity has changed)");
            // -1 fills the last %d slot, so every generated agent ends with ";-1".
            mLegacyApiUserAgent = generateUserAgent(connectivityType, -1);
        }
        LBCLogger.d(mLegacyApiUserAgent);
        return mLegacyApiUserAgent;
    }

    /**
     * Retrieve the device, app, systems informations. Useless if the infos are
     * already collected.
     */
    public void gatherBaseInformationIfNecessary() {
        // mSystemName is the sole guard, and all seven fields are set together in this block, so a
        // non-null mSystemName means the others are filled too.
        if (mSystemName == null) {
            mSystemName = "Android".replace(";", "");
            mSystemVersionName = this.getSystemVersionName().replace(";", "");
            mModelDevice = this.getModelDevice().replace(";", "");
            mDeviceType = this.getTypeDevice().replace(";", "");
            mDeviceId = this.getDeviceId().replace(";", "");
            mApplicationVersionName = this.getVersionNameApplication().replace(";", "");
            mApplicationVersionCode = this.getVersionCodeApplication().replace(";", "");
        }
    }

    /**
     * True for a null or empty agent, or for one that does not contain the connectivity type
     * anywhere in its text.
     */
    private boolean shouldGenerateUserAgent(final String userAgent, final String connectivityType) {
        return TextUtils.isEmpty(userAgent) || !userAgent.contains(connectivityType);
    }

    /**
     * Example: Android, 13, ModelX, phone, abc, wifi, 1.2, 42 and -1 give
     * "LBC;Android;13;ModelX;phone;abc;wifi;1.2;42;-1".
     */
    private String generateUserAgent(final String connectivityType, final int screenOrientation) {
        return String.format("LBC;%s;%s;%s;%s;%s;%s;%s;%s;%d", mSystemName, mSystemVersionName, mModelDevice, mDeviceType,
                mDeviceId, connectivityType, mApplicationVersionName, mApplicationVersionCode, screenOrientation);
    }

    private String getSystemVersionName() {
        return Build.VERSION.RELEASE;
    }

    private String getModelDevice() {
        return Build.MODEL;
    }

    private String getDeviceId() {
        String androidId = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, and the later replace call in gatherBaseInformationIfNecessary
        // needs a non-null string, so null becomes "".
        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }

    private String getTypeDevice() {
        // The device type comes from a boolean resource, so it follows whichever resource
        // qualifiers the system selects.
        return mContext.getResources().getBoolean(R.bool.common_isTablet) ? "tab" : "phone";
    }

    /**
     * Returns "wwan" for mobile, "wifi" for Wi-Fi, and "" for any other network type, for no
     * active network, or for no ConnectivityManager.
     */
    private String getConnectivityType() {
        String connectivityType = "";

        final ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        connectivityType = "wwan";
                        break;

                    case ConnectivityManager.TYPE_WIFI:
                        connectivityType = "wifi";
                        break;

                    default:
                        connectivityType = "";
                        break;
                }
            }
        }

        return connectivityType;
    }

    private String getVersionNameApplication() {
        String version = "";

        final PackageManager pm = mContext.getPackageManager();

        if (pm != null) {
            try {
                // Flags 0 request the basic package info only; both version getters repeat this
                // lookup independently.
                final PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);

                if (info != null) {
                    version = info.versionName;
                }
            } catch (final PackageManager.NameNotFoundException e) {
                LBCLogger.e(e, "getVersionNameApplication()");
            }
        }

        return version;
    }

    private String getVersionCodeApplication() {
        String version = "";

        final PackageManager pm = mContext.getPackageManager();

        if (pm != null) {
            try {
                final PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);

                if (info != null) {
                    // The numeric version code is rendered in decimal, for example 42 becomes
                    // "42"; a failed lookup leaves "".
                    version = Integer.toString(info.versionCode);
                }
            } catch (final PackageManager.NameNotFoundException e) {
                LBCLogger.e(e, "getVersionNameApplication()");
            }
        }

        return version;
    }
}
