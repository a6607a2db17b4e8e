/*
 * Two singleton Choice values that differ only by reference identity.
 */
package app.payment.serializers;

public final class Selection2 extends Choice {
    public static final Selection2 primary = new Selection2();
    public static final Selection2 secondary = new Selection2();
}
