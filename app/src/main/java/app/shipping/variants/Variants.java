/*
 * Four distinct stateless instances, told apart only by identity because equals is not overridden.
 */
package app.shipping.variants;

public final class Variants extends VariantBase {
    public static final Variants first = new Variants();
    public static final Variants second = new Variants();
    public static final Variants third = new Variants();
    public static final Variants fourth = new Variants();
}
