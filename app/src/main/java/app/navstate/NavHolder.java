/*
 * Holder with no state or behaviour, exposed as a single INSTANCE.
 */
package app.navstate;

public final class NavHolder {
    public static final NavHolder INSTANCE = new NavHolder();
}
