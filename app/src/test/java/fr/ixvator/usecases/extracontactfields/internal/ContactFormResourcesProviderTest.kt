package fr.ixvator.usecases.extracontactfields.internal

import fr.ixvator.usecases.extracontactfields.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactFormResourcesProviderTest {

    @Test
    fun `each label and error of the contact form comes from its own string`() {
        val context = RuntimeEnvironment.getApplication()
        val provider = ContactFormResourcesProvider(context)

        assertEquals(
            listOf(
                context.getString(R.string.extra_contact_fields_first_name_label),
                context.getString(R.string.extra_contact_fields_first_name_regex_error),
                context.getString(R.string.extra_contact_fields_last_name_label),
                context.getString(R.string.extra_contact_fields_last_name_regex_error),
                context.getString(R.string.extra_contact_fields_description_label),
            ),
            listOf(
                provider.firstNameLabel,
                provider.firstNameRegexError,
                provider.lastNameLabel,
                provider.lastNameRegexError,
                provider.descriptionLabel.toString(),
            ),
        )
    }
}
