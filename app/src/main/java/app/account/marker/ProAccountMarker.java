/*
 * AccountMarker variant with no state, shared through its single INSTANCE like
 * PrivateAccountMarker.
 */
package app.account.marker;

public final class ProAccountMarker implements AccountMarker {

    public static final ProAccountMarker INSTANCE = new ProAccountMarker();
}
