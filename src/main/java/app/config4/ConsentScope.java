package app.config4;

/**
 * Groups consent types under a scope: STORAGE covers ad and analytics storage, DMA covers ad user
 * data.
 */
public enum ConsentScope {
    STORAGE(UnsupportedEvent.AD_STORAGE, UnsupportedEvent.ANALYTICS_STORAGE),
    DMA(UnsupportedEvent.AD_USER_DATA);
    
    private final UnsupportedEvent[] types;

    private ConsentScope(UnsupportedEvent... consentTypeArr) {
        this.types = consentTypeArr;
    }

    /**
     * Both getters return the same internal array, not a copy, so writes to it change the enum for
     * all callers.
     */
    public final UnsupportedEvent[] getStorageTypes() {
        return this.types;
    }

    public final UnsupportedEvent[] getConsentTypes() {
        return this.types;
    }
}
