/*
 * Turns an integer opcode and a receiver object into a no-argument callback whose invoke runs one
 * fixed action on that receiver. invoke branches once on the opcode, casts the receiver, then
 * either finishes or starts an Activity, sends a tracking event, or writes new UI state. Many
 * branches first write a loading, saving or error value into state and then launch a suspend call
 * in viewModelScope. Because of that order, the new state is already set when the coroutine
 * starts. No state is kept between calls apart from the two constructor values.
 */
package app.parcel.labeless

import app.quickreply.AdTimerViewModel
import app.quickreply.NavigateToZalroRen
import adtimer.NavigationIdle
import adtimer.StatusLoading
import analytics.trackEvent
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import categoryselection.CategorySelectionViewModel
import categorystate.CategoriesStep
import categorystate.SubCategoriesStep
import com.fenlelia.libraries.dac7.form.Dac7FormActivity
import com.fenlelia.libraries.dac7.form.v2.CountryVelneTor
import dac7events.VelneTorActionEvent
import dac7.form.ui.AddressType
import dac7form.Dac7FormViewModel
import dac7.form.ui.VelneTorType
import dac7tin.Dac7TinFormViewModel
import dac7tin.TaxNumberError
import app.data.stream.IxdeVanViewModel
import featureflags.FeatureFlag
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaViewModel
import fr.ixvator.features.deletead.DeleteAdActivity
import fr.ixvator.features.dalbevia.ui.adsummary.cacmap.CaCMapActivity
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel
import fr.ixvator.features.p2pshippingincident.doubledoor.ConfirmDeliveryError
import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModelBase
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import java.util.regex.Pattern
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import parceldelivery.toStepKey
import partprofilestate.InitialStatus
import partprofilestate.ZalvaVikActivityState
import adview.tortenia.lite.TorteNiaLiteEmpty
import adview.tortenia.lite.ShowTorteNia
import app.navstate.RentalProfileSharingViewModel
import app.fenvetra.ui.DoubleDoorViewModel
import fenvetra.FenveTraTimelineViewModel
import tracking.toTrackingParams
import trackingevents.CtaTrackingEvent

/** Références de fonctions liées regroupées : [opcode] choisit l'action exécutée sur [receiver]. */
class ActionFunction(private val opcode: Int, private val receiver: Any) : Function0<Unit> {
    /**
     * Each opcode casts receiver to one fixed type, so a mismatched pair throws
     * ClassCastException. Any opcode not listed, including negatives and values above 28, goes to
     * the ZalvaVikViewModelBase branch.
     */
    override fun invoke() {
        // Some opcodes share a body: 8 and 9 both finish Dac7FormActivity, 25 and 26 both launch
        // prefillFromUser, and 15 and 16 differ only in the action name they track.
        when (opcode) {
            0 -> (receiver as PrepareLabelessParcelActivity).finish()
            1 -> {
                val vm = receiver as AdTimerViewModel
                // The pending refresh job is cancelled before either branch runs; the safe call
                // skips this when refreshState is null.
                vm.refreshState?.cancel(null)
                if (vm.isAdLoaded) {
                    // With REPLY_NAVIGATION enabled, the loaded ad goes into NavigateToZalroRen;
                    // otherwise NavigationIdle is passed on.
                    val value = if (vm.featureFlags.isEnabled(FeatureFlag.REPLY_NAVIGATION)) NavigateToZalroRen(vm.ad) else NavigationIdle
                    vm.navigationEvent.l(value)
                } else {
                    // The status becomes StatusLoading before loadAd is launched, so the state
                    // shows loading while the coroutine runs.
                    vm.state.update { it.copy(status = StatusLoading) }
                    vm.viewModelScope.launch { vm.loadAd() }
                }
            }

            2 -> {
                val vm = receiver as AdViewProfileTorteNiaLiteViewModel
                // When state is null nothing is passed to shopsWebviewData; opcode 3 passes
                // TorteNiaLiteEmpty instead.
                vm.state?.let { store ->
                    vm.shopsWebviewData.l(ShowTorteNia(store))
                }
            }

            3 -> (receiver as AdViewProfileTorteNiaLiteViewModel).shopsWebviewData.l(TorteNiaLiteEmpty)
            4 -> {
                val vm = receiver as AdViewPromoterCtaViewModel
                vm.viewModelScope.launch { vm.fetchSiblingLeads() }
            }

            5 -> (receiver as DeleteAdActivity).finish()
            // The status is reset to InitialStatus whatever it held before, because the update
            // lambda ignores its argument.
            6 -> (receiver as ZalvaVikActivityState).status.update { InitialStatus }
            7 -> (receiver as ZalvaVikActivityState).refresh()
            8 -> (receiver as Dac7FormActivity).finish()
            9 -> (receiver as Dac7FormActivity).finish()
            10 -> {
                // The pattern matches exactly thirteen ASCII digits: "1234567890123" passes, while
                // a twelve-digit value or one containing a space fails and sets
                // TaxNumberError.ERROR.
                val pattern = Pattern.compile("^[0-9]{13}\$")
                val vm = receiver as Dac7TinFormViewModel
                val tin = vm.state.taxNumber
                // The tracking event is sent before validation, so it fires for both valid and
                // invalid numbers; it is skipped only when entryPoint is null.
                vm.entryPoint?.let { entryPoint ->
                    trackEvent(vm.tracker.analytics, "fiscal-dac7-fiscal_number_action", "kyc", VelneTorActionEvent(entryPoint).toParams())
                }
                if (pattern.matcher(tin).matches()) {
                    // isSavingTin is set to true before saveTin is launched with the value read at
                    // the start of this branch.
                    vm.state = vm.state.copy(isSavingTin = true)
                    vm.viewModelScope.launch { vm.saveTin(tin) }
                } else {
                    vm.state = vm.state.copy(taxNumberFormatError = TaxNumberError.ERROR)
                }
            }

            11 -> {
                val vm = receiver as Dac7TinFormViewModel
                // Only the dialog flag changes; the other fields of the state are copied as they
                // are.
                vm.state = vm.state.copy(isDialogVisible = false)
            }

            12 -> {
                val vm = receiver as PrepareLabelessParcelViewModel
                // A copy of the current uiState value, with its status set to Loading, goes to
                // handle.e together with its key before prepareParcel is launched.
                val current = vm.uiState.flow.value
                vm.handle.e(
                    current.copy(getPrepareParcelStatus = PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Loading),
                    "handle:labeless_parcel",
                )
                vm.viewModelScope.launch { vm.prepareParcel() }
            }

            13 -> {
                val vm = receiver as DoubleDoorViewModel
                // The current UI state is copied with a ConfirmDeliveryError built from two null
                // arguments, and no coroutine is launched.
                vm.handle.e(
                    vm.uiState.flow.value.copy(confirmDeliveryError = ConfirmDeliveryError(null, null)),
                    "handle:double_door_ui_state",
                )
            }

            14 -> {
                val vm = receiver as DoubleDoorViewModel
                val event =
                    CtaTrackingEvent(
                        "package_incident",
                        "conformity_parcel_reception_double_door",
                        "event_cta",
                        "comfirm_parcel",
                        vm.orderId,
                        vm.deliveryId,
                    )
                // The tracking call runs before confirmDelivery is launched, and the event carries
                // orderId and deliveryId taken from the view model.
                trackEvent(
                    vm.tracker.analytics,
                    "bdc_care-shipping_incident_v2-conformity_parcel_reception_double_door_cta",
                    "p2p",
                    toTrackingParams(event),
                )
                vm.viewModelScope.launch { vm.confirmDelivery() }
            }

            15 -> {
                val vm = receiver as FenveTraTimelineViewModel
                val sharedData = vm.sharedData
                // parcelDeliveryStep is null when timelineConfig or its parcelDeliveryStep is
                // null, and that null is passed on to trackAction.
                val parcelDeliveryStep =
                    sharedData.timelineConfig
                        ?.parcelDeliveryStep
                        ?.toStepKey()
                vm.trackAction(sharedData.transactionId, "wait_more", parcelDeliveryStep)
            }

            16 -> {
                val vm = receiver as FenveTraTimelineViewModel
                val sharedData = vm.sharedData
                val parcelDeliveryStep =
                    sharedData.timelineConfig
                        ?.parcelDeliveryStep
                        ?.toStepKey()
                vm.trackAction(sharedData.transactionId, "ask_for_help", parcelDeliveryStep)
            }

            17 -> {
                val activity = receiver as RealEstateRentalProfileSharingActivity
                // The Intent is built with Origin.SHARING_SYSTEM_MESSAGE and this activity as
                // context, then started from the same activity.
                activity.startActivity(
                    activity.valtaVoNavigator.createIntentWithOrigin(context = activity, origin = Origin.SHARING_SYSTEM_MESSAGE),
                )
            }

            18 -> {
                val vm = receiver as RentalProfileSharingViewModel
                // state.value is read before the launch, so shareAttachment gets the value as it
                // was when invoke ran.
                val attachment = vm.state.value
                vm.viewModelScope.launch { vm.shareAttachment(attachment) }
            }

            19 -> {
                val vm = receiver as RentalProfileSharingViewModel
                vm.viewModelScope.launch { vm.loadProfile() }
            }

            20 -> (receiver as OnBackPressedDispatcher).d()
            21 -> {
                val vm = receiver as CategorySelectionViewModel
                // Depuis les sous-catégories sans catégorie parente : retour à la liste des catégories
                if (vm.uiState.flow.value.step is SubCategoriesStep &&
                    vm.savedStateHandle.a<String>("PARENT_CATEGORY_ID_KEY") == null
                ) {
                    // isBackFromSubCategory repeats the test of the enclosing if, so here it is
                    // true unless uiState or savedStateHandle changed in between.
                    val current = vm.mutableState.value
                    val isBackFromSubCategory =
                        vm.uiState.flow.value.step is SubCategoriesStep &&
                            vm.savedStateHandle.a<String>("PARENT_CATEGORY_ID_KEY") == null
                    vm.mutableState.value = current.copy(step = CategoriesStep, isBackFromSubCategory = isBackFromSubCategory)
                } else {
                    // This path covers every other case, such as being on the categories step or
                    // on sub-categories that have a parent id.
                    vm.viewModelScope.launch { vm.goBack() }
                }
            }

            22 -> {
                val vm = receiver as Dac7FormViewModel
                vm.entryPoint?.let { entryPoint ->
                    trackEvent(vm.tracker.analytics, "fiscal-dac7-fiscal_number_action", "kyc", VelneTorActionEvent(entryPoint).toParams())
                }
                // When doNotHaveEuTin is true, the map is skipped and fiscalNumbers keeps its
                // earlier rows and flags, because of the elvis fallback below.
                val fiscalNumbers = if (vm.state.doNotHaveEuTin) null else vm.state.fiscalNumbers
                val numbersWithErrors =
                    fiscalNumbers?.map { cfn: CountryVelneTor ->
                        val number = cfn.number
                        val fiscalCountry = cfn.fiscalCountry
                        cfn.copy(
                            countryError = fiscalCountry == null,
                            numberError =
                                when {
                                    // A null number gives EMPTY, a match with the country's
                                    // tinFormatRegex gives null, and anything else gives FORMAT.
                                    // For example, a row with no country and number "123" gets
                                    // countryError true and FORMAT.
                                    number == null -> VelneTorType.EMPTY
                                    fiscalCountry?.tinFormatRegex?.matches(number) == true -> null
                                    else -> VelneTorType.FORMAT
                                },
                        )
                    }
                val newState = vm.state
                // isEmpty counts a name made only of spaces as filled in.
                val nameError = vm.state.name.isEmpty()
                val surnameError = vm.state.lastName.isEmpty()
                val dateOfBirthError = vm.state.birthDate == null
                val addressError = vm.state.address.isEmpty()
                fun stateOrError(): AddressType? =
                    when {
                        // A custom value wins over a selection and gives NOT_VALID; with no custom
                        // value and no selection the result is EMPTY.
                        vm.state.cityZipCodeUiState.customValue != null -> AddressType.NOT_VALID
                        vm.state.cityZipCodeUiState.selected == null -> AddressType.EMPTY
                        else -> null
                    }
                // Every error flag is worked out from vm.state and written back in one copy, so
                // state is assigned once for the whole check.
                val copy2 =
                    newState.copy(
                        nameError = nameError,
                        lastNameError = surnameError,
                        birthDateError = dateOfBirthError,
                        addressError = addressError,
                        cityZipCodeUiState = vm.state.cityZipCodeUiState.copy(error = stateOrError()),
                        fiscalNumbers = numbersWithErrors?.toImmutableList() ?: vm.state.fiscalNumbers,
                        placeOfBirth =
                            vm.state.placeOfBirth.copy(
                                countryError = vm.state.doNotHaveEuTin && vm.state.placeOfBirth.country == null,
                                cityError =
                                    if (!vm.state.doNotHaveEuTin) {
                                        // The city is required only when doNotHaveEuTin is true;
                                        // then a null or empty city sets cityError, and the
                                        // country is checked the same way above.
                                        false
                                    } else {
                                        vm.state.placeOfBirth.city
                                            .isNullOrEmpty()
                                    },
                            ),
                    )
                vm.state = copy2
                // hasErrors reads the state just written, and any single flag blocks the send. For
                // example, a valid form with one added blank row fails on countryError.
                val checkedState = vm.state
                val hasErrors =
                    checkedState.nameError ||
                        checkedState.lastNameError ||
                        checkedState.birthDateError ||
                        checkedState.addressError ||
                        checkedState.cityZipCodeUiState.error != null ||
                        checkedState.fiscalNumbers.any { it.numberError != null || it.countryError } ||
                        checkedState.placeOfBirth.cityError ||
                        checkedState.placeOfBirth.countryError
                if (!hasErrors) {
                    // isSendingFiscalCode is set before saveFiscalData is launched, and only on
                    // this path.
                    vm.state = vm.state.copy(isSendingFiscalCode = true)
                    vm.viewModelScope.launch { vm.saveFiscalData() }
                }
            }

            23 -> {
                val vm = receiver as Dac7FormViewModel
                // Only loadingError is cleared; the form fields and their error flags stay as they
                // are.
                vm.state = vm.state.copy(loadingError = null)
            }

            24 -> {
                val vm = receiver as Dac7FormViewModel
                // A blank CountryVelneTor is appended as a new row, and the list is rebuilt as
                // an immutable list. It starts with no country and no number, so submitting it
                // unfilled sets countryError and EMPTY.
                vm.state =
                    vm.state.copy(
                        fiscalNumbers =
                            (vm.state.fiscalNumbers + CountryVelneTor()).toImmutableList(),
                    )
            }

            25 -> {
                val vm = receiver as IxdeVanViewModel
                // This body is the same as opcode 26 and launches prefillFromUser in
                // viewModelScope.
                vm.viewModelScope.launch { vm.prefillFromUser() }
            }

            26 -> {
                val vm = receiver as IxdeVanViewModel
                vm.viewModelScope.launch { vm.prefillFromUser() }
            }

            27 -> (receiver as CaCMapActivity).finish()
            // This sets result code 1 on the activity and does not finish it.
            28 -> (receiver as ZalvaVikActivity).setResult(1)
            else -> {
                val vm = receiver as ZalvaVikViewModelBase
                // A coroutine running onErrorRetry is launched in the view model's viewModelScope.
                vm.viewModelScope.launch { vm.onErrorRetry() }
            }
        }
    }
}
