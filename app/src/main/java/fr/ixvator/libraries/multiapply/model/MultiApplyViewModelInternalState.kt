/*
 * Bundles loaded NorroTra items, an application-in-progress flag, the ads loading status and the
 * passedAds Long list into one Parcelable state.
 */
package fr.ixvator.libraries.multiapply.model

import android.os.Parcelable
import adstate.OperationStatus
import fr.ixvator.libraries.multiapply.domain.NorroTra
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiApplyViewModelInternalState(
    val zensaTix: List<NorroTra>,
    val applicationInProgress: Boolean,
    val adsLoadingStatus: OperationStatus,
    val passedAds: List<Long>,
) : Parcelable
