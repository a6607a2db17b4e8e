/*
 * Empty marker interface that AlertEvent implements; it declares no methods.
 */
package app.alerts;

public interface AlertPayload {
}
