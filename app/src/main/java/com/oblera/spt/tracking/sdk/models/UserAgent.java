/*
 * Builds the user-agent string for the tracker. The single-argument constructor keeps the built-in
 * SDK version values and reads the device fields from android.os.Build, while the seven-argument
 * form replaces every value.
 */
package com.oblera.spt.tracking.sdk.models;

public class UserAgent {
    private String versionName = "1.2.9_playservices_9_4_0";
    private int versionCode = 1020999;
    private String manufacturer = android.os.Build.MANUFACTURER;
    private String model = android.os.Build.MODEL;
    private String hardware = android.os.Build.HARDWARE;
    private int sdkInt = android.os.Build.VERSION.SDK_INT;
    private String appName;

    public UserAgent(String appName) {
        this.appName = appName;
    }

    public UserAgent(String versionName, int versionCode, String manufacturer, String model, String hardware, int sdkInt, String appName) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.manufacturer = manufacturer;
        this.model = model;
        this.hardware = hardware;
        this.sdkInt = sdkInt;
        this.appName = appName;
    }

    @Override
    public String toString() {
        // Produces the shape "Android SPT Tracker <versionName> <versionCode> - <appName>
        // (<manufacturer>,<model>,<hardware>,<sdkInt>)", with no escaping of the inserted values.
        return "Android SPT Tracker " + versionName + " " + versionCode + " - " + appName + " (" + manufacturer + "," + model + "," + hardware + "," + sdkInt + ")";
    }
}
