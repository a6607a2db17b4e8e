/*
 * Event carrying the optional Throwable behind a failed attempt to get blacklist topics.
 * getThrowable() returns null when the no-argument constructor was used.
 */
package fr.ixvator.feature.notifications.events;

import androidx.annotation.Nullable;

public class GetBlacklistTopicsFailureEvent {

    @Nullable
    private final Throwable mThrowable;

    public GetBlacklistTopicsFailureEvent(){
        mThrowable = null;
    }

    public GetBlacklistTopicsFailureEvent(@Nullable Throwable throwable){
        mThrowable = throwable;
    }

    @Nullable
    public Throwable getThrowable(){
        return mThrowable;
    }
}
