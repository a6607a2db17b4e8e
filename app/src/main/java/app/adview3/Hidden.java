/*
 * A field-less CovidState reached through its shared INSTANCE constant.
 */
package app.adview3;

public final class Hidden extends CovidState {
    public static final Hidden INSTANCE = new Hidden();
}
