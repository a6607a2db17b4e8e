/*
 * FormState2 case holding user, nullable account type, category, ad type, journey and a phone
 * flag.
 */
package app.deposit.form

data class ApiConfiguration(
    val userId: String,
    val accountType: String?,
    val categoryId: String,
    val adType: String,
    val userJourney: String,
    val userHasPhone: Boolean
): FormState2
