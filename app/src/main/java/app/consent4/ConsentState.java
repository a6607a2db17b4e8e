/*
 * Marker interface with no members, implemented by ConsentStatus.
 */
package app.consent4;

public interface ConsentState {
}
