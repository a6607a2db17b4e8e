/*
 * An empty abstract base; only subclasses such as DefaultSealedVariant can be instantiated.
 */
package app.snackbar2;

public abstract class SealedVariant {
}
