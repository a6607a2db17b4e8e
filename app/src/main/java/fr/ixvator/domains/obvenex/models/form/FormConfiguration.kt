/*
 * Models form setup as Undefined, with no data, or ApiConfiguration, with user, category, ad and
 * journey values.
 */
package fr.ixvator.domains.obvenex.models.form

sealed interface FormConfiguration {

    data object Undefined : FormConfiguration

    data class ApiConfiguration(
        val userId: String,
        val accountType: String,
        val categoryId: String,
        val adType: String,
        val userJourney: String,
        val userHasPhone: Boolean,
    ) : FormConfiguration
}
