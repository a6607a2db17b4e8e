/*
 * Declares a final class with no members, so nothing can subclass it.
 */
package app.fenletra;

public final class FenleTraUtils {
}
