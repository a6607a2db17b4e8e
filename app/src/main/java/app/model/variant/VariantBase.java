/*
 * Empty abstract parent of Variant, with no fields or methods.
 */
package app.model.variant;

public abstract class VariantBase {}
