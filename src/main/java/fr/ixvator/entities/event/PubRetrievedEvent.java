/*
 * Carries a retrieved Pub with its placement data and type, tied to the request id that fetched
 * it. Receivers read the listing position, the Pub and its type through getters.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.Pub;
import fr.ixvator.entities.pub.PubPosition;
import fr.ixvator.entities.pub.PubType;

public class PubRetrievedEvent extends RequestEvent {

    /**
     * No getter exposes this field; toString is the only place it is read.
     */
    private PubPosition mPubPosition;
    private int mPositionInListing;
    private Pub mPub;
    private PubType mPubType;

    /**
     * Stores all four placement and content values as given after passing the request id to
     * RequestEvent.
     */
    public PubRetrievedEvent(String pRequestId, PubPosition pPubPosition, int pPositionInListing,
                             Pub pPub, PubType pPubType) {
        super(pRequestId);
        mPubPosition = pPubPosition;
        mPositionInListing = pPositionInListing;
        mPub = pPub;
        mPubType = pPubType;
    }

    /**
     * Index in the listing where the Pub is meant to appear.
     */
    public int getPositionInListing() {
        return mPositionInListing;
    }

    public Pub getPub() {
        return mPub;
    }

    public PubType getPubType() {
        return mPubType;
    }

    @Override
    public String toString() {
        return "PubRetrievedEvent{" +
                "mPubPosition=" + mPubPosition +
                ", mPositionInListing=" + mPositionInListing +
                ", mPub=" + mPub +
                ", mPubType=" + mPubType +
                '}';
    }
}
