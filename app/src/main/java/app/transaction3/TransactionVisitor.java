/*
 * Empty interface with no members; implementers gain only the type.
 */
package app.transaction3;

public interface TransactionVisitor {
}
