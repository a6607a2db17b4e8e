/*
 * Holds the pricing tag, passing the same string to AppsDataIds.validateResourceId before
 * assigning it.
 */
package app.pricing2;

import app.appsdata.AppsDataIds;

public abstract class P2pVehiclePricing {
    public static final String TAG;

    static {
        AppsDataIds.validateResourceId("p2p_vehicle_pricing");
        TAG = "p2p_vehicle_pricing";
    }
}
