/*
 * Holds the estimation result screen's state and sends the user's request to the listed pros. The
 * estimation, origin and property details are read from the saved state handle when the view model
 * is built. Contact fields, the loading flag and the form's expanded flag are stored in that
 * handle. The pro list and price range are held in mutable state flows, and uiState combines all
 * of these through toResultUiState. fillUserContactState fills the contact fields from the user at
 * start. submitEstimationRequest later reads those fields and the pro selections, then writes its
 * outcome to resultState.
 */
package app.estimation

import app.estimation.EstimationCallback as EstimationResultUiState
import fr.ixvator.usecases.user.GetUserUseCase
import app.ads.placement.AdClientHolder
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.realestate.estimate.ContactNoFoundState
import app.realestate.estimate.EstimateDisplay
import app.realestate.estimate.EstimationConfirmation
import app.realestate.estimate.PreEstimateTracker
import app.selection.model.ProSelectionViewUi
import app.ui.compose15.DateRangeUi
import app.ui.support.LoadingTextUi
import app.ui.support.PropertyConditionMapper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.garnotec.ui.details.RealEstatePropertyDetails
import fr.ixvator.repositories.garnotec.entity.LocationEntity
import fr.ixvator.repositories.garnotec.entity.ProRequest
import fr.ixvator.usecases.garnotec.model.EstimationModel
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.ProModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import numberformat.CompactFloatFormatter
import proestimation.SelectedPro
import proestimation.UnselectedPro
import realestate.origin.OriginModelMapper

class EstimationResultViewModel(
    val savedStateHandle: SavedStateHandle,
    val getUser: GetUserUseCase,
    val requestProEstimationUseCase: AdClientHolder,
    val trackingUseCase: PreEstimateTracker
) : ViewModel() {

    /**
     * Each of these three values is read once, at construction. If a key is missing, the
     * constructor throws IllegalArgumentException, so the view model cannot exist without them.
     */
    val estimation: EstimationModel = savedStateHandle.get<EstimationModel>("estimation_result") ?: throw IllegalArgumentException("Required value was null.")
    val origin: OriginModel = savedStateHandle.get<OriginModel>("origin") ?: throw IllegalArgumentException("Required value was null.")
    val propertyDetails: RealEstatePropertyDetails = savedStateHandle.get<RealEstatePropertyDetails>("property_details") ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Built once from getPros, with every pro starting as selected. The flow holds null rather
     * than an empty list when there are no pros, so readers must handle null.
     */
    val prosState = MutableStateFlow(
        run {
            val pros = getPros()
            if (pros.isEmpty()) null
            else pros.map { pro ->
                ProSelectionViewUi(
                    id = pro.id,
                    fullName = pro.fullName,
                    siteUrl = pro.siteUrl,
                    professionName = pro.professionName,
                    formattedDistance = CompactFloatFormatter.format2(pro.distance),
                    logoUrl = pro.logoUrl,
                    isSelected = true
                )
            }.toImmutableList()
        }
    )

    /**
     * Null when the estimation has no price range. Otherwise the three prices are passed as their
     * plain toString forms, with no number formatting.
     */
    val priceRangeState = MutableStateFlow(
        run {
            estimation.priceRange?.let {
                PriceEstimationRange(
                    min = it.minPrice.toString(),
                    max = it.maxPrice.toString(),
                    average = it.averagePrice.toString()
                )
            }
        }
    )

    /**
     * These flows read the keys that fillUserContactState writes. Each one holds an empty string
     * until that method has run.
     */
    val nameState = savedStateHandle.getStateFlow("saved_state:name", "")
    val emailState = savedStateHandle.getStateFlow("saved_state:email", "")
    val phoneState = savedStateHandle.getStateFlow("saved_state:phone", "")

    /**
     * The combine is nested. The four contact-related flows are first reduced to one contact
     * state, which is then combined with the pros and the loading flag. WhileSubscribed(5000)
     * keeps the upstream flows active for five seconds after the last collector leaves.
     */
    val uiState = run {
        val loadingState = savedStateHandle.getStateFlow("saved_state:loading", false)
        combine(
            prosState,
            combine(
                nameState,
                emailState,
                phoneState,
                savedStateHandle.getStateFlow("saved_state:is_contact_form_expanded", false),
                this::toCollapsibleUserContactDetailsState
            ),
            loadingState,
            this::toResultUiState
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            GalneMexSiretViewModel
        )
    }

    /**
     * Stays null until submitEstimationRequest chooses an outcome. exposedResultState is the same
     * mutable flow object, not a read-only view of it.
     */
    val resultState = MutableStateFlow<EstimationResultUiState?>(null)
    val exposedResultState = resultState

    /**
     * The contact details load as soon as the view model exists. Stage 0 of ProsEstimationLambda
     * calls the same method.
     */
    init {
        viewModelScope.launch {
            fillUserContactState()
        }
    }

    /**
     * Returns an empty list when the estimation has no pro list. prosState and the request list
     * are both built from this list, so they follow its order.
     */
    fun getPros(): List<ProModel> {
        val proList = estimation.proList
        return if (proList != null) {
            proList.pros
        } else {
            emptyList()
        }
    }

    /**
     * When the price range or the pro list is missing, this method reports AdRegionContinuation
     * and returns before the loading flag is set.
     */
    internal suspend fun submitEstimationRequest() {
        val priceRange = estimation.priceRange
        val proList = estimation.proList

        if (priceRange == null || proList == null) {
            resultState.value = AdRegionContinuation
            return
        }

        // The loading flag is set here and cleared only on failure, so it stays on after
        // success.
        savedStateHandle["saved_state:loading"] = true

        val pros = getPros()
        // Pros are matched to selections by position, because prosState was built from the same
        // list. If prosState is null, every pro becomes UnselectedPro.
        val proRequests = pros.mapIndexed { index, proModel ->
            val proSelection = prosState.value?.get(index)
            if (proSelection?.isSelected == true) {
                SelectedPro(proModel)
            } else {
                UnselectedPro(proModel)
            }
        }

        val name = nameState.value
        val email = emailState.value
        val phone: String? = phoneState.value
        val details = propertyDetails
        val propertyCondition = details.condition?.let { PropertyConditionMapper.toValue(it) }
        val originEntity = OriginModelMapper.toOriginEntity(origin)
        val proListId = proList.id
        // A user without an id is sent with an empty owner id instead of failing.
        val ownerId = getUser().id ?: ""

        // Every pro is sent, selected or not, as a ProRequest with its proId, its rank and a flag
        // telling whether it is selected. A missing phone is sent as an empty string.
        val requestResult = requestProEstimationUseCase.client.requestProEstimation(
            name,
            email,
            details.surface,
            details.roomCount,
            priceRange.averagePrice,
            priceRange.minPrice,
            priceRange.maxPrice,
            proRequests.map { ProRequest(it.pro.proId, it.pro.rank, it is SelectedPro) },
            LocationEntity(
                details.location.label,
                details.location.city,
                details.location.latitude,
                details.location.longitude,
                details.location.zipcode,
                details.location.departmentId,
                details.location.inseeCode
            ),
            propertyCondition,
            originEntity,
            proListId,
            LoadingTextUi.toPropertyCode(details.propertyType),
            phone ?: "",
            ownerId
        )

        when (requestResult) {
            is Success -> {
                val allPros = prosState.value
                // Example: with 5 pros and 3 selected, the event reports a total of 5, with 2 not
                // selected and 3 selected.
                val selectedCount = allPros?.count { it.isSelected } ?: 0
                val notSelectedCount = (getPros().size - selectedCount)
                val city = details.location.city
                val condition = details.condition
                trackingUseCase.track(
                    EstimationConfirmation(city, getPros().size, notSelectedCount, selectedCount, condition)
                )
                resultState.value = RequestProEstimationSucceed(origin)
            }
            is Failure -> {
                // On failure, the loading flag is reset and the screen gets the same
                // AdRegionContinuation state used when data is missing.
                savedStateHandle["saved_state:loading"] = false
                resultState.value = AdRegionContinuation
            }
        }
    }

    /**
     * The display event is always tracked. When the pro list is empty, a second event,
     * ContactNoFoundState, is also sent.
     */
    internal suspend fun trackProsShown() {
        val city = propertyDetails.location.city
        val proCount = getPros().size
        val condition = propertyDetails.condition
        trackingUseCase.track(EstimateDisplay(city, proCount, condition))

        if (getPros().isEmpty()) {
            val pageCity = propertyDetails.location.city
            val pageCondition = propertyDetails.condition
            trackingUseCase.track(ContactNoFoundState(pageCity, pageCondition))
        }
    }

    /**
     * Writes email, phone and name to the keys that the three contact flows observe, then decides
     * whether the contact form starts expanded.
     */
    internal suspend fun fillUserContactState() {
        val user = getUser()

        val email = user.email
        savedStateHandle["saved_state:email"] = email

        val phone = user.mainPhone
        savedStateHandle["saved_state:phone"] = phone ?: ""

        val fullName = DateRangeUi.formatFullName(user)
        // Falls back to the pseudo when formatFullName returns null.
        val name = fullName ?: user.pseudo
        savedStateHandle["saved_state:name"] = name

        // Without a first name, only a non-empty pseudo without digits counts as a usable name
        val isValidName = user.firstName.isNotEmpty() || (user.pseudo.isNotEmpty() && !Regex("[0-9]+").containsMatchIn(user.pseudo))
        val isEmailEmpty = user.email.isEmpty()
        val phoneIsEmpty = user.mainPhone.isNullOrEmpty()
        // A name that is not usable always expands the form, whatever the email and phone hold.
        if (!isValidName) {
            savedStateHandle["saved_state:is_contact_form_expanded"] = true
            return
        }

        // Example: with a valid name, an email and a null phone, the form is expanded. With all
        // three present, it stays collapsed.
        val isExpanded = isEmailEmpty || phoneIsEmpty
        savedStateHandle["saved_state:is_contact_form_expanded"] = isExpanded
    }
}
