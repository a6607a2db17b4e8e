/*
 * Illegal-state exception for static deposit fields, carrying only a message.
 */
package fr.ixvator.libraries.fields.extra

class StaticDepositFieldException(
    message: String
) : IllegalStateException(message)
