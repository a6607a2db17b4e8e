/*
 * Event carrying the optional Throwable behind a failed send of blacklist topics. getThrowable()
 * returns null when the no-argument constructor was used.
 */
package fr.ixvator.feature.notifications.events;

import androidx.annotation.Nullable;

public class SendBlacklistTopicsFailureEvent {

    @Nullable
    private final Throwable mThrowable;

    public SendBlacklistTopicsFailureEvent(){
        mThrowable = null;
    }

    public SendBlacklistTopicsFailureEvent(@Nullable Throwable throwable){
        mThrowable = throwable;
    }

    @Nullable
    public Throwable getThrowable(){
        return mThrowable;
    }
}
