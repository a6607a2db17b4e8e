/*
 * Offers one shared instance of a stateless PaymentModeProvider implementation.
 */
package app.payment9;

public final class TakeoutOnlyMode implements PaymentModeProvider {

    public static final TakeoutOnlyMode INSTANCE = new TakeoutOnlyMode();
}
