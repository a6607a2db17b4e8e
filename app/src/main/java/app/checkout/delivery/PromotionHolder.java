/*
 * Empty final class with no fields or methods.
 */
package app.checkout.delivery;

public final class PromotionHolder {
}
