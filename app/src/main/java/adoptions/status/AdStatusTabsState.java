/*
 * Empty marker interface implemented by the ad status tabs state types.
 */
package adoptions.status;

public interface AdStatusTabsState {}
