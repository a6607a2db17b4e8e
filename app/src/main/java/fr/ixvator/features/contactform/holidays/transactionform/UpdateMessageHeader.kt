/*
 * Form action that replaces the message header text, which may be null.
 */
package fr.ixvator.features.contactform.holidays.transactionform

data class UpdateMessageHeader(val text: String?) : TransactionFormAction
