/*
 * Member-less root type for update markers such as UpdateAvailability and UpdateStatus.
 */
package app.meldevik.action;

public interface UpdateMarker {
}
