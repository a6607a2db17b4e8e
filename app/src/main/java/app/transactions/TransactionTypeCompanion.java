/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package app.transactions;

public final class TransactionTypeCompanion {
}
