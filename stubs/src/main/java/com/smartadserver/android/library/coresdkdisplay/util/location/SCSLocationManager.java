// A stand-in for the Smart AdServer core SDK's location manager type (not served by any reachable registry).
package com.smartadserver.android.library.coresdkdisplay.util.location;

import android.location.Location;

public interface SCSLocationManager {

    /** The location to send with ad calls, or null. */
    Location getLocation();
}
