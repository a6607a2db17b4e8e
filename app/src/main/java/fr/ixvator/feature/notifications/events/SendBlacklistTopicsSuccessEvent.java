/*
 * Event carrying the list of blacklist topics from a successful send. The list is stored and
 * returned by reference, not copied.
 */
package fr.ixvator.feature.notifications.events;

import androidx.annotation.NonNull;

import java.util.List;

public class SendBlacklistTopicsSuccessEvent {

    @NonNull
    private final List<String> mTopics;

    public SendBlacklistTopicsSuccessEvent(@NonNull List<String> topics){
        mTopics = topics;
    }

    @NonNull
    public List<String> getTopics(){
        return mTopics;
    }
}
