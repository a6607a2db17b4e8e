/*
 * A field-less CovidState reached through its shared INSTANCE constant.
 */
package app.adview3;

public final class Idle extends CovidState {
    public static final Idle INSTANCE = new Idle();
}
