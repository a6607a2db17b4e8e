package app.lanbevan

/**
 * Closed set of outcomes from the agreement error screen.
 */
sealed class AgreementState
