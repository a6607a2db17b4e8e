/*
 * Builds an explicit Intent for QuadeRaFormActivity and stores each argument as an extra, with
 * title, location and company written as strings that may be null.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.quadera.creation.QuadeRaFormActivity
import fr.ixvator.quadera.form.JobFormAction

import javax.inject.Inject

class QuadeRaFormNavigatorImpl @Inject constructor() :
    QuadeRaFormNavigator {

    override fun newIntent(
        context: Context,
        entryPoint: EntryPoint,
        title: String?,
        location: String?,
        companyName: String?,
        showMessageSentBanner: Boolean?,
        formAction: JobFormAction,
    ): Intent {
        // These key strings must match the ones QuadeRaFormActivity reads; renaming
        // one here silently yields a missing extra there.
        return Intent(context, QuadeRaFormActivity::class.java).apply {
            // entryPoint and formAction go through the putExtra overload picked by their static
            // types, so those types must be usable as extras, that is Serializable or Parcelable.
            putExtra("entry_point_key", entryPoint)
            putExtra("job_title_key", title)
            putExtra("job_location_key", location)
            putExtra("job_company_name_key", companyName)
            // A nullable Boolean cannot use the primitive boolean overload, so it is stored as a
            // boxed Serializable value and may be null.
            putExtra(
                "show_message_sent_banner_key",
                showMessageSentBanner,
            )
            putExtra("form_action_key", formAction)
        }
    }
}
