/*
 * Marks the agreement error screen as dismissed by the user.
 */
package app.lanbevan

data object AgreementErrorDismissed : AgreementState()
