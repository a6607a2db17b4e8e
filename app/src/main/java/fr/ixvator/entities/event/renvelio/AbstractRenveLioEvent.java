/*
 * Shared base for events that carry a list of ad ids, a fragment tag and an int action source, all
 * final and set once. Subclasses add only constructors or extra fields.
 */
package fr.ixvator.entities.event.renvelio;

import java.util.List;

/**
 * Package-private and abstract, so only subclasses in this package can extend it and it cannot be
 * created directly.
 */
abstract class AbstractRenveLioEvent {

    protected final List<String> mAdIds;
    protected final int mActionSource;
    protected final String mFragmentTag;


    public AbstractRenveLioEvent(List<String> adIds, String fragmentTag, int actionSource) {
        mAdIds = adIds;
        mActionSource = actionSource;
        mFragmentTag = fragmentTag;
    }


    public List<String> getAdIds() {
        return mAdIds;
    }

    public int getActionSource() {
        return mActionSource;
    }

    public String getFragmentTag() {
        return mFragmentTag;
    }


    @Override
    public String toString() {
        return "AbstractRenveLioEvent{" +
                "mAdIds=" + mAdIds +
                ", mActionSource=" + mActionSource +
                ", mFragmentTag='" + mFragmentTag + '\'' +
                '}';
    }
}
