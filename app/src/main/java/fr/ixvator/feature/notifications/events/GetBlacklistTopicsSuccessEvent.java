/*
 * Event carrying the list of blacklist topics from a successful get. The list is stored and
 * returned by reference, not copied.
 */
package fr.ixvator.feature.notifications.events;

import androidx.annotation.NonNull;

import java.util.List;

public class GetBlacklistTopicsSuccessEvent {

    @NonNull
    private final List<String> mTopics;

    public GetBlacklistTopicsSuccessEvent(@NonNull List<String> topics){
        mTopics = topics;
    }

    @NonNull
    public List<String> getTopics(){
        return mTopics;
    }
}
