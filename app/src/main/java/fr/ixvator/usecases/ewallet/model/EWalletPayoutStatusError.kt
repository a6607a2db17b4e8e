/*
 * Declares a memberless singleton object, so this error carries no details.
 */
package fr.ixvator.usecases.ewallet.model

object EWalletPayoutStatusError
