/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.deposit.isbn;

public abstract class IsbnScannerHelper {
}
