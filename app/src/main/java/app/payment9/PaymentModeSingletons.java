/*
 * Provides two distinct instances of a stateless marker type; without an equals override they
 * compare only by identity.
 */
package app.payment9;

public final class PaymentModeSingletons implements PaymentModeMarker {

    public static final PaymentModeSingletons FIRST = new PaymentModeSingletons();

    public static final PaymentModeSingletons SECOND = new PaymentModeSingletons();
}
