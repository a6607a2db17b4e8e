/*
 * Supplies the labels and error messages for the extra first-name and last-name contact fields by
 * reading string resources through the injected application context.
 */
package fr.ixvator.features.obvenex.usecase

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.domains.obvenex.usecases.contact.ExtraFieldStringProvider
import fr.ixvator.features.obvenex.R

import javax.inject.Inject

/**
 * Holds only the application context, so it does not keep an activity alive. Each getter calls
 * getString anew on every access, so no text is cached here.
 */
internal class ExtraFieldStringProviderImpl @Inject constructor(@ApplicationContext private val context: Context) : ExtraFieldStringProvider {
    override val firstNameLabel: String get() {
        return context.getString(R.string.obvenex_extra_contact_fields_first_name_label)
    }

    override val firstNameMandatoryErrorMessage: String get() {
        return context.getString(R.string.obvenex_extra_contact_fields_first_name_mandatory_error_message)
    }

    /**
     * The validation messages are read from the regex_error resources, which are kept apart from
     * the mandatory-field messages for the same field.
     */
    override val firstNameValidationErrorMessage: String get() {
        return context.getString(R.string.obvenex_extra_contact_fields_first_name_regex_error)
    }

    override val lastNameLabel: String get() {
        return context.getString(R.string.obvenex_extra_contact_fields_last_name_label)
    }

    override val lastNameMandatoryErrorMessage: String get() {
        return context.getString(R.string.obvenex_extra_contact_fields_last_name_mandatory_error_message)
    }

    override val lastNameValidationErrorMessage: String get() {
        return context.getString(R.string.obvenex_extra_contact_fields_last_name_regex_error)
    }
}
