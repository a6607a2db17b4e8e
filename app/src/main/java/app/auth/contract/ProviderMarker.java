/*
 * Empty marker interface in the auth contract package; it declares no methods.
 */
package app.auth.contract;

public interface ProviderMarker {
}
