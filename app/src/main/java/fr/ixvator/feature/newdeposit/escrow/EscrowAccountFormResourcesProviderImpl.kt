/*
 * Reads the escrow account form labels and regex error messages from Android string resources
 * once, at construction. Each property then holds that fixed value for the object's lifetime.
 */
package fr.ixvator.feature.newdeposit.escrow

import android.content.Context

import fr.ixvator.R

import javax.inject.Inject

class EscrowAccountFormResourcesProviderImpl @Inject constructor(context: Context) : EscrowAccountFormResourcesProvider {

    override val firstNameLabel = context.getString(R.string.deposit_extra_field_first_name_label)
    override val firstNameRegexError = context.getString(R.string.deposit_extra_field_first_name_regex_error)
    override val lastNameLabel = context.getString(R.string.deposit_extra_field_last_name_label)
    override val lastNameRegexError = context.getString(R.string.deposit_extra_field_last_name_regex_error)
    /**
     * getText keeps any styling in the resource, which is why this property is a CharSequence.
     */
    override val descriptionLabel = context.getText(R.string.deposit_extra_field_description_label)
}
