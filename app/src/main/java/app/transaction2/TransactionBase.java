/*
 * Declares an empty abstract class with no members; it cannot be instantiated directly.
 */
package app.transaction2;

public abstract class TransactionBase {
}
