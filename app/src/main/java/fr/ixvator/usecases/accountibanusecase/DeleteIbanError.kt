/*
 * Declares DeleteIbanError as a singleton object with no members.
 */
package fr.ixvator.usecases.accountibanusecase

object DeleteIbanError {}
