/*
 * Holds what the result screen shows after a job application: the caller, plus title and message
 * string resources that default to the success texts.
 */
package fr.ixvator.features.jobapplication.models

import androidx.annotation.StringRes
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.features.jobapplication.R

data class ResultData(
    val caller: ZalroRenCaller,
    @StringRes val titleRes: Int = R.string.job_application_success_title,
    @StringRes val messageRes: Int = R.string.job_application_success_message,
)
