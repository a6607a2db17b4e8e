/*
 * Predicate on an email string; the view-model module backs it with EmailValidUseCase.
 */
package fr.ixvator.features.accountemailpart

fun interface EmailCheckerHandler {
    operator fun invoke(email: String): Boolean
}
