/*
 * Implements AppsDataReader by forwarding each lookup to an AppsDataRemoteSource. The constructor
 * builds that source once, from the pricing feature key, the given app id and the API service.
 */
package app.appsdata2;

import kotlin.coroutines.Continuation;

import app.appsdata.AppsDataReader;
import app.appsdata.AppsDataRemoteSource;

import app.pricing2.P2pVehiclePricing;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

public final class AppsDataRepository implements AppsDataReader {

    public final AppsDataRemoteSource delegate;

    public AppsDataRepository(String appId, AppsDataApiService apiService) {
        this.delegate = new AppsDataRemoteSource(
                P2pVehiclePricing.FEATURE_KEY,
                appId,
                apiService);
    }

    @Override
    public final Object get(String key, Continuation continuation) {
        // Passes the caller's continuation straight through, so the delegate's get handles
        // suspension and resumption.
        return this.delegate.get(key, continuation);
    }
}
