/*
 * Member-less type the transaction form's injector casts its generated component to.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

public interface TransactionFormComponent {
}
