/*
 * Lists the navigation events the form screen can emit: a fallback after a fetch error, leaving to
 * a URL, going back with result data or an application error, or showing multi-apply for an
 * application.
 */
package fr.ixvator.features.jobdirectapply.ui.model

import fr.ixvator.core.job.JobApplication
import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError

sealed class JobIxdeVanNavigation {
    /**
     * fallbackUrl may be null, so the handler must cope with having no URL.
     */
    data class Fallback(val fallbackUrl: String?, val error: JobFormFetchError) : JobIxdeVanNavigation()
    data class GoOut(val url: String) : JobIxdeVanNavigation()
    data class GoBack(val data: ResultData) : JobIxdeVanNavigation()
    data class GoBackWithError(val error: JobFormApplicationError) : JobIxdeVanNavigation()
    data class ShowMultiApply(val application: JobApplication) : JobIxdeVanNavigation()
}
