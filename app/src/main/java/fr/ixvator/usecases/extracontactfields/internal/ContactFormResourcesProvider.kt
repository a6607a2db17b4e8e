/*
 * Exposes the contact form's localized labels and validation error messages, resolved from
 * resources through the injected application context. Every value is read once when the provider
 * is built and stays fixed for its lifetime.
 */
package fr.ixvator.usecases.extracontactfields.internal

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.usecases.extracontactfields.R
import javax.inject.Inject

public class ContactFormResourcesProvider @Inject constructor(
    @ApplicationContext context: Context
) {
    public val firstNameLabel: String = context.getString(R.string.extra_contact_fields_first_name_label)

    public val firstNameRegexError: String = context.getString(R.string.extra_contact_fields_first_name_regex_error)

    public val lastNameLabel: String = context.getString(R.string.extra_contact_fields_last_name_label)

    public val lastNameRegexError: String = context.getString(R.string.extra_contact_fields_last_name_regex_error)

    /**
     * getText is used instead of getString so any styling markup in the resource stays in the
     * returned CharSequence.
     */
    public val descriptionLabel: CharSequence = context.getText(R.string.extra_contact_fields_description_label)
}
