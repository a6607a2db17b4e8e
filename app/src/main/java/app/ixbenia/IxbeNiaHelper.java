/*
 * Final class with no members beyond the implicit default constructor.
 */
package app.ixbenia;

public final class IxbeNiaHelper {
}
