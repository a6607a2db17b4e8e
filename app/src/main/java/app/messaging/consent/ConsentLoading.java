/*
 * ConsentState variant carrying no data, reused through its shared INSTANCE constant.
 */
package app.messaging.consent;

public final class ConsentLoading extends ConsentState {
    public static final ConsentLoading INSTANCE = new ConsentLoading();
}
