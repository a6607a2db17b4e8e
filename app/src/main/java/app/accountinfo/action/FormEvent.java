/*
 * Marker interface with no methods, implemented by the clear, confirm, refresh, submit and value
 * events.
 */
package app.accountinfo.action;

public interface FormEvent {
}
