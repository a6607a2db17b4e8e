/*
 * Declares no members, so it only serves as a type.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

public interface TransactionFormEntryPoint {
}
