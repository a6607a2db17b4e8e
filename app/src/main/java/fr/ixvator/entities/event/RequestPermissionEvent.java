package fr.ixvator.entities.event;

/**
 * This event holds the permission decision to be prompted in activities based on many criteria.
 * It is also able to handle multiple cases, every fragment may decide what to do with the
 * decision based on this
 */

public class RequestPermissionEvent {

    /**
     * All fields are final, so one instance describes one decision and cannot be changed after
     * posting.
     */
    private final boolean mShouldRequest;
    private final String mPermission;
    private final String mCallingClass;
    /**
     * A short code whose meaning is agreed between the caller and its handler.
     */
    private final short mCallingCase;

    /**
     * Constructor
     * @param shouldRequest indicates if the app should request the permission
     * @param permission the permission's reference. For example:
     *                   {@link android.Manifest.permission#ACCESS_FINE_LOCATION}
     * @param caller the fragment that created the event
     * @param callingCase indicates if this {@link RequestPermissionEvent} is for a specific case
     */
    public RequestPermissionEvent(final boolean shouldRequest, final String permission, final String caller, final short callingCase) {
        mShouldRequest = shouldRequest;
        mPermission = permission;
        mCallingClass = caller;
        mCallingCase = callingCase;
    }

    /**
     * @return True if the app should request the permission, else false
     */
    public boolean shouldRequest() {
        return mShouldRequest;
    }

    /**
     * @return the permission reference. For example:
     * {@link android.Manifest.permission#ACCESS_FINE_LOCATION}
     */
    public String getPermission() {
        return mPermission;
    }

    /**
     * Returns the case ID that is set when the event is created
     * @return the id of the case
     */
    public short getCallingCase() {
        return mCallingCase;
    }

    /**
     * @return The fragment that created the event
     */
    public String getCallingClass() {
        return mCallingClass;
    }

    @Override
    public String toString() {
        // Includes the calling class and case to tell apart otherwise similar events in logs.
        return "RequestPermissionEvent{" +
                "mShouldRequest=" + mShouldRequest +
                ", mPermission='" + mPermission + '\'' +
                ", mCallingClass='" + mCallingClass + '\'' +
                ", mCallingCase=" + mCallingCase +
                '}';
    }
}
