/*
 * Empty marker type that NamedAccountMarker, PrivateAccountMarker and ProAccountMarker implement.
 */
package app.account.marker;

public interface AccountMarker {
}
