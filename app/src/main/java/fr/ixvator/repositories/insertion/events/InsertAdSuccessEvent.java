/*
 * Holds the result of a successful ad insertion: the ad id and a boolean flag, both final and set
 * once in the constructor.
 */
package fr.ixvator.repositories.insertion.events;

public class InsertAdSuccessEvent {
    private final String mAdId;
    private final boolean mShouldLog;

    public InsertAdSuccessEvent(String adId, boolean shouldLog) {
        this.mAdId = adId;
        this.mShouldLog = shouldLog;
    }


    public String getAdId() {
        return mAdId;
    }


    /**
     * Returns the flag passed at construction unchanged; this class does nothing else with it.
     */
    public boolean shouldLog() {
        return mShouldLog;
    }


    @Override
    public String toString() {
        return "InsertAdSuccessEvent{" +
                "mAdId='" + mAdId + '\'' +
                ", mShouldLog=" + mShouldLog +
                '}';
    }
}
