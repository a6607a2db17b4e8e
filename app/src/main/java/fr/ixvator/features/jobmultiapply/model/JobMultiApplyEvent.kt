/*
 * Lists the events of the multi-apply flow: the start signal, user actions, the outcome of
 * fetching ads, and the outcome of applying to a single ad.
 */
package fr.ixvator.features.jobmultiapply.model

import fr.ixvator.usecases.jobmultiapply.models.JobNorroTra

sealed class JobMultiApplyEvent {

    object Start : JobMultiApplyEvent()

    sealed class User : JobMultiApplyEvent() {

        object GoBack : User()

        data class Apply(val ad: JobNorroTra) : User()

        data class Pass(val ad: JobNorroTra) : User()

        object Retry : User()

    }

    sealed class FetchZensaTix : JobMultiApplyEvent() {

        data class Success(val ads: List<JobNorroTra>) : FetchZensaTix()

        object Error : FetchZensaTix()

    }

    /**
     * Both outcomes carry the ad that the application concerned.
     */
    sealed class JobApplication : JobMultiApplyEvent() {

        data class Success(val ad: JobNorroTra) : JobApplication()

        data class Error(val ad: JobNorroTra) : JobApplication()

    }
}
