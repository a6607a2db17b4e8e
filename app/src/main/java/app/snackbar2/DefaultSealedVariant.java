/*
 * Creates three separate shared instances of one empty subclass; with no equals override, they
 * differ only by identity.
 */
package app.snackbar2;

public final class DefaultSealedVariant extends SealedVariant {

    public static final DefaultSealedVariant variantOne = new DefaultSealedVariant();

    public static final DefaultSealedVariant variantThree = new DefaultSealedVariant();

    public static final DefaultSealedVariant variantTwo = new DefaultSealedVariant();
}
