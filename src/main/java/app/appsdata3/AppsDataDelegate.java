/*
 * Reads apps data for one remote account. It builds an AppsDataRemoteSource with the deprecation
 * tag, the account id and the API service, and forwards each get call to that source.
 */
package app.appsdata3;

import app.appsdata.AppsDataReader;
import app.appsdata.AppsDataRemoteSource;

import kotlin.coroutines.Continuation;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

public final class AppsDataDelegate implements AppsDataReader {
    public final AppsDataRemoteSource delegate;

    public AppsDataDelegate(String remoteAccountId, AppsDataApiService api) {
        this.delegate = new AppsDataRemoteSource(DeprecationTag.tag, remoteAccountId, api);
    }

    @Override
    public Object get(String key, Continuation continuation) {
        // Returns whatever the remote source returns for the key, unchanged.
        return this.delegate.get(key, continuation);
    }
}
