/*
 * Supplies the texts, string resource ids, date formatting and illustration list used by the
 * multi-apply mappers, all resolved through the application context's Resources. Fixed messages
 * are read once when the instance is built, while the company confirmation is formatted on each
 * call. Titles and button labels are handed over as resource ids instead of strings, so the page
 * state carries ids for the UI to resolve.
 */
package fr.ixvator.features.jobmultiapply.mapping

import android.content.Context
import android.content.res.Resources
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.android.extensions.date.toHumanString
import fr.ixvator.features.jobmultiapply.R
import java.util.Date
import javax.inject.Inject

class JobMultiApplyResources @Inject constructor(
    @ApplicationContext applicationContext: Context,
) {

    private val resources: Resources = applicationContext.resources

    val initialApplicationSuccessMessage: String =
        resources.getString(R.string.job_multi_apply_initial_application_sent)

    fun applicationSuccessMessage(companyName: String): String {
        return resources.getString(
            R.string.job_multi_apply_submission_confirmation,
            companyName,
        )
    }

    val applicationErrorMessage: String =
        resources.getString(R.string.job_multi_apply_submission_error)

    val fetchAdsErrorMessage: String =
        resources.getString(R.string.job_multi_apply_load_error)

    val emptyContentMessage: String =
        resources.getString(R.string.job_multi_apply_no_more_items_text)

    val emptyCtaResId: Int = R.string.job_multi_apply_empty_button

    val emptyTitleResId: Int = R.string.job_multi_apply_empty_title

    val errorCtaResId: Int = R.string.job_multi_apply_retry_button

    val errorTitleResId: Int = R.string.job_multi_apply_retry_title

    fun formatDate(toFormat: Date): String {
        return toFormat.toHumanString(resources)
    }

    /**
     * The page mapper picks from this list with `random`, which throws on an empty list, so it
     * must keep at least one entry.
     */
    val availableIllustrations: List<Int> = listOf(
        R.drawable.job_multi_apply_illustration_1,
        R.drawable.job_multi_apply_illustration_2,
        R.drawable.job_multi_apply_illustration_3,
    )
}
