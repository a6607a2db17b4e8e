/*
 * ConsentState variant carrying no data, reused through its shared INSTANCE constant.
 */
package app.messaging.consent;

public final class ConsentIdle extends ConsentState {
    public static final ConsentIdle INSTANCE = new ConsentIdle();
}
