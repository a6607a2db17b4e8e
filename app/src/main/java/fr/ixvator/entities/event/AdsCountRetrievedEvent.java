package fr.ixvator.entities.event;

/**
 * Event used to notify a retrieved count of existing ad
 */

public class AdsCountRetrievedEvent {

    private int mAdsCount;

    /**
     * Count is stored as given, with no check against negative values.
     */
    public AdsCountRetrievedEvent(int count) {
        mAdsCount = count;
    }

    public int getAdsCount() {
        return mAdsCount;
    }

    @Override
    public String toString() {
        return "AdsCountRetrievedEvent{" +
                "mAdsCount=" + mAdsCount +
                '}';
    }
}
