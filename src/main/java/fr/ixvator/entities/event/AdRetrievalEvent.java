/*
 * Pairs a retrieved Ad with the id of the request that fetched it.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.Ad;

/**
* Event fired when an {@link fr.ixvator.entities.Ad} has been retrieved
 */
public class AdRetrievalEvent extends RequestEvent {

    private Ad mAd;

    public AdRetrievalEvent(String pRequestID, Ad pAd) {
        super(pRequestID);
        mAd = pAd;
    }

    public Ad getAd() {
        return mAd;
    }

    @Override
    public String toString() {
        // Shows only the ad, not the request id.
        return "AdRetrievalEvent{" +
                "mAd=" + mAd +
                '}';
    }
}
