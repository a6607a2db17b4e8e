/*
 * Identifies the tracking library on each event. BaseEvent creates a new one per event, and its
 * fixed version, type and name are written alongside an id derived from the version.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

public class Tracker extends SchemaObject {
    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    @SerializedName("@id")
    @Deprecated
    public String id;
    public final String version = "1.2.9_playservices_9_4_0-1020999";
    public final String type = "Android";
    public final String name = "SPT Android Event Tracker";

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    public Tracker() {
        // The id is a fixed prefix followed by version, so changing the version constant changes
        // the id as well.
        id = "urn:oblera:app:android-sdk:" + version;
    }
}
