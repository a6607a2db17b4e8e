/*
 * Reports the index of the selected ad and whether the next ad should be shown; both values are
 * set only in the constructor.
 */
package fr.ixvator.entities.event;

public class PageSelectedEvent {

    private int mSelectedAdIndex;
    private boolean mShouldShowNextAd;

    public PageSelectedEvent(int selectedAdIndex, boolean shoudShowNextAd) {
        mSelectedAdIndex = selectedAdIndex;
        mShouldShowNextAd = shoudShowNextAd;
    }

    public int getSelectedAdIndex() {
        return mSelectedAdIndex;
    }

    public boolean shouldShowNextAd() {
        return mShouldShowNextAd;
    }
}
