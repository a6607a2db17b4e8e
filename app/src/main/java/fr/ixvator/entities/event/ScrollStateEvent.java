/*
 * Holds a scroll state together with a list of String ids; the fields are set once in the
 * constructor and there are no setters. The list reference is stored and returned as passed in, so
 * the creator and every reader share the same list object.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.enumeration.ScrollState;

import java.util.List;

public class ScrollStateEvent {

    private ScrollState mScrollState;
    private List<String> mIds;

    public ScrollStateEvent(ScrollState scrollState, List<String> ids) {
        mScrollState = scrollState;
        mIds = ids;
    }

    public ScrollState getScrollState() {
        return mScrollState;
    }

    public List<String> getIds() {
        return mIds;
    }

    @Override
    public String toString() {
        return "ScrollStateEvent{" +
                "mScrollState=" + mScrollState +
                ", mIds=" + mIds +
                '}';
    }
}
