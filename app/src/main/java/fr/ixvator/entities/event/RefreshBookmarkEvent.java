/*
 * Carries an ad id and its new bookmark state for receivers to refresh.
 */
package fr.ixvator.entities.event;

public class RefreshBookmarkEvent {
    private String mAdId;
    /**
     * True when the ad is now bookmarked, as read through isBookmark.
     */
    private boolean mBookmarkState;

    public RefreshBookmarkEvent(String pAdId, boolean pBookmarkState) {
        mAdId = pAdId;
        mBookmarkState = pBookmarkState;
    }

    public boolean isBookmark() {
        return mBookmarkState;
    }

    public String getAdId() {
        return mAdId;
    }

    @Override
    public String toString() {
        return "RefreshBookmarkEvent{" +
                "mAdId='" + mAdId + '\'' +
                ", mBookmarkState=" + mBookmarkState +
                '}';
    }
}
