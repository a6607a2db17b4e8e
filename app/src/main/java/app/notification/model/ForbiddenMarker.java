/*
 * Empty marker interface implemented by ForbiddenResult; it declares no methods.
 */
package app.notification.model;

public interface ForbiddenMarker {
}
