/*
 * Exposes two shared instances, first and second, which are distinct objects of one class.
 */
package app.policies.serialization;

public final class VariantImpl extends SealedVariant {
    public final static VariantImpl first = new VariantImpl();
    public final static VariantImpl second = new VariantImpl();
}
