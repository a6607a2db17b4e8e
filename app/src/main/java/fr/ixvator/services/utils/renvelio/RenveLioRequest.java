/*
 * Carries one saved-ads operation: an operation type code, the ids it applies to, a priority, a
 * cache-bypass flag, and the fragment tag and action source that are handed back to the listener
 * callbacks. The ids list is stored by reference, not copied. Queue code that removes or merges
 * ids in place therefore changes the caller's list too.
 */
package fr.ixvator.services.utils.renvelio;

import java.util.List;

public class RenveLioRequest {

    private final int mOperationType;

    private final String mFragmentTag;

    private final int mActionSource;

    private final List<Integer> mIds;

    // mBypassCache is not final
    private boolean mBypassCache;

    private final int mPriority;

    /**
     * Here ids comes before priority, the reverse of the other constructor. bypassCache decides
     * whether a load reads the local cache before calling the server.
     */
    public RenveLioRequest(int operationType, String fragmentTag, int actionSource, List<Integer> ids, int priority, boolean bypassCache) {

        mOperationType = operationType;
        mFragmentTag = fragmentTag;
        mActionSource = actionSource;
        mIds = ids;
        mBypassCache = bypassCache;
        mPriority = priority;
    }

    /**
     * Defaults bypassCache to false, so a load built this way answers from the local cache when
     * that cache holds a list.
     */
    public RenveLioRequest(int operationType, String fragmentTag, int actionSource,int priority, List<Integer> ids) {
        this(operationType, fragmentTag, actionSource, ids, priority, false);
    }

    public int getOperationType() {
        return mOperationType;
    }

    public List<Integer> getIds() {
        return mIds;
    }

    public boolean shouldBypass() {
        return mBypassCache;
    }

    public int getActionSource() {
        return mActionSource;
    }

    public String getFragmentTag() {
        return mFragmentTag;
    }

    public int getPriority() {
        return mPriority;
    }

    @Override
    public String toString() {
        return "RenveLioRequest{" +
                "mPriority=" + mPriority +
                ", mActionSource=" + mActionSource +
                ", mOperationType=" + mOperationType +
                ", mFragmentTag='" + mFragmentTag + '\'' +
                ", mIds=" + mIds +
                ", mBypassCache=" + mBypassCache +
                '}';
    }
}
