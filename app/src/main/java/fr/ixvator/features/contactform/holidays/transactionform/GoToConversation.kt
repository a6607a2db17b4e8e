/*
 * Entry point that names a conversation by its list and partner identifiers.
 */
package fr.ixvator.features.contactform.holidays.transactionform

data class GoToConversation(val listId: String, val partnerId: String) : TransactionFormEntryPoint
