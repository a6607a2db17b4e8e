/*
 * Gives every implementer the constant windowInfoTracker, bound to
 * WindowInfoTrackerHolder.INSTANCE.
 */
package windowlayout;

public interface WindowInfoTrackerProvider {
    public static final WindowInfoTrackerHolder windowInfoTracker = WindowInfoTrackerHolder.INSTANCE;
}
