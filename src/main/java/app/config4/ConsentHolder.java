package app.config4;

import app.consent.ConsentStore;
import app.consent.ConsentStoreBuilder;
import app.parcel12.CancellationStatus;

/**
 * Holds the consent store, which must not be null, plus a timestamp the caller may change.
 */
public final class ConsentHolder {
    public final ConsentStore store;
    public long timestamp;

    public ConsentHolder(ConsentStoreBuilder consentStrings) {
        // Rejects a null builder before it is stored as the final store.
        CancellationStatus.checkNotNull(consentStrings);
        this.store = consentStrings;
    }
}
