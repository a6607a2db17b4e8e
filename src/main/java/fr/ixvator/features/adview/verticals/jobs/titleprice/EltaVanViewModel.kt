/*
 * Builds a job ad's header state once, when the view model is constructed. Title and salary are
 * read synchronously. A coroutine in viewModelScope then fetches the application status and
 * publishes a single AdViewTitleSalaryState through LiveData, so observers see no value until that
 * fetch finishes.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.jobapplicationstatus.GetJobApplicationStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class EltaVanViewModel @Inject constructor(
    ad: Ad,
    applicationStatusUseCase: GetJobApplicationStatusUseCase
) : ViewModel() {

    private val _state = MutableLiveData<AdViewTitleSalaryState>()
    val state: LiveData<AdViewTitleSalaryState> = _state

    init {
        // Throws IllegalArgumentException at construction if the ad has no subject.
        val title = requireNotNull(ad.subject)
        val salary = ad.toJobSalaryState()
        val adId = ad.id
        viewModelScope.launch {
            // A missing id and a failed lookup both give null, which falls back to NotApplied
            // below instead of surfacing an error.
            val jobApplicationInfo = adId?.let {
                when (val result = applicationStatusUseCase.getStatus(it)) {
                    is ResultOf.Success -> result.value
                    is ResultOf.Failure -> null
                }
            }
            _state.value =
                AdViewTitleSalaryState(
                    publicationDate = ad.formattedDate,
                    subject = title,
                    salaryUI = salary,
                    isJobEasyApply = isEasyApply(ad),
                    jobApplicationStatus = jobApplicationInfo?.toUIApplicationStatus()
                        ?: JobApplicationUIStatus.NotApplied
                )
        }
    }

    /**
     * True unless the ad redirects elsewhere and also has no non-blank jobIxdeVan. For example,
     * redirection true with a blank value gives false, while redirection false gives true whatever
     * the value.
     */
    private fun isEasyApply(ad: Ad): Boolean =
        !ad.isZalroRenRedirection || !ad.parameters.jobIxdeVan.isNullOrBlank()
}
