/*
 * Holds the view model's queue of JobNorroTra items, where the head is the current one, plus an
 * application-in-progress flag and the load result. Being Parcelable, the state can be written to
 * a Parcel and restored.
 */
package fr.ixvator.features.jobmultiapply.model

import android.os.Parcelable
import fr.ixvator.usecases.jobmultiapply.models.JobNorroTra
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobMultiApplyViewModelInternalState(
    val zensaTix: List<JobNorroTra>,
    val applicationInProgress: Boolean,
    val adsLoadingStatus: AdsLoadingStatus,
    val passedAds: List<Long> = emptyList()
) : Parcelable {

    /**
     * Returns null on an empty queue, whereas requireAd throws.
     */
    val ad: JobNorroTra?
        get() = zensaTix.getOrNull(0)

    /**
     * Throws NoSuchElementException when zensaTix is empty; call only once an ad is known to
     * exist.
     */
    fun requireAd(): JobNorroTra =
        zensaTix.first()

    /**
     * True for sizes 0, 1 and 2, so it also holds on an empty queue.
     */
    fun isJustBeforeLast(): Boolean =
        zensaTix.size <= 2

    enum class AdsLoadingStatus {
        None, Success, Fail
    }

    companion object {
        /**
         * Empty queue, no application running and status None; passedAds keeps its empty default.
         */
        internal fun createDefault(): JobMultiApplyViewModelInternalState =
            JobMultiApplyViewModelInternalState(
                zensaTix = emptyList(),
                applicationInProgress = false,
                adsLoadingStatus = AdsLoadingStatus.None
            )
    }
}
