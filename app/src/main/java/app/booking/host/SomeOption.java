/*
 * Data-less Option variant, shared through the single asInterface instance.
 */
package app.booking.host;

public final class SomeOption implements Option {
    public static final SomeOption asInterface = new SomeOption();
}
