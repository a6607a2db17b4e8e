/*
 * Declares an empty final class with no fields or methods.
 */
package adoptions2;

public final class AdOptionsPlaceholder {
}
