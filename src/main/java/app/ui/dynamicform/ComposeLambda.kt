/*
 * Draws many small screen pieces from one Function3 class. invoke switches on lambdaId and casts
 * capture and extra back to the types each body needs. p1 carries the per-call argument (a
 * modifier, padding, scope, step or flag), p2 the Composer and p3 the change flags. Most bodies
 * follow one order: fold the argument's own change into the flags, ask the composer whether to
 * run, then emit nodes and groups or skip to the group end. Layout bodies open nodes by hand with
 * startReusableNode and close each with endNode, so every start needs its matching end. Branch 17
 * instead commits a payment fragment through a FragmentManager.
 */
package app.ui.dynamicform

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.addressform.AddressFormField
import app.addressstate.AddressFormState
import app.animatedsection.AnimatedSection
import app.animatedstate.StateContentLambda
import app.animation.AnimationComposition
import app.animationplayer.AnimationPlayer
import app.animationresult.AnimationCompositionResult
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.buttons.ContentButton
import app.buttons.LabeledButton
import app.calendarclicks.DayClickLambda
import app.components.MailboxDeliveryCard
import app.components.SectionDivider
import app.components.TextFieldDecoration
import app.composeutil.AppText
import app.composeutil.obtainViewModel
import app.conformity.photos.PhotoImportSection
import app.conformity.photos.PhotoTip
import app.conformity.photos.PhotoUploadTip
import app.contactsupport.ContactSupportOptions
import app.contactsupport.ContactSupportState
import app.contactsupport.ContactSupportSubtitle
import app.contactsupport.ContactSupportTitle
import app.contactsupport.ContactSupportVisible
import app.content.PaddedContent
import app.contentstate.ContentState
import app.deposit.state.SingleSelectQuestionState
import app.dimens.Spacing
import app.fragments.commitFragment
import app.meldevik.shapes.MeldeVikColors
import app.meldevik.status.DayPriceType
import app.meldevik.status.DayStatus
import app.meldevik.ui.DayEventsIndicator
import app.icons.AppIcon
import app.layoutdimens.screenVerticalPadding
import app.leads.list.ContactsSelectionState
import app.leads.list.ShipmentCardModel
import app.leads.list.TransactionActionsSection
import app.leads.list.TransactionSection
import app.leads.list.UserGroupListItemModel
import app.leadsearch.LeadSearchState
import app.leadsearchui.LeadRetrieveSearchComposables
import app.navbar.NavBarActionLambda
import contract.Label
import app.paymentfragment.FragmentCreator
import app.photoactions.PhotoActionLambda
import app.pricing.isPositive
import app.purchaseactions.PurchaseActionLambda
import app.purchasedetails.GroupSimpleItem
import app.purchasedetails.InjectionRequestDetails
import app.purchasedetails.ShipmentActions
import app.purchasedetails.ShipmentSteps
import app.purchasedetails.TransactionDetailsSection
import app.reasons.ReasonList
import app.screens.InBoxTabContent
import app.screens.WebPageContent
import app.screens.WebPageLoadingIndicator
import app.searchchips.SearchBeachRentalLocationSearchChip
import app.searchfilter.SearchFilterScreen
import app.securitylogo.SecurityLogoContent
import app.separators.Separator
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.textinput.InputFieldStyle
import app.themesettings.ThemeSettingsContent
import app.topbar.TopBarNavigationIcon
import app.transitions.TransitionSpecLambda
import app.typography.LocalTypography
import app.typography.Typography
import app.typography.themedTextStyle
import app.validatecode.MethodInfoContent
import app.webpage.WebPageLoaded
import app.webpage.WebPageLoading
import app.webpage.WebPageState
import com.fenlelia.features.welrera.WelreRaNavBarState
import com.fenlelia.features.theming.Theme
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import fr.ixvator.core.search.RangeItem
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import fr.ixvator.features.braladex.BralaDexDashboardState
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.features.notificationcenter.NotificationCenterCaller
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState
import fr.ixvator.features.userreport.viewmodel.ReasonListState
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneViewModel
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCard
import kotlinx.collections.immutable.toImmutableList
import payment.fragment.PaymentFragmentFactory

/**
 * Composable lambda bodies shared by several screens; [lambdaId] selects the body,
 * [capture] and [extra] hold the values it captured.
 */
class ComposeLambda(
    val lambdaId: Int,
    val capture: Any?,
    val extra: Any?
) : Function3<Any, Any, Any, Any> {

    /**
     * Builds the contact-support body: the state becomes capture and the callback becomes extra,
     * and id 13 routes invoke to the branch that casts them back in that order.
     */
    constructor(state: ContactSupportState, onAction: () -> Unit) : this(13, state, onAction)

    /**
     * Any lambdaId not listed, including negative values, falls to the calendar day-cell branch at
     * the end. A wrong id therefore surfaces there as a ClassCastException. Every branch returns
     * Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (lambdaId) {
        0 -> {
            val content = capture as SingleSelectQuestionState
            val onChange = extra as (Any?) -> Unit
            val composer = p2 as Composer
            val flags = p3 as Int
            // Only bits 0 and 4 are tested. With flags 16 the result is false and the composer may
            // skip; with flags 17 the force bit makes it true.
            val parametersChanged = (flags and 0x11) != 16
            // shouldExecute runs the body when parameters changed or recomposition is forced.
            // Otherwise the composer reuses the previous output through skipToGroupEnd below.
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                SearchFilterScreen.Content(
                    0, composer,
                    if (content.isFullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth(1.0f),
                    content, onChange
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val state = capture as ConformityContactFormUiState
            val onClick = extra as (() -> Unit)
            // p1 is the modifier the caller places on the submit button.
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            var flags = p3 as Int
            // When the caller left the modifier's change bits empty, the composer compares it with
            // the last call and records 2 for same or 4 for different.
            if ((flags and 6) == 0) {
                flags = flags or if (!composer.changed(modifier)) 2 else 4
            }
            // Example: flags 16 with an unchanged modifier becomes 18, and 18 and 0x13 is 18, so
            // parametersChanged is false. A changed modifier gives 20, which masks to 16, so the
            // body runs.
            val parametersChanged = (flags and 0x13) != 18
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                val s = stringResource(
                    R.string.orderreview_question_orderissuereason_other_form_submitbutton,
                    composer
                )
                val isSubmitting = state.isSubmitting
                val information = state.incidentInformation
                // Enabled once a reason is selected and, if that reason needs a comment, the comment is filled in.
                val enabled = state.canSubmit &&
                    information.reasons.isNotEmpty() &&
                    information.reasons.any { reason -> reason.isSelected } &&
                    !((information.reasons.firstOrNull { reason -> reason.isSelected }?.isCommentRequired ?: true) &&
                        state.comment.text.isBlank())
                // With reasons [A unselected, B selected and needing a comment] and a blank
                // comment, enabled is false; any non-blank comment makes it true. The elvis true
                // only applies when nothing is selected, which the any check already rules out.
                // (flags shl 6) and 0x380 moves the modifier's change bits into the third
                // parameter slot, where LabeledButton takes the modifier.
                LabeledButton(
                    onClick, s, modifier, null, null, null, enabled, null, null, isSubmitting, null,
                    composer, (flags shl 6) and 0x380, 3512
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val state = capture as ConformityContactFormUiState
            val photosState = extra as androidx.compose.runtime.MutableState
            // p1 is the current photo step, and the branch body depends on which constant it
            // holds.
            val photoStep = p1 as PhotoUploadTip
            val composer = p2 as Composer
            var flags = p3 as Int
            // Change detection for the step uses its ordinal, so two calls with the same enum
            // constant count as unchanged.
            if ((flags and 6) == 0) {
                val ordinal = photoStep.ordinal
                flags = flags or if (!composer.changed(ordinal)) 2 else 4
            }
            val parametersChanged = (flags and 0x13) != 18
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                // Each step opens its own replace group with a distinct key, so switching steps
                // replaces the previous content instead of reusing its slots. The else group is
                // empty but keeps the group structure balanced.
                when (photoStep) {
                    PhotoUploadTip.PHOTO_UPLOAD_REQUIRED -> {
                        composer.startReplaceGroup(-95179482)
                        // The photo action is created on first composition and read back from the
                        // same slot later, so it keeps the photosState it was first built with.
                        var onPhotoAction = composer.rememberedValue()
                        if (onPhotoAction == Composer.Empty) {
                            onPhotoAction = PhotoActionLambda(photosState, 17)
                            composer.updateRememberedValue(onPhotoAction)
                        }
                        val photos = state.photos
                        val orderId = state.incidentInformation.orderId
                        // The import section gets the photos and the order id from the form state,
                        // with a 24dp gap above.
                        PhotoImportSection(
                            3078, photos, composer,
                            Modifier.fillMaxWidth(1.0f).padding(top = 24.dp),
                            onPhotoAction as () -> Unit, orderId
                        )
                        composer.endReplaceGroup()
                    }
                    PhotoUploadTip.DISPLAY_PHOTO_TIP -> {
                        composer.startReplaceGroup(-94690674)
                        // The tip fills the available space, with 16dp above.
                        PhotoTip(Modifier.fillMaxSize().padding(top = 16.dp), composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(2075160508)
                        composer.endReplaceGroup()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            // p1 is not read here; the text and the selection state's header fully define the
            // output.
            val text = capture as String
            val section = extra as ContactsSelectionState
            val composer = p2 as Composer
            val flags = p3 as Int
            val parametersChanged = (flags and 0x11) != 16
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                InjectionRequestDetails(text, null, section.header, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val item = capture as TransactionSection
            val activity = extra as PelroTixPurchaseDetailsComposeActivity
            val composer = p2 as Composer
            val flags = p3 as Int
            val parametersChanged = (flags and 0x11) != 16
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                // The cast requires capture to be a TransactionActionsSection; any other
                // TransactionSection subtype throws ClassCastException here.
                val actionsSection = item as TransactionActionsSection
                // changedInstance compares the activity by identity. A new activity instance
                // rebuilds the callback, while recompositions with the same activity reuse the
                // remembered one.
                val activityChanged = composer.changedInstance(activity)
                var onAction = composer.rememberedValue()
                if (activityChanged || onAction == Composer.Empty) {
                    onAction = PurchaseActionLambda(activity, 2)
                    composer.updateRememberedValue(onAction)
                }
                TransactionDetailsSection(
                    actionsSection, onAction as (Any?) -> Unit, Modifier.fillMaxWidth(1.0f), composer, 384
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val itemModel = capture as UserGroupListItemModel
            val section = extra as ContactsSelectionState
            val composer = p2 as Composer
            val flags = p3 as Int
            val parametersChanged = (flags and 0x11) != 16
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                // Shows one group item alongside the summary items of the selection state.
                GroupSimpleItem(itemModel, section.summary.items, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val state = capture as TenantProfileProjectState
            val onContinue = extra as (() -> Unit)
            val composer = p2 as Composer
            val flags = p3 as Int
            val parametersChanged = (flags and 0x11) != 16
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                val groupKey: Int
                val textRes: Int
                // Each button state picks its own replace-group key and label. The stringResource
                // call therefore sits in a group that differs between the two labels.
                when (state.continueButtonState) {
                    TenantProfileProjectState.ContinueButtonState.SkipThisStep -> {
                        groupKey = 2005029186
                        textRes = R.string.eligibility_form_skip_this_step
                    }
                    TenantProfileProjectState.ContinueButtonState.GoToNextStep -> {
                        groupKey = 2005032988
                        textRes = R.string.tenantprofileform_apply_cta
                    }
                }
                // The group opens after the when and closes right after the string lookup, so only
                // the resource read sits inside the keyed group.
                composer.startReplaceGroup(groupKey)
                val text = stringResource(textRes, composer)
                composer.endReplaceGroup()
                // The label is the only part that varies with continueButtonState. The button
                // always fills the width with 16dp padding.
                LabeledButton(
                    onContinue, text, Modifier.fillMaxWidth(1.0f).padding(16.dp), null, null,
                    ButtonIntent.Main, false, null, null, false, null, composer, 196992, 4056
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val pageState = capture as WebPageState
            val onBack = extra as (() -> Unit)
            // p1 is the content padding, applied to a box that hosts either the loading indicator
            // or the page.
            val paddingValues = p1 as PaddingValues
            val composer = p2 as Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (!composer.changed(paddingValues)) 2 else 4
            }
            val parametersChanged = (flags and 0x13) != 18
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                // The box takes that padding and places its child at the top start.
                val boxModifier = Modifier.padding(paddingValues)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(boxModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // A new layout node is created only while inserting; otherwise the existing one is
                // reused. Measure policy, composition locals, key hash and modifier are then
                // written to it, and the endNode after the when closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is applied only on first insertion or when it differs from
                // the remembered copy, so an unchanged hash is not reapplied on each
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                // Loading and loaded each get their own replace group, so moving from spinner to
                // page swaps the content instead of reusing slots.
                when (pageState) {
                    is WebPageLoading -> {
                        composer.startReplaceGroup(358922540)
                        WebPageLoadingIndicator(0, composer)
                        composer.endReplaceGroup()
                    }
                    is WebPageLoaded -> {
                        composer.startReplaceGroup(358924624)
                        val url = pageState.url
                        // Only the loaded state carries a url, which goes to the page content
                        // together with the back callback.
                        WebPageContent(384, composer, Modifier.fillMaxSize(), onBack, url)
                        composer.endReplaceGroup()
                    }
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val status = capture as BralaDexDashboardState.SecurityNorlalioStatus
            val composition = extra as AnimationComposition
            // p1 is the target value for AnimatedContent. Its change bits are computed below and
            // passed on through the low bits of the flags.
            val visible = p1 as Boolean
            val composer = p2 as Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (!composer.changed(visible)) 2 else 4
            }
            val parametersChanged = (flags and 0x13) != 18
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                // The transition spec is built once and reused from its slot on every later
                // recomposition.
                var transitionSpec = composer.rememberedValue()
                if (transitionSpec == Composer.Empty) {
                    transitionSpec = TransitionSpecLambda(21)
                    composer.updateRememberedValue(transitionSpec)
                }
                // The content body is remembered under a fixed key and wraps the status and
                // composition, so both sides of the animation draw the same logo inputs. (flags
                // and 0xe) forwards the target value's change bits.
                AnimatedContent(
                    visible, null, transitionSpec as (Any?) -> Any?, null,
                    "BralaDexLogoAnimatedContent", null,
                    rememberComposableLambda(-678969583, SecurityLogoContent(9, status, composition), composer),
                    composer, (flags and 0xe) or 0x186180, 42
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val state = capture as TenantProfileSituationState
            val onContinue = extra as (() -> Unit)
            val composer = p2 as Composer
            val flags = p3 as Int
            val parametersChanged = (flags and 0x11) != 16
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                // The button is enabled only when continueButtonState equals Enabled; every other
                // state disables it.
                val enabled = TenantProfileSituationState.ContinueButtonState.Enabled == state.continueButtonState
                val text = stringResource(R.string.tenantprofileform_apply_cta, composer)
                LabeledButton(
                    onContinue, text, Modifier.fillMaxWidth(1.0f).padding(16.dp), null, null,
                    ButtonIntent.Main, enabled, null, null, false, null, composer, 196992, 3992
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val state = capture as LeadSearchState
            val onSelect = extra as (Any?) -> Unit
            val composer = p2 as Composer
            val flags = p3 as Int
            val parametersChanged = (flags and 0x11) != 16
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                // Passes the current leads and the selection callback straight to the list.
                LeadRetrieveSearchComposables.LeadList(state.leads, onSelect, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            // The caller comes from capture and a Label from extra; the label goes straight to the
            // inbox content.
            val caller = capture as NotificationCenterCaller
            val state = extra as Label
            val paddingValues = p1 as PaddingValues
            val composer = p2 as Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (!composer.changed(paddingValues)) 2 else 4
            }
            val parametersChanged = (flags and 0x13) != 18
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                val modifier = Modifier.padding(paddingValues)
                // requireNotNull throws IllegalArgumentException when the composition provides no
                // ViewModelStoreOwner.
                val owner = requireNotNull(LocalViewModelStoreOwner.getCurrent(composer))
                // The extras start from the owner's default creation extras when it offers them,
                // and from empty extras otherwise. A default-args bundle is then added.
                val extras = MutableCreationExtras(
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                )
                // The caller is stored under "arg:notification_center_caller" in the
                // DEFAULT_ARGS_KEY bundle, so the view model can read it from its default
                // arguments.
                val bundle = bundleOf("arg:notification_center_caller" to caller)
                extras[DEFAULT_ARGS_KEY] = bundle
                // The inbox content receives the view model, the label and the padded modifier.
                InBoxTabContent(
                    obtainViewModel(owner, NotificationCenterViewModel::class, null, null, extras) as NotificationCenterViewModel,
                    state, modifier, composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            // capture is the shipment card model and extra the action callback; p1 is the
            // enclosing card's ColumnScope.
            val info = capture as ShipmentCardModel
            val onAction = extra as (Any?) -> Unit
            val cardScope = p1 as ColumnScope
            val composer = p2 as Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                // The change is recorded as 4 when the scope differs and 2 when it is the same.
                // This is the same encoding other branches write with the condition reversed.
                flags = flags or if (composer.changed(cardScope)) 4 else 2
            }
            val parametersChanged = (flags and 0x13) != 18
            // Order of nodes: a padded column opens, and a full-width row inside it holds the
            // title and steps. The row closes, optional messages and details follow inside the
            // column, and the column closes. The trailing spacers then go into the card's own
            // scope.
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                val edge = 24.dp
                // The padding is 24dp on both sides and on top; the bottom is handled by spacers
                // after the column closes.
                val columnModifier = Modifier.padding(horizontal = edge).padding(top = edge)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                val rowModifier = Modifier.fillMaxWidth(1.0f)
                // SpaceBetween puts the title at the start of the row and the steps at the end.
                val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                // The title resource takes info.title as its single format argument.
                val title = stringResource(2132088717, arrayOf<Any?>(info.title), composer)
                val typographyLocal = LocalTypography
                AppText(
                    title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    themedTextStyle((composer.consume(typographyLocal) as Typography).bodyStrong), composer, 0, 0, 65534
                )
                ShipmentSteps(info.steps, composer, 0)
                // Closes the row; everything up to the next endNode belongs to the outer column.
                composer.endNode()
                val primaryMessageRes = info.primaryMessageRes
                val columnScope = ColumnScopeInstance
                // Each optional field uses a pair of replace-group keys, one for absent and one
                // for present. Moving between null and a value swaps groups rather than
                // misaligning slots.
                if (primaryMessageRes == null) {
                    composer.startReplaceGroup(973869659)
                } else {
                    composer.startReplaceGroup(973869660)
                    // A present message gets a 16dp gap above it; the detail lines below use a 4dp
                    // gap. The flags value 54 marks both the scope and the height as static.
                    VerticalSpacer(columnScope, 16.dp, composer, 54)
                    AppText(
                        stringResource(primaryMessageRes, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null,
                        themedTextStyle((composer.consume(typographyLocal) as Typography).body), composer, 0, 0, 65534
                    )
                }
                composer.endReplaceGroup()
                val secondaryMessageRes = info.secondaryMessageRes
                if (secondaryMessageRes == null) {
                    composer.startReplaceGroup(974116357)
                } else {
                    composer.startReplaceGroup(974116358)
                    VerticalSpacer(columnScope, 16.dp, composer, 54)
                    AppText(
                        stringResource(secondaryMessageRes, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).body, composer, 0, 0, 65534
                    )
                }
                composer.endReplaceGroup()
                // Each detail value is the single format argument of its own resource.
                val firstDetail = info.firstDetail
                if (firstDetail == null) {
                    composer.startReplaceGroup(974353228)
                } else {
                    composer.startReplaceGroup(974353229)
                    VerticalSpacer(columnScope, 4.dp, composer, 54)
                    AppText(
                        stringResource(2132088703, arrayOf<Any?>(firstDetail), composer), null, 0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).body, composer, 0, 0, 65534
                    )
                }
                composer.endReplaceGroup()
                val secondDetail = info.secondDetail
                if (secondDetail == null) {
                    composer.startReplaceGroup(974705233)
                } else {
                    composer.startReplaceGroup(974705234)
                    VerticalSpacer(columnScope, 4.dp, composer, 54)
                    AppText(
                        stringResource(2132088707, arrayOf<Any?>(secondDetail), composer), null, 0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).body, composer, 0, 0, 65534
                    )
                }
                composer.endReplaceGroup()
                val thirdDetail = info.thirdDetail
                if (thirdDetail == null) {
                    composer.startReplaceGroup(975057548)
                } else {
                    composer.startReplaceGroup(975057549)
                    VerticalSpacer(columnScope, 4.dp, composer, 54)
                    AppText(
                        stringResource(2132088704, arrayOf<Any?>(thirdDetail), composer), null, 0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).body, composer, 0, 0, 65534
                    )
                }
                composer.endReplaceGroup()
                // Closes the outer column opened at the start of this branch.
                composer.endNode()
                // With no actions at all, the card ends with one 24dp spacer. With either action
                // it gets 16dp above and below the actions, so even a primary action alone yields
                // 16dp, actions, 16dp.
                if (info.secondaryAction == null && info.primaryAction == null) {
                    composer.startReplaceGroup(814808728)
                    // (flags and 0xe) passes the scope's change bits through to the spacer, and
                    // 0x30 marks the height as static.
                    VerticalSpacer(cardScope, edge, composer, (flags and 0xe) or 0x30)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(814633206)
                    val gap = 16.dp
                    val spacerFlags = (flags and 0xe) or 0x30
                    VerticalSpacer(cardScope, gap, composer, spacerFlags)
                    ShipmentActions(info, onAction, composer, 0)
                    VerticalSpacer(cardScope, gap, composer, spacerFlags)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            // Only the composer is read here; p1 and the flags are ignored.
            val header = capture as ContactSupportState
            val onAction = extra as (() -> Unit)
            val composer = p2 as Composer
            // Anything other than a visible state with non-null content renders nothing.
            val visibleState = header as? ContactSupportVisible
            if (visibleState != null) {
                val content = visibleState.content
                if (content != null) {
                    val supportHeader = content.header
                    // The outer column has large horizontal padding and holds a separator above an
                    // inner column.
                    val outerModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = Spacing.large)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val outerPolicy = columnMeasurePolicy(top, start, composer, 0)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = composer.materializeModifier(outerModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        composer.updateRememberedValue(outerKeyHash)
                        composer.apply(outerKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(outerMaterialized, setModifier)
                    Separator(0, 1, composer, null)
                    val innerModifier = Modifier.fillMaxWidth(1.0f)
                    // The inner column spaces the title, subtitle and options by the extra-large
                    // spacing.
                    val innerPolicy = columnMeasurePolicy(Arrangement.spacedBy(Spacing.extraLarge), start, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materializeModifier(innerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        composer.updateRememberedValue(innerKeyHash)
                        composer.apply(innerKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    ContactSupportTitle(supportHeader, Modifier.fillMaxWidth(1.0f), composer, 48)
                    ContactSupportSubtitle(supportHeader, Modifier.fillMaxWidth(1.0f), composer, 48)
                    val optionsModifier = Modifier.fillMaxWidth(1.0f)
                    // The options are copied into an immutable list before being passed on.
                    ContactSupportOptions(384, content.options.toImmutableList(), composer, optionsModifier, onAction)
                    // The first endNode closes the inner column and the second the outer, in
                    // reverse order of opening.
                    composer.endNode()
                    composer.endNode()
                }
            }
            Unit
        }
        14 -> {
            // Only the composer is used, and this branch emits directly with no skip check.
            val address = capture as AddressFormState
            val focusRequester = extra as FocusRequester
            val composer = p2 as Composer
            // Fields are stacked in a full-width column with 16dp between them.
            val spacing = Arrangement.spacedBy(16.dp)
            val columnModifier = Modifier.fillMaxWidth(1.0f)
            val columnPolicy = columnMeasurePolicy(spacing, Alignment.Start, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(1544790037)
            // Every field receives a modifier bound to the same FocusRequester. The loop sits in
            // its own replace group, so a change in field count stays inside that group.
            address.fields.forEach { field ->
                AddressFormField(field, Modifier.focusRequester(focusRequester), composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            Unit
        }
        15 -> renderAmountsDescription(p1, p2, p3)
        16 -> renderHomeDeliveryConfirmation(p1, p2, p3)
        17 -> {
            // This branch does not compose: p2 is a FragmentManager, p3 a container view id, and
            // p1 is not read.
            val factory = capture as PaymentFragmentFactory
            val tag = extra as String
            val fragmentManager = p2 as FragmentManager
            val containerId = p3 as Int
            // The fragment is created from the factory with the tag in its PaymentArgs, then
            // committed under the fixed tag "payment_controller_fragment_tag".
            val paymentFragment = factory.create(PaymentArgs(tag))
            commitFragment(
                fragmentManager, containerId, "payment_controller_fragment_tag", false,
                FragmentCreator(paymentFragment, 2), 60
            )
            Unit
        }
        18 -> {
            val item = capture as RangeItem
            val onClick = extra as (() -> Unit)
            val composer = p2 as Composer
            // Each chip gets 8dp at its end, so consecutive chips are separated.
            SearchBeachRentalLocationSearchChip(
                item, onClick, Modifier.padding(end = 8.dp), composer, 384
            )
            Unit
        }
        19 -> renderPaddedContent(p1, p2, p3)
        20 -> renderTextField(p1, p2, p3)
        21 -> renderReasonList(p1, p2, p3)
        22 -> renderValidateCodeMethod(p1, p2, p3)
        23 -> renderTopAppBar(p1, p2, p3)
        24 -> renderAwarenessCard(p1, p2, p3)
        25 -> renderGoogleMap(p1, p2, p3)
        26 -> renderSwitchAccountCard(p1, p2, p3)
        27 -> renderThemeContent(p1, p2, p3)
        28 -> renderAnimatedContent(p1, p2, p3)
        else -> {
            // Day cell: capture must be the day model and extra the calendar colors. p1 is the
            // BoxWithConstraintsScope that supplies the cell's size.
            val day = capture as MeldeVikDayUIModel
            val colors = extra as MeldeVikColors
            val dayColors = colors.dayColors
            val boxWithConstraintsScope = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.changed(boxWithConstraintsScope)) 4 else 2
            }
            val parametersChanged = (flags and 0x13) != 18
            if (composer.shouldExecute(parametersChanged, flags and 1)) {
                val maxWidth = boxWithConstraintsScope.maxWidth
                val half = 2f
                // The circle is half the available width: for a maxWidth of 40dp the cell is 20dp
                // square.
                val cellSize = maxWidth / half
                val status = day.status
                // Today gets the today background; every other day uses f1.u_2.j.
                val dayBackground = if (status == DayStatus.TODAY) {
                    colors.todayBackground
                } else {
                    f1.u_2.j
                }
                // Text colour precedence is today first, then any priced day as selected, then
                // past or available. A past day with a price type other than UNSELECTED therefore
                // shows the selected colour.
                val dayTextColor = if (status == DayStatus.TODAY) {
                    colors.accent.content
                } else if (day.priceType != DayPriceType.UNSELECTED) {
                    dayColors.selected
                } else {
                    if (status == DayStatus.PAST) dayColors.past else dayColors.available
                }
                val quarter = 4f
                // The circle is shifted 4dp down and aligned to the top centre of the box. align
                // needs the BoxWithConstraintsScope receiver, hence the with block.
                val offsetModifier = Modifier.size(cellSize).offset(y = quarter.dp)
                val cellModifier = with(boxWithConstraintsScope) {
                    offsetModifier.align(Alignment.TopCenter)
                }.background(dayBackground, CircleShape)
                // This inner box centres the day number inside the circle.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(cellModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                AppText(
                    day.date.dayOfMonth.toString(), null, dayTextColor, 0L, null, null, 0L, null, 3, 0L, 0,
                    false, 0, 0, null,
                    themedTextStyle((composer.consume(LocalTypography) as Typography).body), composer, 0, 0, 65018
                )
                composer.endNode()
                // The events indicator appears only when the day has events, and each outcome has
                // its own replace group.
                if (day.events.isNotEmpty()) {
                    composer.startReplaceGroup(743938032)
                    // The indicator is a quarter of the height tall and centred on the line at 75%
                    // height. For a maxHeight of 40dp it is 10dp tall and offset 30 - 5 = 25dp,
                    // spanning 25 to 35dp.
                    val indicatorHeight = boxWithConstraintsScope.maxHeight / quarter
                    val indicatorModifier = Modifier
                        .size(boxWithConstraintsScope.maxWidth, indicatorHeight)
                        .offset(y = boxWithConstraintsScope.maxHeight * 0.75f - indicatorHeight / half)
                    // The click callback is rebuilt when the colors compare unequal or the day is
                    // a different instance, and reused otherwise.
                    val changed = composer.changed(colors) or composer.changedInstance(day)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = DayClickLambda(28, colors, day)
                        composer.updateRememberedValue(onClick)
                    }
                    DayEventsIndicator(0, composer, indicatorModifier, onClick as (Any?) -> Unit)
                } else {
                    composer.startReplaceGroup(738131918)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * Builds a scrolling column with a centred 300dp animation, a headline and a body line. The
     * body line's resource depends on whether fees are positive and whether the user is the buyer.
     */
    private fun renderAmountsDescription(p1: Any, p2: Any, p3: Any): Any {
        val amountsState = capture as TransferDoneViewModel.DescriptionAmountsState
        val fees = amountsState.fees
        val compositionResult = extra as AnimationCompositionResult
        val innerPadding = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(innerPadding)) 4 else 2
        }
        val parametersChanged = (flags and 0x13) != 18
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            val paddedModifier = Modifier.padding(innerPadding)
            // Scaffold padding is applied first, then the screen's vertical padding, then vertical
            // scrolling over the column's content.
            val scrollModifier = paddedModifier
                .padding(vertical = screenVerticalPadding(0, composer))
                .verticalScroll(rememberScrollState(composer))
            // Children of the outer column are separated by the large spacing.
            val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(Spacing.large), Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(scrollModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val animationColumnModifier = Modifier.fillMaxWidth(1.0f)
            // The inner column centres the animation on both axes.
            val animationColumnPolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
            val animationKeyHash = composer.compoundKeyHash
            val animationLocals = composer.currentCompositionLocalMap
            val animationMaterialized = composer.materializeModifier(animationColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(animationColumnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(animationLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != animationKeyHash) {
                composer.updateRememberedValue(animationKeyHash)
                composer.apply(animationKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(animationMaterialized, setModifier)
            val animationModifier = Modifier.size(300.dp)
            // The composition result's value is cast to a nullable composition, so a null value is
            // passed to the player rather than throwing.
            AnimationPlayer(
                compositionResult.value as AnimationComposition?, animationModifier, false, 0.0f, 1, false,
                composer, 1572912, 4194236
            )
            // Closes only the animation column. The title and description stay in the outer
            // scrolling column, which the final endNode closes.
            composer.endNode()
            val title = stringResource(2132089003, composer)
            val typographyLocal = LocalTypography
            AppText(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Typography).headline, composer, 0, 0, 65534
            )
            val isBuyer = amountsState.isBuyer
            // There are three resources: positive fees with a buyer, positive fees without a
            // buyer, or no positive fees for either role. For example, positive fees with isBuyer
            // false picks the second. The amount and the fees are passed as string arguments in
            // every case.
            val hasFees = isPositive(fees)
            AppText(
                stringResource(
                    if (hasFees && isBuyer) 2132089001 else if (hasFees && !isBuyer) 2132089000 else 2132089002,
                    arrayOf<Any?>(amountsState.amount.toString(), fees.toString()), composer
                ), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null, (composer.consume(typographyLocal) as Typography).body, composer, 0, 0, 65534
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a mailbox delivery card, with 24dp above it, only when the delivery mode exists and
     * its code is exactly "sender_mailbox".
     */
    private fun renderHomeDeliveryConfirmation(p1: Any, p2: Any, p3: Any): Any {
        val delivery = (capture as ContactsSelectionState).delivery
        val onClick = extra as (() -> Unit)
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(columnScope)) 4 else 2
        }
        val parametersChanged = (flags and 0x13) != 18
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            val mode = delivery.mode
            if (mode != null && mode.code == "sender_mailbox") {
                composer.startReplaceGroup(-80334782)
                VerticalSpacer(columnScope, 24.dp, composer, (flags and 0xe) or 0x30)
                val cardModifier = Modifier.fillMaxWidth(1.0f)
                MailboxDeliveryCard(delivery.mode, onClick, cardModifier, composer, 384)
            } else {
                // This empty group pairs with the shared endReplaceGroup below, keeping the group
                // structure balanced when no card is shown.
                composer.startReplaceGroup(-99809664)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The content padding becomes a modifier on the padded content; change detection compares the
     * padding values by equality.
     */
    private fun renderPaddedContent(p1: Any, p2: Any, p3: Any): Any {
        val state = capture as ContentState
        val onEvent = extra as (Any?) -> Unit
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        val parametersChanged = (flags and 0x13) != 18
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            PaddedContent(state, Modifier.padding(paddingValues), onEvent, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderTextField(p1: Any, p2: Any, p3: Any): Any {
        val text = capture as String
        val style = extra as InputFieldStyle
        // p1 is the inner text-field composable, and its identity decides the change bits.
        val innerTextField = p1 as Function2<*, *, *>
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changedInstance(innerTextField)) 4 else 2
        }
        val parametersChanged = (flags and 0x13) != 18
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            // (flags shl 6) and 0x380 moves the inner field's bits from the first parameter slot
            // to the third, where TextFieldDecoration takes it. For example, flags 20 shifted
            // gives 0x500, which masks to 0x100, meaning changed.
            TextFieldDecoration(text, style, innerTextField, composer, (flags shl 6) and 0x380)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Null reasons become an empty list, so the list is always rendered.
     */
    private fun renderReasonList(p1: Any, p2: Any, p3: Any): Any {
        val state = capture as ReasonListState
        val onEvent = extra as (Any?) -> Unit
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        val parametersChanged = (flags and 0x13) != 18
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            val paddedModifier = Modifier.fillMaxSize().padding(paddingValues)
            val edge = Spacing.medium
            // Padding is added on start, end and bottom only; the top takes just the scaffold
            // padding.
            val listModifier = paddedModifier.padding(start = edge, end = edge, bottom = edge)
            val reasons = state.reasons
            ReasonList(0, (reasons ?: emptyList()).toImmutableList(), composer, listModifier, onEvent)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * There is no skip check: the full-width button is emitted on each call. Its content lambda is
     * remembered under a fixed key and wraps the method info.
     */
    private fun renderValidateCodeMethod(p1: Any, p2: Any, p3: Any): Any {
        val onClick = capture as (() -> Unit)
        val methodInfo = extra as ValidateCodeState.MethodInfo
        val composer = p2 as Composer
        ContentButton(
            onClick, Modifier.fillMaxWidth(1.0f), null, null, null, false, null, null,
            rememberComposableLambda(2053882132, MethodInfoContent(7, methodInfo), composer), composer, 48, 2044
        )
        return Unit
    }

    /**
     * Shows the back navigation icon only when isBackVisible is true. The icon body is remembered
     * under a fixed key and wraps the back callback.
     */
    private fun renderTopAppBar(p1: Any, p2: Any, p3: Any): Any {
        val navBarState = capture as WelreRaNavBarState
        val onBack = extra as (() -> Unit)
        val composer = p2 as Composer
        val flags = p3 as Int
        val parametersChanged = (flags and 0x11) != 16
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            if (navBarState.isBackVisible) {
                composer.startReplaceGroup(-1167586512)
                TopBarNavigationIcon(
                    rememberComposableLambda(2095845041, NavBarActionLambda(18, onBack), composer), composer, 6
                )
            } else {
                // Empty group for the hidden case, keeping the group structure balanced with the
                // shared endReplaceGroup.
                composer.startReplaceGroup(-1169913217)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Passes the icon to B1_2.b, then draws the text with default styling.
     */
    private fun renderAwarenessCard(p1: Any, p2: Any, p3: Any): Any {
        val icon = capture as AppIcon
        val text = extra as String
        val composer = p2 as Composer
        val flags = p3 as Int
        val parametersChanged = (flags and 0x11) != 16
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            com.google.android.gms.internal.measurement.B1_2.b(icon, null, null, 0L, null, false, composer, 0, 60)
            AppText(
                text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderGoogleMap(p1: Any, p2: Any, p3: Any): Any {
        val cameraPositionState = capture as CameraPositionState
        val mapStyleOptions = extra as MapStyleOptions
        val composer = p2 as Composer
        // The two remembered values occupy consecutive slots, so their order must stay fixed: the
        // first holds the UI settings and the second the map properties.
        var uiSettings = composer.rememberedValue()
        val emptyMarker = Composer.Empty
        if (uiSettings == emptyMarker) {
            // All ten settings are false, switching off the map's built-in controls and gestures.
            // The settings are built on first composition only.
            val settings = MapUiSettings(false, false, false, false, false, false, false, false, false, false)
            composer.updateRememberedValue(settings)
            uiSettings = settings
        }
        val mapUiSettings = uiSettings as MapUiSettings
        var properties = composer.rememberedValue()
        if (properties == emptyMarker) {
            // The properties take the style options given on first composition and are read back
            // from their slot afterwards.
            properties = MapProperties(mapStyleOptions = mapStyleOptions)
            composer.updateRememberedValue(properties)
        }
        val mapProperties = properties as MapProperties
        // The camera position state comes from capture, so the code that built this lambda
        // controls the camera.
        GoogleMap(
            null, cameraPositionState, null, mapProperties, mapUiSettings, null, null, null, null, null,
            composer, 0, 0, 261979
        )
        return Unit
    }

    private fun renderSwitchAccountCard(p1: Any, p2: Any, p3: Any): Any {
        val switchAccountState = capture as DashboardPartModel.Profile.SwitchAccountState
        val onEvent = extra as (Any?) -> Unit
        val composer = p2 as Composer
        // Without a card nothing is drawn, not even the divider.
        val card = switchAccountState.card
        if (card != null) {
            SectionDivider(null, null, null, composer, 0, 15)
            val vertical = Spacing.small
            val horizontal = Spacing.large
            // The card sits below a section divider, padded by the large spacing horizontally and
            // the small spacing vertically.
            SwitchAccountCard(
                card, onEvent,
                Modifier.padding(horizontal = horizontal, vertical = vertical), composer, 0
            )
        }
        return Unit
    }

    private fun renderThemeContent(p1: Any, p2: Any, p3: Any): Any {
        val theme = capture as Theme
        val onThemeSelected = extra as (Any?) -> Unit
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        val parametersChanged = (flags and 0x13) != 18
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            // The padding values are passed straight through, with their change bits moved to the
            // third parameter slot.
            ThemeSettingsContent(theme, onThemeSelected, paddingValues, composer, (flags shl 6) and 0x380)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderAnimatedContent(p1: Any, p2: Any, p3: Any): Any {
        // The modifier comes from capture, not from p1. The section content is remembered under a
        // fixed key and wraps the mutable state.
        val modifier = capture as Modifier
        val contentState = extra as androidx.compose.runtime.MutableState
        val composer = p2 as Composer
        AnimatedSection(
            modifier, rememberComposableLambda(-1108994309, StateContentLambda(contentState, 6), composer), composer, 48
        )
        return Unit
    }
}
