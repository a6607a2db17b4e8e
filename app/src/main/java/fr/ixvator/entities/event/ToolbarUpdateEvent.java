/*
 * Bundles an int caller code, a title and a back-display flag for a toolbar update. All three
 * values are fixed in the constructor and exposed only through getters.
 */
package fr.ixvator.entities.event;

public class ToolbarUpdateEvent {

    /**
     * An opaque int supplied by the sender and returned unchanged; nothing here gives it a range
     * or meaning.
     */
    private int mCaller;
    private String mTitle;
    private boolean mShouldDisplayBack;

    public ToolbarUpdateEvent(int caller, String title, boolean shouldDisplayBack) {
        mCaller = caller;
        mTitle = title;
        mShouldDisplayBack = shouldDisplayBack;
    }

    public int getCaller() {
        return mCaller;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean shouldDisplayBack() {
        return mShouldDisplayBack;
    }

    @Override
    public String toString() {
        return "ToolbarUpdateEvent{" +
                "mCaller=" + mCaller +
                ", mTitle='" + mTitle + '\'' +
                '}';
    }
}
