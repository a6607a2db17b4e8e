/*
 * Carries one flag that tells listeners whether the user is logged in; it is fixed at construction
 * and has no setter.
 */
package fr.ixvator.entities.event;

public class LoggingEvent {

    private boolean mIsLogged;

    public LoggingEvent(boolean isLogged) {
        mIsLogged = isLogged;
    }

    public boolean isLogged() {
        return mIsLogged;
    }

    @Override
    public String toString() {
        return "LoggingEvent{" +
                "mIsLogged=" + mIsLogged +
                '}';
    }
}
