/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.notifications3;

public interface NotificationChannelSpec {
}
