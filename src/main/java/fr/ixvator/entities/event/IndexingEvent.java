/*
 * Pairs an Ad with a flag that tells receivers whether indexing starts for it.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.Ad;

public class IndexingEvent {

    /**
     * True when indexing starts; false otherwise.
     */
    private boolean mStartIndexing;
    private Ad mAd;

    public IndexingEvent(Ad pAd, boolean pStartIndexing) {
        mStartIndexing = pStartIndexing;
        mAd = pAd;
    }

    public boolean isStartIndexing() {
        return mStartIndexing;
    }

    public Ad getAd() {
        return mAd;
    }

    @Override
    public String toString() {
        return "IndexingEvent{" +
                "mStartIndexing=" + mStartIndexing +
                ", mAd=" + mAd +
                '}';
    }
}
