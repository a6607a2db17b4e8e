/*
 * Data-less Option variant, shared through the single asInterface instance.
 */
package app.booking.host;

public final class NoneOption implements Option {
    public static final NoneOption asInterface = new NoneOption();
}
