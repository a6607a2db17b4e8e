/*
 * Empty abstract base with no members, extended by Variants.
 */
package app.shipping.variants;

public abstract class VariantBase {
}
