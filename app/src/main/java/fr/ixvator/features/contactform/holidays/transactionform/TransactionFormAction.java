/*
 * Member-less marker implemented by the transaction form's action objects.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

public interface TransactionFormAction {
}
