// A stand-in for the Smart AdServer core SDK's location source type (not served by any reachable registry).
package com.smartadserver.android.library.coresdkdisplay.util.location;

import android.location.Location;

public interface SCSLocationManagerDataSource {

    /** A location set by the app, or null. */
    Location getForcedLocation();

    /** The location detected on the device, or null. */
    Location getAutomaticLocation();
}
