/*
 * Member-less sub-marker of UpdateMarker for status updates; adds no methods.
 */
package app.meldevik.action;

public interface UpdateStatus extends UpdateMarker {
}
