/*
 * Declares an interface with no members, which types can implement purely as a tag.
 */
package notificationcenter.events;

public interface NotificationCenterMarker {
}
