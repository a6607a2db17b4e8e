package fr.ixvator.entities.event;

/**
 * Used to notify that the system should display Login Screen
 */

public class ShowLoginEvent {

    /**
     * Caller of login screen
     */
    private final int mCaller;

    /**
     * The caller code is opaque here; the login screen's handler gives it meaning.
     */
    public ShowLoginEvent(final int caller) {
        mCaller = caller;
    }

    public int getCaller() {
        return mCaller;
    }

    @Override
    public String toString() {
        return "ShowLoginEvent{" +
                "mCaller=" + mCaller +
                '}';
    }
}
