/*
 * Holds the fields shared by the saved-ad events: the ids of the affected ads, the tag of the
 * fragment that acted, and an int action source. Subclasses pass all three up through this
 * constructor and read them back through the getters. The list reference is stored as given, not
 * copied.
 */
package fr.ixvator.usecases.renvelio.events;

import androidx.annotation.NonNull;

import java.util.List;

abstract class AbstractRenveLioEvent {
    protected final List<String> mAdIds;
    protected final String mFragmentTag;
    protected final int mActionSource;

    public AbstractRenveLioEvent(@NonNull List<String> adIds, @NonNull String fragmentTag, int actionSource) {
        mAdIds = adIds;
        mActionSource = actionSource;
        mFragmentTag = fragmentTag;
    }

    @NonNull
    public List<String> getAdIds() {
        return mAdIds;
    }

    public int getActionSource() {
        return mActionSource;
    }

    @NonNull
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
