/*
 * Exposes the constant resource id "deprecation", which is checked through
 * AppsDataIds.validateResourceId when the class loads.
 */
package app.appsdata3;

import app.appsdata.AppsDataIds;

public abstract class DeprecationTag {
    public static final String tag;

    static {
        AppsDataIds.validateResourceId("deprecation");
        tag = "deprecation";
    }
}
