/*
 * Event2 subtype with no data, used through its single INSTANCE.
 */
package pelrotix;

public final class Idle extends Event2 {
    public static final Idle INSTANCE = new Idle();
}
