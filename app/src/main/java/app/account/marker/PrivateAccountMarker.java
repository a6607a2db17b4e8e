/*
 * AccountMarker variant with no state, shared through its single INSTANCE.
 */
package app.account.marker;

public final class PrivateAccountMarker implements AccountMarker {

    public static final PrivateAccountMarker INSTANCE = new PrivateAccountMarker();
}
