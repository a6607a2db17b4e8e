/*
 * Draws a dynamic form as a vertical column of question views, one per QuestionState, choosing
 * each view by the state's subtype and sending every user action upward through onEvent as a
 * DynamicFormEvent. The shared externalInfoState carries data fetched outside the questions, and
 * several branches read it or draw nothing until it holds the expected kind. Some items start a
 * fetch themselves with a LaunchedEffect, and the list later draws the result when the caller
 * passes a new externalInfoState. Focus is driven by the isFocused flags: each item gets a focus
 * requester, and an effect per item either requests or frees focus.
 */
package fr.ixvator.features.obvenex.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose.PhotoScreenV2
import fr.ixvator.features.obvenex.ui.views.media.PdfDocumentAppendView
import fr.ixvator.features.obvenex.ui.views.questionfields.BannerView
import fr.ixvator.features.obvenex.ui.views.questionfields.EscrowNoticeKAView
import fr.ixvator.features.obvenex.ui.views.questionfields.EscrowNoticeView
import fr.ixvator.features.obvenex.ui.views.questionfields.SyroMexVehiclePrivateView
import fr.ixvator.features.obvenex.ui.views.questionfields.SyroMexView
import fr.ixvator.features.obvenex.ui.views.questionfields.RadioForm
import fr.ixvator.features.obvenex.ui.views.questionfields.ToggleForm
import fr.ixvator.features.obvenex.ui.views.questionfields.VehicleHistoryReportDisplayReportForm
import fr.ixvator.features.obvenex.ui.views.questionfields.multipleselect.MultipleSelect
import fr.ixvator.features.obvenex.ui.views.questionfields.select.SelectForm
import fr.ixvator.features.obvenex.ui.views.questionfields.selectcells.SelectCellsCritAirForm
import fr.ixvator.features.obvenex.ui.views.questionfields.selectcells.SelectCellsDefaultForm
import fr.ixvator.features.obvenex.ui.views.questionfields.selectcells.SelectCellsWithIconForm
import fr.ixvator.features.obvenex.ui.views.questionfields.selectcells.realestate.SelectCellsEnergyRateForm
import fr.ixvator.features.obvenex.ui.views.questionfields.selectcells.realestate.SelectCellsGreenhouseGasForm
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.TextFieldForm
import fr.ixvator.features.obvenex.ui.views.repairabilityindex.WelrorenIndexFileUploadButton
import fr.ixvator.features.obvenex.ui.views.shippingpro.PriceWithSellerFees
import fr.ixvator.features.obvenex.ui.views.shippingpro.SecurePaymentProToggle
import fr.ixvator.features.obvenex.ui.views.shippingpro.ShippingProCheckboxForm
import fr.ixvator.features.obvenex.ui.views.shippingpro.ShippingProDeliveryError
import fr.ixvator.features.obvenex.ui.views.shippingpro.ShippingProDeliveryPriceForm
import fr.ixvator.features.obvenex.ui.views.shippingpro.ShippingProMainAwareness
import fr.ixvator.features.obvenex.ui.views.shippingpro.ShippingProWeightToggle
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.vehicledesign.ui.deposit.VehicleP2PSecurePaymentDepositView
import fr.ixvator.libraries.vehicledesign.ui.deposit.VehicleP2PSerenityPackDepositView
import kotlinx.collections.immutable.ImmutableList

/**
 * Stateless: it holds no state of its own, so the caller must recompose it with new questionStates
 * or externalInfoState to change what is shown. externalInfoState defaults to None but may also be
 * null; branches that test its kind treat null like any non-matching value.
 */
@Composable
fun QuestionsList(
    questionStates: ImmutableList<QuestionState>,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
    externalInfoState: ExternalInfoState? = ExternalInfoState.None
) {
    // Items are laid out in list order with no lazy loading, so every question is composed even
    // when off screen.
    Column(
        modifier = modifier
    ) {
        // Each item gets its own requester. Its branch attaches it to the view, and the focus
        // effect at the end of the loop uses it.
        questionStates.forEachIndexed { _, questionState ->
            val requester = FocusRequester()
            // The shared item modifier gives every question the same vertical spacing, attaches
            // the focus requester and takes the full width. Branches that build their own modifier
            // skip the padding and, apart from the welroren button, the full width too.
            val questionModifier = Modifier
                .padding(vertical = 8.dp)
                .focusRequester(requester)
                .fillMaxWidth()
            // Subtypes with `is` are matched by type. Bare names such as ProGDPRState are matched
            // by equality. A state that fits no branch reaches the final else and draws nothing,
            // but still gets its focus effect.
            when (questionState) {
                is QuestionState.QuestionItemState.SingleSelectQuestionState -> {
                    // Input forms get the state and onEvent directly. The form turns user input
                    // into events itself, and the list never changes the state.
                    SelectForm(
                        selectState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.QuestionItemState.TextQuestionState -> {
                    // Only this input form of the generic kind also receives externalInfoState.
                    TextFieldForm(
                        textState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier,
                        externalInfoState = externalInfoState
                    )
                }

                is QuestionState.QuestionItemState.ToggleQuestionState -> {
                    ToggleForm(
                        toggleState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.QuestionItemState.MultipleSelectQuestionState -> {
                    MultipleSelect(
                        multipleSelectState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.QuestionItemState.RadioQuestionState -> {
                    RadioForm(
                        radioState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.QuestionItemState.SelectCellsCritAirQuestionState -> {
                    SelectCellsCritAirForm(
                        selectCrit = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.QuestionItemState.SelectCellsDefaultQuestionState -> {
                    SelectCellsDefaultForm(
                        selectCellsDefaultState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.QuestionItemState.SelectCellsEnergyRateQuestionState -> {
                    SelectCellsEnergyRateForm(
                        selectCellsEnergyRateState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.QuestionItemState.SelectCellsGreenhouseGasQuestionState -> {
                    SelectCellsGreenhouseGasForm(
                        selectCellsGreenhouseGasState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.QuestionItemState.SelectCellsWithIconQuestionState -> {
                    SelectCellsWithIconForm(
                        selectCellsWithIconState = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier
                    )
                }

                is QuestionState.StaticViewState.TermsOfServiceState -> {
                    // The state carries nothing used here. The text always comes from the same
                    // string resource.
                    ClickableHtmlText(
                        resId = R.string.obvenex_legal_information_agreement,
                        modifier = questionModifier,
                        style = SparkTheme.typography.body2
                    )
                }

                is QuestionState.StaticViewState.BannerState -> {
                    BannerView(
                        state = questionState,
                        modifier = questionModifier
                    )
                }

                is QuestionState.StaticViewState.EscrowNoticeState -> {
                    // The notice's info link is turned into a dialog event. Nothing else in the
                    // notice sends events.
                    EscrowNoticeView(
                        state = questionState,
                        onShowEscrowInfo = { onEvent(DynamicFormEvent.ExternalEvent.ShowEscrowAccountInfoDialog) },
                        modifier = questionModifier
                    )
                }

                is QuestionState.StaticViewState.EscrowNoticeStateForGermany -> {
                    // No callback is given, so this variant raises no events from the list.
                    EscrowNoticeKAView(
                        state = questionState,
                        modifier = questionModifier
                    )
                }

                QuestionState.StaticViewState.ProGDPRState -> {
                    // As with the terms of service, the legal text comes from a fixed resource.
                    ClickableHtmlText(
                        resId = R.string.obvenex_category_legal_information_legals_full,
                        modifier = questionModifier,
                        style = SparkTheme.typography.body2
                    )
                }

                QuestionState.StaticViewState.DravoVelState -> {
                    // Keyed on the state object, so the fetch is sent when this item enters
                    // composition. Because the key is the same object each time, it is not sent
                    // again on later recompositions.
                    LaunchedEffect(questionState) {
                        onEvent(DynamicFormEvent.ExternalEvent.FetchDravoVel)
                    }

                    // The recommendation only shows once the external state holds a
                    // DravoVel. Until the fetch above fills it in, or if it holds some
                    // other kind of info, nothing is drawn for this item.
                    when (externalInfoState) {
                        is ExternalInfoState.DravoVel ->
                            SyroMexView(
                                state = externalInfoState,
                                modifier = Modifier.focusRequester(requester)
                            )
                        else -> {
                            // Nothing to show
                        }
                    }
                }

                // Follows the same fetch-then-draw pattern as DravoVelState, but with the vehicle
                // event and the private-vehicle result kind.
                QuestionState.StaticViewState.VehicleDravoVelState -> {
                    LaunchedEffect(questionState) {
                        onEvent(DynamicFormEvent.ExternalEvent.VehicleFetchDravoVel)
                    }

                    // Nothing is drawn until the external state becomes
                    // DravoVelVehiclePrivate.
                    when (externalInfoState) {
                        is ExternalInfoState.DravoVelVehiclePrivate ->
                            SyroMexVehiclePrivateView(
                                state = externalInfoState,
                                modifier = Modifier.focusRequester(requester)
                            )
                        else -> {
                            // Nothing to show
                        }
                    }
                }

                // Only the focus requester is attached, so this deposit view gets neither the 8 dp
                // spacing nor a forced full width.
                QuestionState.StaticViewState.VehicleP2PSecurePaymentState -> {
                    VehicleP2PSecurePaymentDepositView(
                        modifier = Modifier.focusRequester(requester)
                    )
                }

                // Built the same way as the secure-payment deposit view above, with only the
                // requester attached.
                QuestionState.StaticViewState.VehicleP2PSerenityPackState -> {
                    VehicleP2PSerenityPackDepositView(
                        modifier = Modifier.focusRequester(requester)
                    )
                }

                is QuestionState.QuestionItemState.ProWelrorenIndexFileQuestionState -> {
                    // The upload button gets onEvent as is, for its own UI updates. Delete and
                    // upload are also passed as separate no-argument callbacks, so the button does
                    // not need to build those events.
                    WelrorenIndexFileUploadButton(
                        indexFile = questionState,
                        externalZalraRixState = externalInfoState,
                        onUpdateUiState = onEvent,
                        onDeleteWelrorenFile = { onEvent(DynamicFormEvent.ExternalEvent.ProDeleteWelrorenIndexFile) },
                        onUploadWelrorenIndexEvent = { onEvent(DynamicFormEvent.ExternalEvent.ProUploadWelrorenIndexFile) },
                        modifier = Modifier.focusRequester(requester).fillMaxWidth()
                    )
                }

                is QuestionState.PdfDocumentAppendQuestionState -> {
                    // No modifier is passed, so this item's requester is not attached to any view.
                    // A focus request for it fails and is handled by the catch below. Rename and
                    // delete carry the document id chosen in the view into the event.
                    PdfDocumentAppendView(
                        externalDepositState = externalInfoState,
                        onUploadPdf = { onEvent(DynamicFormEvent.ExternalEvent.UploadPdfDocument) },
                        onValidateName = { id, newName -> onEvent(DynamicFormEvent.ExternalEvent.RenamePdfDocument(id, newName)) },
                        onDeletePdf = { id, name -> onEvent(DynamicFormEvent.ExternalEvent.RemovePdfDocument(id, name)) }
                    )
                }

                is QuestionState.ProSecurePaymentToggleState -> {
                    // The checked state comes only from questionState.isEnabled. A click sends a
                    // single update event, and the switch only moves when the caller sends back a
                    // changed state.
                    SecurePaymentProToggle(
                        isChecked = questionState.isEnabled,
                        onClick = { onEvent(DynamicFormEvent.ExternalEvent.ProShippingUpdatePayment) },
                        modifier = questionModifier,
                    )
                }

                QuestionState.StaticViewState.ProSecurePaymentDisabledState -> {
                    // The safe cast yields null when the external state is any other kind or is
                    // null. The == true check then turns that null into false, so fees eligibility
                    // defaults to not eligible.
                    val shippingProState = externalInfoState as? ExternalInfoState.ShippingProState
                    ShippingProMainAwareness(
                        isChecked = false,
                        isEnabled = true,
                        isEligibleToSellerFees = shippingProState?.isEligibleToSellerFees == true,
                        modifier = questionModifier
                    )
                }

                // Same as the disabled branch except that isChecked is true. Which of the two is
                // shown is decided by the state object, not by a flag.
                QuestionState.StaticViewState.ProSecurePaymentEnabledState -> {
                    val shippingProState = externalInfoState as? ExternalInfoState.ShippingProState
                    ShippingProMainAwareness(
                        isChecked = true,
                        isEnabled = true,
                        isEligibleToSellerFees = shippingProState?.isEligibleToSellerFees == true,
                        modifier = questionModifier
                    )
                }

                is QuestionState.ProShippingWeightQuestionState -> {
                    // The wrapper gets no modifier. The nested select form receives the shared
                    // item modifier and the inner single-select state, so spacing and focus apply
                    // to the select and not to the toggle around it.
                    ShippingProWeightToggle(
                        content = {
                            SelectForm(
                                selectState = questionState.singleSelectQuestionState,
                                onEvent = onEvent,
                                modifier = questionModifier
                            )
                        }
                    )
                }

                is QuestionState.ProShippingErrorState -> {
                    // The error view receives the requester both through the modifier and as an
                    // argument. wrapContentWidth(End) after fillMaxWidth keeps the full row but
                    // pushes the content to the end. padding(0.dp) adds nothing, and the 8 dp
                    // vertical padding from the shared modifier still applies.
                    ShippingProDeliveryError(
                        error = questionState.error,
                        focusRequester = requester,
                        modifier = questionModifier.then(
                            Modifier
                                .wrapContentWidth(Alignment.End)
                                .padding(0.dp)
                        )
                    )
                }

                is QuestionState.QuestionItemState.BooleanQuestionState -> {
                    // Every BooleanQuestionState is drawn as the shipping checkbox, whatever the
                    // question is about.
                    ShippingProCheckboxForm(
                        state = questionState,
                        onEvent = onEvent,
                        modifier = questionModifier,
                    )
                }

                is QuestionState.ProSellersFeesQuestionState -> {
                    // Like the delivery price form below, it receives both its question state and
                    // externalInfoState, so it can combine the answer with fetched data.
                    PriceWithSellerFees(
                        selectState = questionState,
                        onEvent = onEvent,
                        externalInfoState = externalInfoState,
                        modifier = questionModifier
                    )

                }

                is QuestionState.ProShippingCustomDeliveryPriceQuestionState -> {
                    ShippingProDeliveryPriceForm(
                        state = questionState,
                        onEvent = onEvent,
                        externalInfoState = externalInfoState,
                        modifier = questionModifier
                    )
                }

                is QuestionState.VehicleHistoryReportDisplayReportState -> {
                    // The wrapper state is unwrapped, and only its inner toggle state is passed to
                    // the form.
                    VehicleHistoryReportDisplayReportForm(
                        state = questionState.toggleQuestionState,
                        onEvent = onEvent,
                        externalInfoState = externalInfoState,
                        modifier = questionModifier
                    )
                }

                is QuestionState.PhotoUploadQuestionState -> {
                    // The photo screen is driven by externalInfoState and not by the question
                    // state. The matched state only decides that the screen appears.
                    PhotoScreenV2(
                        state = externalInfoState,
                        onEvent = onEvent,
                        modifier = questionModifier,
                    )
                }

                else -> {}
            }
            // True only when no question in the list is focused. For example, with three questions
            // where only the second is focused, this is false for every item. It is a key of the
            // effect below, so the effect runs again when the list moves between "some question
            // focused" and "none focused", even if this item's own flag stays the same.
            val grantFocus = questionStates.all { it.isFocused.not() }
            // Focuses the focused question, or releases focus when another question holds it
            LaunchedEffect(questionState.isFocused, grantFocus) {
                // requestFocus and freeFocus can throw, for example when the requester is not
                // attached to a drawn view. Every failure is caught so that one item cannot break
                // the whole form's composition.
                try {
                    // In the three-question example, the second item requests focus here, while
                    // the first and third reach the next branch and free theirs.
                    if (questionState.isFocused) {
                        requester.requestFocus()
                    } else if (questionStates.any { it.isFocused }) {
                        requester.freeFocus()
                    }
                } catch (e: Throwable) {
                    // Failures are only logged. The effect does not retry until one of its keys
                    // changes.
                    val logger = Logger.instance
                    if (logger.isLoggable(Logger.Priority.ERROR)) {
                        // The message includes the state's string form, so the log shows which
                        // question's focus call failed.
                        logger.log(Logger.Priority.ERROR, tag(this), "QuestionsList focus request failed on $questionState")
                    }
                }
            }
        }
    }
}
