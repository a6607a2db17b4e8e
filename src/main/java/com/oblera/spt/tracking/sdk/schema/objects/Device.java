/*
 * Device details for a TrackerEvent. getFromSystem fills the hardware, manufacturer, model, OS,
 * product, release and SDK fields from android.os.Build and the os.version property. The remaining
 * fields stay null until set and are then omitted by Gson.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import android.os.Build;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Device extends SchemaObject {
    // ------------------------------------------------------------------------
    // class Fields listed in alphabetical order
    // ------------------------------------------------------------------------
    public String acceptLanguage;

    public String deviceType;

    public String environmentId;
    public String hardware;
    public String jweIds;
    public String manufacturer;
    public String model;
    public String osVersion;
    public String platformType;
    public String product;
    public String release;
    public String remoteAddress;
    public String screenSize;
    public String sdkVersion;
    public String userAgent;
    public String viewportSize;

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------

    public static Device getFromSystem() {
        Device device = new Device();
        device.hardware = Build.HARDWARE;
        device.manufacturer = Build.MANUFACTURER;
        device.model = Build.MODEL;
        // Fully qualified: this package has its own System class
        device.osVersion = java.lang.System.getProperty("os.version");
        device.product = Build.PRODUCT;
        device.release = Build.VERSION.RELEASE;
        // SDK_INT is an int and is stored as its decimal string; for example 30 becomes "30".
        device.sdkVersion = Integer.toString(Build.VERSION.SDK_INT);
        return device;
    }
}
