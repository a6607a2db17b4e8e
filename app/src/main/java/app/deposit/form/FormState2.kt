package app.deposit.form

/**
 * The dynamic form repository's state: a form not configured yet, or its [ApiConfiguration].
 */
sealed interface FormState2
