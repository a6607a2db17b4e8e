/*
 * Turns the contact type and optional plan URL held in the SavedStateHandle into a single
 * SuccessState, computed once in init and exposed read-only as LiveData; an unrecognised contact
 * type makes construction throw.
 */
package fr.ixvator.features.realestate.success

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@HiltViewModel
class RealEstateSuccessViewModel @Inject constructor(
    private val handle: SavedStateHandle
) : ViewModel() {

    private val _successState = MutableLiveData<SuccessState>()
    val successState: LiveData<SuccessState> = _successState

    /**
     * requireNotNull throws IllegalArgumentException when the handle has no contact_type entry, so
     * init fails before any state is set.
     */
    fun getContactType(): String = requireNotNull(handle.get("contact_type"))
    fun getPlanUrl(): String? = handle.get<String?>("plan_url")

    init {
        val contactType = getContactType()
        // ASK and MORE_INFOS both lead to ContactPromoter; DOWNLOAD also needs plan_url, or
        // requireNotNull throws.
        _successState.value = when (contactType) {
            RealEstateContactType.ASK.value,
            RealEstateContactType.MORE_INFOS.value -> SuccessState.ContactPromoter
            RealEstateContactType.DOWNLOAD.value -> SuccessState.DownloadPlan(requireNotNull(getPlanUrl()))
            else -> throw RealEstateSuccessDisplayException()
        }
    }

    class RealEstateSuccessDisplayException : Exception()

    sealed class SuccessState : Parcelable {
        @Parcelize
        data object ContactPromoter : SuccessState()

        @Parcelize
        data class DownloadPlan(val planUrl: String) : SuccessState()
    }
}
