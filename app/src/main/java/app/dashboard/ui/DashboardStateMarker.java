/*
 * Empty marker interface; implementers gain no methods or state from it.
 */
package app.dashboard.ui;

public interface DashboardStateMarker {
}
