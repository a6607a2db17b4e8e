/*
 * Describes the running app by id, version and display name, built from Android package info by
 * currentApplication. The fields are final and are set only in the constructor; Error places an
 * Application in its item field.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;

public class Application extends SchemaObject {
    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    @SerializedName("@id")
    private final String id;
    private final String version;
    private final String displayName;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public Application(String id, String version, String displayName) {
        this.id = id;
        this.version = version;
        this.displayName = displayName;
    }

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------
    public static Application currentApplication(Context context) {
        Application application = null;

        try {
            // Flags 0 asks for the basic package info only, which already includes versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Id and display name come from the util ApplicationInfo class (not Android's class of
            // that name); the version comes from versionName, which may be null.
            application = new Application(
                    ApplicationInfo.getQualifiedAppName(context),
                    packageInfo.versionName,
                    ApplicationInfo.getAppName(context));
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Null when the package manager cannot find the app's own package, so callers must handle
        // a null result.
        return application;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // displayName has no getter; outside this method it is seen only in the JSON.
        return "Application{" +
            "id='" + id + '\'' +
            ", version='" + version + '\'' +
            ", displayName='" + displayName + '\'' +
            '}';
    }
}
