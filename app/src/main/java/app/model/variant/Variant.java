/*
 * Six stateless singletons told apart only by identity, since neither Variant nor VariantBase
 * overrides equals.
 */
package app.model.variant;

public final class Variant extends VariantBase {

    public static final Variant first = new Variant();
    public static final Variant second = new Variant();
    public static final Variant third = new Variant();
    public static final Variant fourth = new Variant();
    public static final Variant fifth = new Variant();
    public static final Variant sixth = new Variant();
}
