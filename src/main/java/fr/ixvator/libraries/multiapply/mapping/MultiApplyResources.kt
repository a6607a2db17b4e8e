/*
 * Resolves the multi-apply strings from the application context at construction and exposes them,
 * with raw string resource ids and the illustration list, to the mappers.
 */
package fr.ixvator.libraries.multiapply.mapping

import android.content.Context
import android.content.res.Resources
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.android.extensions.date.toHumanString
import fr.ixvator.libraries.multiapply.R
import java.util.Date
import javax.inject.Inject

internal class MultiApplyResources @Inject constructor(
    @ApplicationContext applicationContext: Context
) {

    /**
     * The String fields below read from this once, when the instance is built, while the functions
     * read from it on each call.
     */
    private val resources: Resources = applicationContext.resources

    /*
     * Notifications
     */

    val initialApplicationSuccessMessage: String =
        resources.getString(R.string.multi_apply_initial_application_sent)

    val applicationErrorMessage: String =
        resources.getString(R.string.multi_apply_submission_error)
    /**
     * Formats the confirmation with the company name on every call, since the name differs per ad.
     */
    fun applicationSuccessMessage(companyName: String): String = resources.getString(
        R.string.multi_apply_submission_confirmation,
        companyName
    )

    /*
     * Errors
     */

    val fetchAdsErrorMessage: String =
        resources.getString(R.string.multi_apply_load_error)

    /*
     * Empty
     */

    val emptyCtaResId: Int =
        R.string.multi_apply_empty_button

    /**
     * Kept as ids, not strings; the page mapper wraps them in TextResource.
     */
    val emptyTitleResId: Int =
        R.string.multi_apply_no_more_items_text_title

    val emptyMessageResId: Int =
        R.string.multi_apply_no_more_items_text_message

    /*
     * Errors
     */

    val errorCtaResId: Int =
        R.string.multi_apply_retry_button

    val errorTitleResId: Int =
        R.string.multi_apply_retry_title

    /*
     * Content
     */

    val availableIllustrations: List<Int> =
        listOf(
            R.drawable.multi_apply_illustration
        )

    val successCtaLabel: String =
        resources.getString(R.string.multi_apply_job_fake_door_link_text)

    /**
     * Delegates to toHumanString with these resources.
     */
    fun formatDate(toFormat: Date) = toFormat.toHumanString(resources)
}
