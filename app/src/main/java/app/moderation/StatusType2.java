/*
 * Two distinct StatusType2 constants, Primary and Secondary, compared by identity.
 */
package app.moderation;

public final class StatusType2 extends StatusBase {
    public static final StatusType2 Primary = new StatusType2();
    public static final StatusType2 Secondary = new StatusType2();
}
