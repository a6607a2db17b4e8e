/*
 * ConsentResult variant carrying no data, reused through its shared INSTANCE constant.
 */
package app.messaging.consent;

public final class ConsentCancelled extends ConsentResult {

    public static final ConsentCancelled INSTANCE = new ConsentCancelled();
}
