/*
 * Empty interface declaring no methods, so implementing it adds no behavior.
 */
package app.deposit2;

public interface NotificationCallback {
}
