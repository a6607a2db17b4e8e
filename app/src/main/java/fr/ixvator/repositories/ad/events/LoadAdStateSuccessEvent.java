package fr.ixvator.repositories.ad.events;

import androidx.annotation.Nullable;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.entities.event.RequestEvent;

/**
 * Posted when loading an ad's state succeeds, tagged with the request ID and the load action that
 * started it.
 */
public class LoadAdStateSuccessEvent extends RequestEvent {

    private final Ad mAd;
    private final int mLoadAction;
    private final String mLink;

    /**
     * Instantiates a new Load ad state success event.
     *
     * @param requestID    the request id
     * @param pAd          the ad
     * @param pLoadingAction loading type
     * @param mLink            the link
     */
    public LoadAdStateSuccessEvent(String requestID, Ad pAd, int pLoadingAction, @Nullable String mLink) {
        // The request ID lets listeners ignore results for requests they did not start.
        super(requestID);
        mAd = pAd;
        mLoadAction = pLoadingAction;
        // The link may be null, and getLink then returns null.
        this.mLink = mLink;
    }

    /**
     * Gets ad.
     *
     * @return the ad
     */
    public Ad getAd() {
        return mAd;
    }

    /**
     * Gets loading action.
     *
     * @return the loading action
     */
    public int getLoadAction() {
        return mLoadAction;
    }

    /**
     * Gets link.
     *
     * @return the link
     */
    public String getLink() {
        return mLink;
    }

    @Override
    public String toString() {
        return "LoadAdStateSuccessEvent{" +
                "mAd=" + mAd +
                ", mLoadAction=" + mLoadAction +
                ", mLink='" + mLink + '\'' +
                '}';
    }
}
