/*
 * Drives the agency contact screen for one ad, identified by its saved-state key. At construction
 * it starts an async fetch of the seller contact and launches ZensaTixLoader, which waits for that
 * fetch and submits the contact using the public flow, currentAd and contactsMap. loadZensaTix
 * fetches the ad into currentAd and requests agencies using the ad's rooms, surface and property
 * type. It marks each agency selected in contactsMap and maps them to checked UI rows.
 */
package app.login2

import ad.eligibility.AdEligibilityChecker
import adrepository.AdInteractor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.params.getSurface
import numberformat.CompactFloatFormatter
import app.realestate.models.RealEstateAgency
import app.realestate.models.RealEstateUser
import app.realestate.models.ZensaTix2
import app.selection.model.ProSelectionViewUi
import app.ui4.AdUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.syvenix.RealEstateAgenciesFetcher
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import realestate4.BadgeBase
import realestate4.SyveNixUseCase

internal class ZensaTixViewModel(
    savedStateHandle: SavedStateHandle,
    val prosStateUseCase: AdEligibilityChecker,
    private val adRepository: AdInteractor,
    private val getZensaTixUseCase: SyveNixUseCase,
    val submitContactUseCase: BadgeBase,
    private val realEstateZensaTixUseCase: RealEstateAgenciesFetcher,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction when the key is absent.
     */
    val adId = requireNotNull(savedStateHandle.get<String>("KEY_AD_ID"))
    /**
     * Starts as a loading ZensaTixState; the loader later replaces it with ContactSent or
     * ContactFailed.
     */
    val _state = MutableStateFlow<LoginMarker>(
        ZensaTixState(zensaTix = null, prosState = null, userContactState = null, isLoading = true)
    )
    val state = _state.asStateFlow()

    var currentAd: Ad? = null
    /**
     * Declared before the init block, so it is already started when the loader awaits it, and the
     * seller contact is fetched once.
     */
    val loadAdJob = viewModelScope.async { ZensaTixLoader(this@ZensaTixViewModel).fetchSellerContact() }
    /**
     * Insertion order follows the fetched agency order; agencies that are equal share one entry.
     */
    val contactsMap = LinkedHashMap<RealEstateAgency, Boolean>()

    init {
        viewModelScope.launch { ZensaTixLoader(this@ZensaTixViewModel).loadSellerContact() }
    }

    private suspend fun loadZensaTix(user: RealEstateUser): ImmutableList<ProSelectionViewUi>? {
        val result = adRepository.fetchAd(adId)
        // On failure currentAd keeps its previous value and no agencies are requested.
        if (result.isFailure) return null
        currentAd = result.getOrThrow()
        return runCatching {
            val ad = currentAd!!
            val adInfo = AdUtils.toAdInfo(ad)
            
            val roomsParam = ad.parameters.paramsByKey["rooms"]
            // Only values that parse as an Int are kept, normalised: "03" gives "3", while "3.5"
            // or a missing value gives "".
            val rooms = roomsParam?.value?.let { it.toIntOrNull()?.toString() } ?: ""

            val surface = ad.parameters.getSurface()?.toString() ?: ""

            val propertyType = ad.parameters.realEstateType()?.value() ?: ""

            val fetchedAgencies = realEstateZensaTixUseCase.fetchAgencies(
                userId = user.userId,
                userName = user.name,
                userEmail = user.email,
                adId = adId,
                location = adInfo,
                rooms = rooms,
                surface = surface,
                propertyType = propertyType
            )
            
            // Every agency starts selected, matching isChecked = true on the rows built below.
            fetchedAgencies.forEach { agency -> contactsMap[agency] = true }
            
            fetchedAgencies.map { agency ->
                ProSelectionViewUi(
                    logoName = agency.name,
                    logoSubtitle = agency.address,
                    logoUrl = agency.logoUrl,
                    distanceFormatted = CompactFloatFormatter.format2(agency.distance),
                    city = agency.city,
                    postalCode = agency.zipCode,
                    isChecked = true,
                )
            }.toImmutableList()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    /**
     * Any failure other than cancellation yields null.
     */
    private suspend fun fetchZensaTixParams(): ZensaTix2? = runCatching {
        getZensaTixUseCase.getNorroTra(adId)
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
