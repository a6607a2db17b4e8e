/*
 * Final class exposing one shared instance through INSTANCE.
 */
package app.offers;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
