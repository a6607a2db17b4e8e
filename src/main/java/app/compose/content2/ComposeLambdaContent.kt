/*
 * Implements a family of Compose content lambdas in one Lambda3 type. Each instance stores a
 * branch number and three captured values, and invoke casts those captures and its own three
 * arguments to the types that branch expects: a scope, modifier, padding or mode value; the
 * Composer; and the change-flag Int. Branches 0 to 12, 14 and 15 and the fallback branch are
 * written inline in invoke, while 13 and 16 to 28 forward to private methods that take the same
 * argument list. Most bodies follow one protocol: they decide from the change flags whether to run
 * or skip, emit layout nodes and replace groups with matching end calls, and cache click lambdas
 * in the composer's remembered slots keyed on the values those lambdas capture. The slot table is
 * positional, so the order of rememberedValue, changed, startReplaceGroup and node calls inside a
 * branch must stay the same on every recomposition.
 */
package app.compose.content2

import app.ui.compose.ActionLambda
import activation.ActivationProgress
import activation.ActivationSteps
import adviewheader.AdHeaderComposables
import android.webkit.WebView
import androidx.compose.foundation.layout.LayoutWeightElement
import animation.VisibilityScope
import authentnotification.TwoFactorNotificationArgs
import autocomplete.SuggestionsState
import availabilitylambdas.AvailabilityToggleLambda
import bannerstyles.BannerStyle
import basecomposables.BaseComposables
import biometriclambdas.BiometricContentLambda
import biometricnav.BiometricNavigator
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import calendar.CalendarStatusKt
import cardpayplugweb.CardPayPlugComposables
import util.checks.Preconditions
import clipping.ClipModifiers
import app.welletra.CoercionUtils
import collectionutils.ArrayUtils
import app.collections.CollectionUtils
import collectionutils.ListUtils
import com.fenlelia.libraries.kbishandler.ui.KbisHandlerOption
import com.fenlelia.libraries.kbishandler.ui.PrimaryAction
import com.fenlelia.libraries.kbishandler.ui.SecondaryAction
import com.fenlelia.libraries.kbishandler.ui.TertiaryAction
import composablelambda.ComposableLambdaImpl
import composablelambda.ComposableLambdas
import composegroups.ComposeGroups
import composenode.NodeProperties
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import composeruntime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import composeui.EmptyModifier
import androidx.compose.ui.Modifier
import conformitylambdas.ConfirmActionLambda
import app.consent4.ConsentStatus
import consentlambdas.ConsentToggleLambda
import contactlambdas.FinancingToggleReference
import coroutinescope.CoroutineScopeRef
import app.carousel.ComposeHelpers
import designsystem.Spacing
import dropdown.DropdownScope
import dropdownlambdas.DropdownItemLabel
import kotlin.enums.EnumEntries
import app.prerequisite.ButtonHelper
import app.ui4.ComposeUtils2
import app.ui4.EnergyScreens
import app.ui4.FeatureHelpers
import feedbacklambdas.FeedbackItemContent
import feedbacklist.FeedbackListComposables
import focus.FocusHandle
import fr.ixvator.features.ralbelia.entities.BralaNoActionState
import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentNavHostController
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity
import fr.ixvator.features.biometricenrollment.BiometricManagementActivity
import fr.ixvator.features.contactform.vehicle.ContactFormDialogFragmentVehicle
import fr.ixvator.features.contactform.vehicle.ContactFormVehicleViewModel
import fr.ixvator.features.contactform.vehicle.VehicleB2cFinancingPricesState
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState
import fr.ixvator.features.fenlelio.models.ActivationState
import fr.ixvator.features.fenlelio.models.StepState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderScreenKt
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationComposables
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState
import fr.ixvator.features.dralatra.ui.profile.sharing.TenantProfileSharingLinksState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugUiState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PaymentMethodsState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PriceSummaryState
import fr.ixvator.features.userreport.viewmodel.ConfirmState
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import app.ui.support.AnalyticsHelper
import app.ui.support.ContactActions
import holidaylambdas.CtaEnabledLambda
import iconbuttons.IconButtons
import icons.IconResource
import iconset.IconSet
import images.ImageComposables
import immutable.ImmutableItems
import immutable.PersistentListHolder
import immutablecollections.ImmutableCollections
import immutablecollections.ImmutableListValue
import interaction.InteractionSource
import kbislambdas.KbisOptionLambda
import lambdas.Lambda0
import lambdas.Lambda1
import lambdas.Lambda2
import lambdas.Lambda3
import launchorderactions.LaunchOrderActions
import layoutcore.Arrangements
import layoutcore.BoxLayout
import layoutcore.ColumnContentScope
import layoutcore.ColumnLayout
import layoutcore.ColumnScopeImpl
import layoutcore.ContentPadding
import layoutcore.FixedPadding
import layoutcore.HorizontalArrangement
import layoutcore.InsetsAccess
import layoutcore.InsetsModifiers
import layoutcore.InsetsPadding
import layoutcore.RowContentScope
import layoutcore.RowLayout
import listing.ListingComposables
import listing.ListingLambda
import listinglambdas.ListingActionLambda
import listingstate.ListingMode
import listingstate.SelectionState
import loaders.LoaderIntent
import modifiers.ModifierMaterializer
import navigation.NavController
import nodehelpers.KeyHashUpdater
import onlinestatus.ConnectionStatus
import paymentmethods.PaymentMethodsComposables
import presence.AvailabilityState
import presence.AvailableState
import pricesummary.PriceLine
import pricesummary.PriceSummaryModel
import proadsdetails.ObraRexDetailsState
import proadsdetails.ObraRexSheetState
import proadsdetails.ObraRexSummaryState
import purchaselambdas.PurchaseActionLambda
import reflection.MethodReferenceLambda
import app.userreport.ui.ConfirmScreenKt
import app.userreport.ui.ReportFormComposables
import resources.StringResources
import runtimebase.UnitValue
import app.lanmetra.creation.ComposeHost
import searchfield.SearchFieldComposables
import searchstate.SearchFieldState
import selectionlambdas.SelectItemLambda
import semantics.RoleValue
import shapes.BasicShapes
import app.realestate.tenant.SharingLinkItems
import com.fenlelia.spark.components.bottomsheet.SheetState
import sheetstate.ListingSheetState
import spacers.Spacers
import app.payment4.SplitPaymentComposables
import suggestionlambdas.SuggestionClickLambda
import tenantlambdas.TenantProfileLambda
import textfieldscope.TextFieldScope
import textinput.TextFieldValue
import theme.ColorTokens
import theme.Colors
import theme.ShapeTokens
import theme.Shapes
import theme.Typography
import theme.TypographyTokens
import app.adview.titleprice.EltaVanState
import app.adview.titleprice.TitlePriceStateProvider
import titlepricelambdas.DismissLambda
import twofactor.TwoFactorContentLambda
import units.DpValue
import units.LayoutDirectionValue
import app.feature.search.FloatValueLambda
import vehicleflow.VehicleFlowController
import vehicleflow.VehicleStateHolder
import vehicleheader.HeaderImageState
import app.ui.compose15.AdOptionsUi
import app.ui.compose15.SharedComponents
import app.ui.compose15.TrackingCards

// Bodies of several composable lambdas; switchIndex selects the one that runs.
class ComposeLambdaContent : Lambda3 {
    /**
     * Branch number read by invoke. Values 0 to 28 pick a named branch, and any other value,
     * including a negative one, falls through to the consent-card branch. Each constructor sets it
     * once, so a given instance always renders the same branch.
     */
    val switchIndex: Int
    /**
     * The three captures have no fixed meaning of their own. Each branch casts captureOne,
     * captureTwo and captureThree to its own types, so a value stored in the wrong slot for its
     * switchIndex fails with a ClassCastException at the first cast inside invoke or the private
     * method.
     */
    val captureTwo: Any?
    val captureThree: Any?
    val captureOne: Any?

    constructor(onClick: Lambda0, onResult: Lambda1, purchaseInfo: ConformityValidationUiState.PurchaseInfo) {
        // Always selects branch 1 and stores the arguments in the slots branch 1 reads:
        // purchaseInfo as captureOne, onClick as captureTwo (cast there to Lambda0) and onResult
        // as captureThree (cast there to Lambda1).
        switchIndex = 1
        captureTwo = onClick
        captureThree = onResult
        captureOne = purchaseInfo
    }

    /**
     * Branch 13 renders the report confirmation body inside the scaffold padding. A scrolling
     * column holds a first row with a title formatted from the selected reason's label and a close
     * icon button. When the reason takes a comment, a divider, a comment heading and a comment
     * field follow. captureOne is the ConfirmState, captureTwo receives comment text changes, and
     * captureThree is wrapped as the close click.
     */
    private fun reasonContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val confirmState = captureOne as ConfirmState
        val onCommentChange = captureTwo as Lambda1
        val onClose = captureThree as Lambda1
        val paddingValues = canvas as ContentPadding
        val composerArg = state as Composer
        var changed = quality as Int
        // Records whether the parameter changed (4) or not (2) when the caller left it undetermined.
        if ((changed and 6) == 0) {
            changed = changed or if ((composerArg as ComposerImpl).changed(paddingValues)) 4 else 2
        }
        // Running can be skipped only when bit 0 is clear and bits 1 and 4 are both set. With an
        // incoming 16 and an unchanged padding the flag becomes 18, and 18 and 0x13 is 18, so
        // shouldRun is false. With a changed padding the flag is 20, and 20 and 0x13 is 16, so the
        // body must run.
        val shouldRun = (changed and 0x13) != 18
        // Bit 0 also goes to shouldExecute on its own. When it is set, the masked value cannot
        // equal 18, so shouldRun is already true as well.
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        // When shouldExecute returns false, nothing below is emitted and skipToGroupEnd keeps what
        // the previous composition produced. Every start call inside this block has its matching
        // end call inside the same block, so the composer's group stack stays balanced on both
        // paths.
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // Every modifier chain below starts from this shared empty modifier rather than from a
            // caller-supplied one. The only layout input taken from outside is the padding
            // argument.
            val modifier = EmptyModifier.instance
            // paddingValues enters the chain first, then Spacing.medium is added through d_2.g.
            // verticalScroll is appended after both, which makes it the last element of the chain.
            val paddedModifier = androidx.compose.foundation.layout.d_2.f(modifier, paddingValues)
            val spacing = Spacing.medium
            // The scroll state is obtained with the composer at this point in the body, so its
            // slot sits before the column node's slots. The trailing 14 is handed to
            // verticalScroll unchanged.
            val scrollModifier = ComposeHost.verticalScroll(
                androidx.compose.foundation.layout.d_2.g(paddedModifier, spacing),
                ComposeHost.rememberScrollState(composer),
                14,
            )
            // A column arranged from the top with children aligned to the start edge. The policy
            // is built before the node exists because it is written into the node right after
            // creation or reuse.
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0)
            // The compound key hash, the current composition locals and the materialized modifier
            // are read before startReusableNode and then written into the column node by the
            // Updater.set calls below.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnNodeModifier = ModifierMaterializer.materialize(composer, scrollModifier)
            val nodeFactory = NodeProperties.nodeFactory
            // Opens the column node. It is closed by the end(true) after the optional comment
            // section, and every node emitted in between becomes a child of this column.
            composer.startReusableNode()
            // On the first composition (inserting) a node is built from nodeFactory. On later
            // passes the existing node is reused, and each Updater.set below writes its property
            // only when inserting or when the value differs from the remembered one.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeProperties.setMeasurePolicy
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeProperties.setCompositionLocalMap
            Updater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeProperties.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs, so a
            // reused node whose hash is unchanged is left as it is.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeProperties.setModifier
            Updater.set(composer, setModifier, columnNodeModifier)
            // The row's modifier starts again from the bare modifier with the width factor 1.0, so
            // the column's padding, spacing and scroll are not applied a second time to the row.
            val rowModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0F)
            val centerVertically = Alignment.centerVertically
            // spaceBetween places the title and the close button at opposite ends of the row, and
            // both are centered vertically. 54 is the flag argument for this policy call.
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap()
            val rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy)
            Updater.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater.set(composer, setModifier, rowNodeModifier)
            // The body style is read through the typography composition local, so a typography
            // change provided above this point reaches the title on recomposition.
            val typographyLocal = Typography.localTypography
            val titleStyle = (composer.consume(typographyLocal) as TypographyTokens).body
            // The format array has a single slot, filled with reason.label, so the string resource
            // is formatted with that one argument.
            val formatArgs = arrayOfNulls<Any>(1)
            val reason = confirmState.reason
            formatArgs[0] = reason.label
            val title = StringResources.formattedString(2132090921, formatArgs, composer)
            // The title modifier receives ConfirmScreenKt.titleTag. The close button, the comment
            // heading and the comment field below receive their own ConfirmScreenKt values the
            // same way.
            val titleModifier = androidx.compose.ui.platform.S_2.z(modifier, ConfirmScreenKt.titleTag)
            // The constant weight 1.0 satisfies this greater-than-zero rule, so invalidArgument is
            // not reached here. A weight changed to zero or below would trigger it.
            if (!(1.0F > 0.0)) {
                Preconditions.invalidArgument("invalid weight; must be greater than zero")
            }
            // The title is weighted 1 with fill set to true, so it takes the row width that the
            // close icon button does not use.
            BaseComposables.text(
                title, titleModifier.then(LayoutWeightElement(1.0F, true)), 0L, 0L, null, null, 0L, null, 0, 0L, 2,
                false, 1, 0, null, titleStyle, composer, 0, 3120, 55292,
            )
            val closeModifier = androidx.compose.ui.platform.S_2.z(modifier, ConfirmScreenKt.closeButtonTag)
            // The close click is rebuilt only when onClose differs from the last composition or
            // the slot is still empty. With an unchanged onClose, the icon button keeps receiving
            // the same Lambda0 instance across recompositions.
            val closeChanged = composer.changed(onClose)
            var onCloseClick = composer.rememberedValue()
            if (closeChanged || onCloseClick === ComposerConstants.empty) {
                onCloseClick = ListingLambda(onClose, 20)
                composer.updateRememberedValue(onCloseClick)
            }
            // The remembered value is cast to Lambda0 for the icon button, so ListingLambda must
            // implement Lambda0 or this cast throws.
            IconButtons.iconButton(
                onCloseClick as Lambda0, closeModifier, false, null, null, ReportFormComposables.closeIcon, composer,
                196656, 28,
            )
            // Closes the row node opened above. The comment section that follows is emitted as
            // further children of the column, below the row.
            composer.end(true)
            // Each outcome of hasComment opens a replace group with its own key. When the flag
            // flips, the composer replaces the comment section's group instead of matching its
            // slots against the empty case.
            if (reason.hasComment) {
                composer.startReplaceGroup(950323353)
                // The divider, the comment heading and the comment field each pass Spacing.medium
                // as the second value of their d_2.k call, the same spacing value the column uses.
                ContactActions.divider(
                    androidx.compose.foundation.layout.d_2.k(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                    null, null, composer, 0, 14,
                )
                val commentTitle = StringResources.string(2132090913, composer)
                val commentTitleStyle = (composer.consume(typographyLocal) as TypographyTokens).body
                BaseComposables.text(
                    commentTitle,
                    androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.ui.platform.S_2.z(modifier, ConfirmScreenKt.commentTitleTag),
                        0.0F, spacing, 0.0F, 0.0F, 13,
                    ),
                    0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, commentTitleStyle, composer, 0, 0,
                    65532,
                )
                // The comment field's modifier chains the comment field value from
                // ConfirmScreenKt, the width factor 1.0 and the d_2.k call with the medium
                // spacing, in that order.
                val commentModifier = androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.e_2.d(
                        androidx.compose.ui.platform.S_2.z(modifier, ConfirmScreenKt.commentFieldTag),
                        1.0F,
                    ),
                    0.0F, spacing, 0.0F, 0.0F, 13,
                )
                // A null comment is passed as an empty string, so commentField always receives
                // non-null text, while onCommentChange receives the edits.
                val comment = reason.comment
                ReportFormComposables.commentField(0, composer, commentModifier, onCommentChange, comment ?: "")
            } else {
                // Empty group for the no-comment case. It still needs the end(false) below so that
                // both outcomes close one group.
                composer.startReplaceGroup(943951830)
            }
            // Closes whichever replace group was opened above, and the next end(true) closes the
            // column node. Swapping these two calls would close the node while its inner group is
            // still open.
            composer.end(false)
            composer.end(true)
        } else {
            // Skipped pass: the composer moves to the end of this group and keeps the nodes and
            // slots from the previous composition.
            composer.skipToGroupEnd()
        }
        // The shared Unit value is returned as the Lambda3 result on both the run and skip paths.
        return UnitValue.instance
    }

    /**
     * Branch 16 forwards the focus handle, the value-change callback and the current field value
     * to SearchFieldComposables.trailingContent. The TextFieldScope argument is cast but not
     * passed on, and the 0x11 mask below checks none of its bits 1 to 3.
     */
    private fun textFieldContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val focusHandle = captureOne as FocusHandle
        val onValueChange = captureTwo as Lambda1
        val fieldValue = captureThree as TextFieldValue
        val textFieldScope = canvas as TextFieldScope
        val composerArg = state as Composer
        val changed = quality as Int
        // With 0x11 only bits 0 and 4 count. An incoming 16 gives 16 and allows a skip, while 17
        // gives 17 and forces a run.
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // Passes 0 as the change flags, so trailingContent receives no information about which
            // of its arguments changed.
            SearchFieldComposables.trailingContent(focusHandle, onValueChange, fieldValue, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 17 is content for an animated-visibility scope. It shows the verification animation
     * overlay only when a start animation is captured. There is no shouldExecute call, so this
     * body runs on every invocation.
     */
    private fun animatedVisibilityContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val startAnimation = captureOne as VerificationState.Loaded.Animation.StartAnimation?
        val loaded = captureTwo as VerificationState.Loaded
        val onAnimationEnd = captureThree as Lambda1
        val visibilityScope = canvas as VisibilityScope
        val composerArg = state as Composer
        // A null StartAnimation opens an empty replace group. The two keys differ by one, so the
        // empty case and the overlay case are treated as different groups when the animation
        // appears or clears.
        if (startAnimation == null) {
            val composer = composerArg as ComposerImpl
            composer.startReplaceGroup(-2125389647)
            composer.end(false)
        } else {
            val composer = composerArg as ComposerImpl
            composer.startReplaceGroup(-2125389646)
            // The overlay gets loaded.status, the start animation, onAnimationEnd, and a modifier
            // made by imePadding on e_2.c. It is passed 0 as its change flags.
            VerificationComposables.animationOverlay(
                loaded.status, startAnimation, onAnimationEnd,
                InsetsModifiers.imePadding(androidx.compose.foundation.layout.e_2.c), composer, 0,
            )
            composer.end(false)
        }
        return UnitValue.instance
    }

    /**
     * Branch 18 is tenant-profile bottom bar content with one primary button. The button's label
     * depends on whether the display state is PrivateSpace, and its click combines the display
     * state with both captured callbacks.
     */
    private fun bottomAppBarContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val displayState = captureOne as TenantProfileDisplayState
        val onPrimary = captureTwo as Lambda0
        val onSecondary = captureThree as Lambda0
        val rowScope = canvas as RowContentScope
        val composerArg = state as Composer
        val changed = quality as Int
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            val groupKey: Int
            val labelRes: Int
            // The group key and the string resource are picked together, so each label is loaded
            // under its own group key. A PrivateSpace state uses the first pair and every other
            // display state uses the second.
            if (displayState is TenantProfileDisplayState.PrivateSpace) {
                groupKey = -1655122194
                labelRes = 2132090205
            } else {
                groupKey = -1655006347
                labelRes = 2132090203
            }
            // groupedString receives the composer twice, along with the chosen key, the chosen
            // resource and false, and returns the label text.
            val label = ComposeGroups.groupedString(composer, groupKey, labelRes, composer, false)
            val intent = ButtonIntent.Main
            // The button's modifier is the width factor 1.0 followed by d_2.g with 16f. The intent
            // is Main, and true is passed in the enabled position.
            val buttonModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.e_2.d(EmptyModifier.instance, 1.0F),
                16f,
            )
            // changedInstance is used for the display state and changed for the two callbacks. The
            // non-short-circuit or evaluates all three calls even after one reports a change, so
            // each check keeps its own slot in a fixed order.
            val changedAny = composer.changedInstance(displayState) or composer.changed(onPrimary) or
                composer.changed(onSecondary)
            var onClick = composer.rememberedValue()
            if (changedAny || onClick === ComposerConstants.empty) {
                // TenantProfileLambda captures all three keyed values, which is why a change in
                // any one of them rebuilds the click.
                onClick = TenantProfileLambda(displayState, onPrimary, onSecondary, 3)
                composer.updateRememberedValue(onClick)
            }
            Buttons.primaryButton(
                onClick as Lambda0, label, buttonModifier, null, null, intent, true, null, null, false, null, composer,
                1769856, 3992,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 19 is the split-payment screen body. While the price summary State holds null, it
     * shows only a loader. Otherwise it shows the price lines, a heading when at least one payment
     * method exists, the payment method list bound to the view model, and a footer, all inside one
     * scrolling column padded by the scaffold.
     */
    private fun priceSummaryContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val viewModel = captureOne as SplitPaymentViewModelRef
        val priceSummaryState = captureTwo as State
        val paymentMethodsState = captureThree as State
        val paddingValues = canvas as ContentPadding
        val composerArg = state as Composer
        var changed = quality as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composerArg as ComposerImpl).changed(paddingValues)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // The scroll state is requested before the modifier chain is built, so its slot comes
            // first in this body.
            val scrollState = ComposeHost.rememberScrollState(composer)
            val modifier = EmptyModifier.instance
            // verticalScroll is applied to the bare modifier first, and the width factor 1.0 and
            // then the scaffold padding are chained after it. This is the reverse of the order
            // reasonContent uses.
            val columnModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.e_2.d(ComposeHost.verticalScroll(modifier, scrollState, 14), 1.0F),
                paddingValues,
            )
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap()
            val nodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory = NodeProperties.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeProperties.setMeasurePolicy, columnPolicy)
            Updater.set(composer, NodeProperties.setCompositionLocalMap, locals)
            val setKeyHash = NodeProperties.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, NodeProperties.setModifier, nodeModifier)
            // A null summary shows only the loader. Reading value here ties this body to the
            // State, so the rest of the content appears on the recomposition after a
            // PriceSummaryState is set.
            if (priceSummaryState.value as PriceSummaryState? == null) {
                composer.startReplaceGroup(-1419942059)
                AdOptionsUi.loader(null, LoaderIntent.Main, null, composer, 48, 5)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1419803551)
                // 16f is reused for the summary modifier, the methods heading, the spacer before
                // the method list and the footer. largeSpacing (24f) is used for the spacer after
                // the summary and as the footer's second value.
                val spacing = 16f
                val summaryModifier = androidx.compose.foundation.layout.e_2.d(
                    androidx.compose.foundation.layout.d_2.g(modifier, spacing),
                    1.0F,
                )
                // The summary is read from the State again here and at the two !! reads below. All
                // of these reads happen in the same composition pass as the null check above,
                // which sent the null case to the loader.
                val summary = requireNotNull(priceSummaryState.value as PriceSummaryState?)
                val items = summary.items
                // Each summary item is copied into a PriceLine of label and price. The ArrayList
                // is pre-sized through collectionSizeOrDefault with 10 as its fallback argument.
                val priceLines = ArrayList<PriceLine>(CollectionUtils.collectionSizeOrDefault(items, 10))
                for (item in items) {
                    priceLines.add(PriceLine(item.label, item.price))
                }
                val totalPrice = (priceSummaryState.value as PriceSummaryState?)!!.totalPrice
                val deduction = (priceSummaryState.value as PriceSummaryState?)!!.eWalletDeduction
                // The model bundles the price lines, the total price and the e-wallet deduction,
                // and 48 is passed as the flags.
                FeatureHelpers.priceSummary(PriceSummaryModel(priceLines, totalPrice, deduction), summaryModifier, composer, 48)
                val largeSpacing = 24f
                val columnScope = ColumnScopeImpl.instance
                // The spacers use ColumnScopeImpl.instance because this body receives padding
                // values, not a column scope, as its canvas argument.
                Spacers.spacer(columnScope, largeSpacing, composer, 54)
                // The heading appears only for a Methods state with a non-empty list. A
                // non-Methods state and an empty Methods list both open the group keyed
                // -1424395271, so moving between those two cases reuses one empty group.
                if (paymentMethodsState.value as PaymentMethodsState? is PaymentMethodsState.Methods) {
                    val methodsState = paymentMethodsState.value as PaymentMethodsState.Methods
                    if (!methodsState.methods.isEmpty()) {
                        composer.startReplaceGroup(-1418926096)
                        val titleModifier = androidx.compose.foundation.layout.d_2.i(
                            spacing, 0.0F, 2,
                            androidx.compose.foundation.layout.e_2.d(modifier, 1.0F),
                        )
                        val currentMethods = paymentMethodsState.value as PaymentMethodsState.Methods
                        // Chooses between two string resources by count. A size of 2 or more takes
                        // the first one. Because the list is known to be non-empty here, the only
                        // other case is a size of exactly 1, which takes the second.
                        val title = StringResources.string(
                            if (currentMethods.methods.size > 1) 2132090699 else 2132090700,
                            composer,
                        )
                        val titleStyle = (composer.consume(Typography.localTypography) as TypographyTokens).subtitle
                        // The heading uses the subtitle style and the neutral color, both read
                        // from their composition locals.
                        BaseComposables.text(
                            title, titleModifier, (composer.consume(ColorTokens.localColors) as Colors).neutralColor(),
                            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528,
                        )
                    } else {
                        composer.startReplaceGroup(-1424395271)
                    }
                } else {
                    composer.startReplaceGroup(-1424395271)
                }
                // Closes the heading group opened by whichever of the three branches above ran.
                composer.end(false)
                Spacers.spacer(columnScope, spacing, composer, 54)
                // The payment methods list receives the State's current value as it is, which may
                // be any PaymentMethodsState or null, together with the view model.
                PaymentMethodsComposables.paymentMethods(
                    paymentMethodsState.value as PaymentMethodsState?, viewModel, null, composer, 0,
                )
                ComposeUtils2.footer(
                    androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.layout.e_2.d(modifier, 1.0F),
                        spacing, largeSpacing,
                    ),
                    composer, 6,
                )
                // Closes the non-null summary group. The end(true) after it closes the column
                // node.
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 20 is a bottom sheet listing three document actions. Each action is a clipped row
     * with an icon and a label, and dividers separate the rows. A row's click is built from the
     * coroutine scope, the sheet state, the selection callback and that row's action, passed to
     * KbisOptionLambda.
     */
    private fun tipsSheetContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val scope = captureOne as CoroutineScopeRef
        val sheetState = captureTwo as SheetState
        val onOptionSelected = captureThree as Lambda1
        val columnScope = canvas as ColumnContentScope
        val composerArg = state as Composer
        val changed = quality as Int
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // The option list is remembered with no keys. It is built on the first composition
            // only, and the same list instance is reused on every later pass.
            var options = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (options === empty) {
                // The three options pair PrimaryAction, SecondaryAction and TertiaryAction with an
                // icon and a label resource. The array order here is the display order of the
                // rows.
                val optionArray = arrayOfNulls<KbisHandlerOption>(3)
                val documentIcon = IconSet.documentIcon()
                optionArray[0] = KbisHandlerOption(PrimaryAction, documentIcon, 2132087131)
                val secondIcon = IconResource(2131232153)
                optionArray[1] = KbisHandlerOption(SecondaryAction, secondIcon, 2132087133)
                val thirdIcon = IconResource(2131232134)
                optionArray[2] = KbisHandlerOption(TertiaryAction, thirdIcon, 2132087132)
                // The array is appended to the empty persistent list in a single addAll, which
                // keeps the array order.
                options = PersistentListHolder.empty.addAll(ArrayUtils.asList(optionArray))
                composer.updateRememberedValue(options)
            }
            val optionList = options as ImmutableItems
            val spacing = 16f
            val modifier = EmptyModifier.instance
            val columnModifier = androidx.compose.foundation.layout.d_2.g(modifier, spacing)
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val columnFactory = NodeProperties.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeProperties.setMeasurePolicy, columnPolicy)
            Updater.set(composer, NodeProperties.setCompositionLocalMap, columnLocals)
            val columnSetKeyHash = NodeProperties.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
            }
            Updater.set(composer, NodeProperties.setModifier, columnNodeModifier)
            // One replace group wraps the whole loop. Inside it, each row consumes its slots in
            // list order, so the rows' remembered clicks line up with the same options on every
            // pass.
            composer.startReplaceGroup(1125475513)
            val iterator = optionList.iterator()
            var index = 0
            // The index is tracked alongside the iterator only to decide which rows get a divider
            // after them.
            while (iterator.hasNext()) {
                val next = iterator.next()
                val nextIndex = index + 1
                // If the counter has wrapped past Int.MAX_VALUE into negative values,
                // ListUtils.throwIndexOverflow is called before that index is used.
                if (index < 0) {
                    ListUtils.throwIndexOverflow()
                }
                val option = next as KbisHandlerOption
                val action = option.action
                val icon = option.icon
                val labelRes = option.labelRes
                val centerVertically = Alignment.centerVertically
                // The row starts from the width factor 1.0 and is clipped to the medium shape read
                // from the shapes composition local.
                val clippedModifier = ClipModifiers.clip(
                    androidx.compose.foundation.layout.e_2.d(modifier, 1.0F),
                    (composer.consume(ShapeTokens.localShapes) as Shapes).medium,
                )
                // The click is rebuilt when the scope instance, the sheet state, the callback or
                // the action instance changes. These checks run once per row, so each row keeps
                // its own remembered click.
                val changedAny = composer.changedInstance(scope) or composer.changed(sheetState) or
                    composer.changed(onOptionSelected) or composer.changedInstance(action)
                var onClick = composer.rememberedValue()
                if (changedAny || onClick === empty) {
                    onClick = KbisOptionLambda(scope, sheetState, onOptionSelected, action, 15)
                    composer.updateRememberedValue(onClick)
                }
                // The clipped modifier and onClick go into a_2.e, and the result is passed to
                // d_2.g with 6f to form the row's modifier.
                val rowModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.a_2.e(clippedModifier, false, null, null, onClick as Lambda0, 7),
                    6f,
                )
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
                val rowFactory = NodeProperties.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, NodeProperties.setMeasurePolicy, rowPolicy)
                Updater.set(composer, NodeProperties.setCompositionLocalMap, rowLocals)
                val rowSetKeyHash = NodeProperties.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                Updater.set(composer, NodeProperties.setModifier, rowNodeModifier)
                // The icon receives the same label string that the text beside it displays.
                com.google.android.gms.internal.measurement.B1_2.b(
                    icon, StringResources.string(labelRes, composer), null, 0L, null, false, composer, 0, 60,
                )
                // The label text passes spacing 16f as the first value of its d_2.k call, and null
                // in the style position, unlike the other texts in this file that pass a
                // typography style.
                BaseComposables.text(
                    StringResources.string(labelRes, composer),
                    androidx.compose.foundation.layout.d_2.k(modifier, spacing, 0.0F, 0.0F, 0.0F, 14),
                    0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
                )
                // Closes the row node before any divider is emitted, so the divider becomes a
                // child of the column between rows rather than part of a row.
                composer.end(true)
                // A divider follows every row except the last. With three options, rows 0 and 1
                // get one and row 2 does not. The two keys keep the divider and no-divider cases
                // in separate groups.
                if (index != ListUtils.lastIndex(optionList)) {
                    composer.startReplaceGroup(-1444285513)
                    ContactActions.divider(
                        androidx.compose.foundation.layout.d_2.i(0.0F, spacing, 1, modifier),
                        null, null, composer, 6, 14,
                    )
                } else {
                    composer.startReplaceGroup(-1826940597)
                }
                composer.end(false)
                index = nextIndex
            }
            // end(false) closes the loop's replace group, and end(true) then closes the column
            // node.
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 21 is the screen body of the two-factor notification activity. It reads the
     * activity's nav host controller once, wraps the activity's finish method as the close action,
     * and builds an inset-aware scrolling modifier. It then hands these, along with the
     * notification arguments and the snackbar callback, to TwoFactorContentLambda.
     */
    private fun authenticationContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val activity = captureOne as AuthentTwoFactorAuthNotificationActivity
        val notificationArgs = captureTwo as TwoFactorNotificationArgs
        val onSnackbarEvent = captureThree as Lambda1
        val paddingValues = canvas as ContentPadding
        val composerArg = state as Composer
        var changed = quality as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composerArg as ComposerImpl).changed(paddingValues)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // The nav host controller is remembered with no key. It is read from the activity on
            // the first composition only, and later passes reuse that controller even if a
            // different activity instance is captured.
            var navHost = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (navHost === empty) {
                navHost = activity.navHostController
                composer.updateRememberedValue(navHost)
            }
            val navHostController = navHost as AuthentNavHostController
            // The finish reference is keyed on the activity instance, so a different activity gets
            // a new reference bound to it.
            val activityChanged = composer.changedInstance(activity)
            var finishReference = composer.rememberedValue()
            if (activityChanged || finishReference === empty) {
                // The reference is built with the activity as receiver and with the name and
                // signature of finish. It is then cast to Lambda0 and used as the close action.
                val reference = MethodReferenceLambda(
                    0, activity, AuthentTwoFactorAuthNotificationActivity::class.java, "finish", "finish()V", 0, 27,
                )
                composer.updateRememberedValue(reference)
                finishReference = reference
            }
            val onClose = finishReference as Lambda0
            // The system bar insets are applied to the bare modifier, imePadding after them, and
            // the scaffold padding last.
            val systemBars = InsetsAccess.current(composer).systemBars
            val paddedModifier = androidx.compose.foundation.layout.d_2.f(
                InsetsModifiers.imePadding(InsetsPadding.windowInsetsPadding(EmptyModifier.instance, systemBars)),
                paddingValues,
            )
            val contentModifier = ComposeHost.verticalScroll(
                androidx.compose.foundation.layout.d_2.i(Spacing.medium, 0.0F, 2, paddedModifier)
                    .then(androidx.compose.foundation.layout.e_2.c),
                ComposeHost.rememberScrollState(composer),
                14,
            )
            // TwoFactorContentLambda receives 14, the close action, the snackbar callback, the
            // modifier, the nav controller and the arguments. A new ComposableLambdaImpl with key
            // 801329659 wraps it and is invoked at once with flags 0, so its content composes
            // inside this body's group.
            val content = TwoFactorContentLambda(14, onClose, onSnackbarEvent, contentModifier, navHostController, notificationArgs)
            ComposableLambdaImpl(content, true, 801329659).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 22 is the activation flow body. A box holds a padded column with a progress bar and
     * the current step's content. A loading overlay is emitted after the column as the box's
     * second child, with its visibility argument tied to the Loading state.
     */
    private fun activationContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val onBack = captureTwo as Lambda0
        val activationState: State = captureOne as MutableState
        val stepState = captureThree as State
        val paddingValues = canvas as ContentPadding
        val composerArg = state as Composer
        var changed = quality as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composerArg as ComposerImpl).changed(paddingValues)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // A top-start box with false as its second argument. It is materialized from the bare
            // modifier, so it carries no padding of its own.
            val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap()
            val modifier = EmptyModifier.instance
            val boxNodeModifier = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = NodeProperties.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeProperties.setMeasurePolicy
            Updater.set(composer, setMeasurePolicy, boxPolicy)
            val setLocals = NodeProperties.setCompositionLocalMap
            Updater.set(composer, setLocals, boxLocals)
            val setKeyHash = NodeProperties.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeProperties.setModifier
            Updater.set(composer, setModifier, boxNodeModifier)
            // Only the inner column receives the scaffold padding. The overlay that follows it in
            // the box is not inside that column.
            val columnModifier = androidx.compose.foundation.layout.d_2.f(modifier, paddingValues)
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            Updater.set(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updater.set(composer, setModifier, columnNodeModifier)
            // Progress is pinned at 1.0 once the activation state is Activated and otherwise comes
            // from the current step. For example, a step progress of 0.5 is passed as 0.5, but an
            // Activated state passes 1.0 whatever the step holds.
            ActivationProgress.progressBar(
                if (activationState.value as ActivationState? == ActivationState.Activated) 1.0F
                else (stepState.value as StepState).progress,
                48, composer, null,
            )
            // stepState.value is cast to StepState without a null check, so a null value throws at
            // this cast, as it does in the progress expression above.
            ActivationSteps.stepContent(null, stepState.value as StepState, onBack, composer, 0)
            // Closes the column. The overlay is then emitted as the box's second child, which
            // places it above the column.
            composer.end(true)
            // The overlay's modifier is built from e_2.c with the surface color and a rectangle
            // shape. Its last argument is true only while the activation state is
            // ActivationState.Loading.
            BaseComposables.loadingOverlay(
                0, 0, composer,
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.e_2.c,
                    (composer.consume(ColorTokens.localColors) as Colors).surfaceColor(),
                    BasicShapes.rectangle,
                ),
                activationState.value as ActivationState? is ActivationState.Loading,
            )
            // Closes the box node, ending this branch's layout.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 23 is the screen body of the biometric management activity. It is built like branch
     * 21, but adds status bar padding before the system bar insets and passes the activity's
     * navigator, the nav controller and the snackbar callback to BiometricContentLambda.
     */
    private fun biometricContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val activity = captureOne as BiometricManagementActivity
        val navController = captureTwo as NavController
        val onSnackBarEvent = captureThree as Lambda1
        val paddingValues = canvas as ContentPadding
        val composerArg = state as Composer
        var changed = quality as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composerArg as ComposerImpl).changed(paddingValues)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // The navigator is read from the activity on the first composition and kept in a
            // keyless slot afterwards.
            var navigatorValue = composer.rememberedValue()
            if (navigatorValue === ComposerConstants.empty) {
                navigatorValue = activity.navigator
                composer.updateRememberedValue(navigatorValue)
            }
            val navigator = navigatorValue as BiometricNavigator
            val barsModifier = InsetsModifiers.statusBarsPadding(EmptyModifier.instance)
            val paddedModifier = androidx.compose.foundation.layout.d_2.f(
                InsetsModifiers.imePadding(
                    InsetsPadding.windowInsetsPadding(barsModifier, InsetsAccess.current(composer).systemBars),
                ),
                paddingValues,
            )
            val contentModifier = ComposeHost.verticalScroll(
                androidx.compose.foundation.layout.d_2.i(Spacing.medium, 0.0F, 2, paddedModifier)
                    .then(androidx.compose.foundation.layout.e_2.c),
                ComposeHost.rememberScrollState(composer),
                14,
            )
            val content = BiometricContentLambda(navController, contentModifier, navigator, onSnackBarEvent)
            // A new ComposableLambdaImpl with key -212034813 is created on each pass and invoked
            // immediately with flags 0.
            ComposableLambdaImpl(content, true, -212034813).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 24 is vehicle split-payment content in a column scope. In order, it shows a header
     * image with a click action, a title, the order summary, a caption, a separator, an
     * information banner and the order details. The column scope is cast but not used, and the
     * mask is 0x11.
     */
    private fun vehicleScaffoldContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val controller = captureOne as VehicleFlowController
        val order = captureTwo as SplitPaymentOrder
        val headerState = captureThree as VehicleStateHolder
        val columnScope = canvas as ColumnContentScope
        val composerArg = state as Composer
        val changed = quality as Int
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            val headerModifier = androidx.compose.foundation.layout.e_2.f(
                androidx.compose.foundation.layout.e_2.d(EmptyModifier.instance, 1.0F),
                132f,
            )
            // The header image comes from the state holder's current value. Its click is
            // FloatValueLambda(controller, 7), rebuilt only when the controller changes.
            val headerImage = headerState.value as HeaderImageState
            val controllerChanged = composer.changed(controller)
            var onImageClick = composer.rememberedValue()
            if (controllerChanged || onImageClick === ComposerConstants.empty) {
                onImageClick = FloatValueLambda(controller, 7)
                composer.updateRememberedValue(onImageClick)
            }
            ImageComposables.image(
                headerImage, onImageClick as Lambda0, headerModifier, false, false, false, false, null, false, null,
                null, false, false, null, null, false, composer, 384, 0, 131064,
            )
            val title = StringResources.string(2132089250, composer)
            val typographyLocal = Typography.localTypography
            BaseComposables.text(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as TypographyTokens).subtitle, composer, 0, 0, 65534,
            )
            SplitPaymentComposables.orderSummary(order, composer, 0)
            val caption = StringResources.string(2132089233, composer)
            val captionStyle = (composer.consume(typographyLocal) as TypographyTokens).caption
            // The caption's color is contentColorFor applied to the neutral color, and its style
            // is the caption typography.
            BaseComposables.text(
                caption, null,
                ColorTokens.contentColorFor((composer.consume(ColorTokens.localColors) as Colors).neutralColor(), composer),
                0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530,
            )
            SplitPaymentComposables.separator(0, composer)
            val infoIcon = IconSet.infoIcon()
            val bannerText = StringResources.string(2132089240, composer)
            // The banner uses the info icon and the Neutral style. One string resource is its
            // second argument and another is passed as bannerText.
            EnergyScreens.banner(
                infoIcon, StringResources.string(2132089239, composer), BannerStyle.Neutral, null, bannerText, false,
                composer, 384, 104,
            )
            SplitPaymentComposables.orderDetails(order, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 25 is the tenant profile sharing links list. For the two values computed with the
     * layout direction, it keeps the larger of the display cutout value and the scaffold value.
     * For top and bottom it uses the scaffold padding alone.
     */
    private fun sharingLinksContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val sharingState = captureOne as TenantProfileSharingLinksState
        val onLinkClick = captureTwo as Lambda1
        val onShare = captureThree as Lambda3
        val innerPadding = canvas as ContentPadding
        val composerArg = state as Composer
        var changed = quality as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composerArg as ComposerImpl).changed(innerPadding)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // The value read from composition local s0_2.n is cast to LayoutDirectionValue and
            // passed to each of the four side calls below.
            val layoutDirection = composer.consume(androidx.compose.ui.platform.s0_2.n) as LayoutDirectionValue
            val cutoutPadding = CoercionUtils.asPaddingValues(InsetsAccess.current(composer).displayCutout, composer)
            val cutoutStart = androidx.compose.foundation.layout.d_2.e(cutoutPadding, layoutDirection)
            val cutoutStartDp = DpValue(cutoutStart)
            val innerStart = androidx.compose.foundation.layout.d_2.e(innerPadding, layoutDirection)
            val innerStartDp = DpValue(innerStart)
            // Keeps the larger value. With a cutout of 24 and an inner value of 0 the result is
            // 24; with a cutout of 0 and an inner value of 16 it is 16. When the two are equal,
            // the cutout value is kept, which is the same number.
            val startPadding = if (cutoutStartDp.compareTo(innerStartDp) < 0) innerStartDp else cutoutStartDp
            val cutoutEnd = androidx.compose.foundation.layout.d_2.d(cutoutPadding, layoutDirection)
            val cutoutEndDp = DpValue(cutoutEnd)
            val innerEnd = androidx.compose.foundation.layout.d_2.d(innerPadding, layoutDirection)
            val innerEndDp = DpValue(innerEnd)
            // The same larger-of-two rule, applied to the pair named cutoutEnd and innerEnd.
            val endPadding = if (cutoutEndDp.compareTo(innerEndDp) < 0) innerEndDp else cutoutEndDp
            val links = sharingState.links
            // Top and bottom come from the scaffold padding only, and the cutout insets play no
            // part in them.
            val topPadding = innerPadding.calculateTopPadding()
            val bottomPadding = innerPadding.calculateBottomPadding()
            // FixedPadding is assembled as start, top, end and bottom from the unwrapped values.
            // The list gets the width factor 1.0 and 24576 as its flags.
            SharingLinkItems.linksList(
                links, FixedPadding(startPadding.value, topPadding, endPadding.value, bottomPadding), onLinkClick, onShare,
                androidx.compose.foundation.layout.e_2.d(EmptyModifier.instance, 1.0F), composer, 24576,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 26 is the financing section of the vehicle contact form. It takes the view model from
     * the fragment's viewModelLazy, keeps a reference to its onFinancingCheckedChange method keyed
     * on that view model, and passes the reference to A1_2.a with the current checked value and
     * financing prices.
     */
    private fun financingContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val fragment = captureOne as ContactFormDialogFragmentVehicle
        val financingChecked = captureTwo as State
        val pricesState = captureThree as State
        val columnScope = canvas as ColumnContentScope
        val composerArg = state as Composer
        val changed = quality as Int
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            val viewModel = fragment.viewModelLazy.value as ContactFormVehicleViewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            var onFinancingCheckedChange = composer.rememberedValue()
            // A different view model instance gets a new method reference, while the same instance
            // reuses the remembered one.
            if (viewModelChanged || onFinancingCheckedChange === ComposerConstants.empty) {
                val reference = FinancingToggleReference(
                    1, viewModel, ContactFormVehicleViewModel::class.java,
                    "onFinancingCheckedChange", "onFinancingCheckedChange(Z)V", 0, 28,
                )
                composer.updateRememberedValue(reference)
                onFinancingCheckedChange = reference
            }
            // Both State values are read here, so a change to the checked flag or to the prices
            // reaches this body on recomposition. Either value may be null, as the nullable casts
            // allow.
            com.google.android.gms.internal.measurement.A1_2.a(
                onFinancingCheckedChange as Lambda1, financingChecked.value as Boolean?,
                pricesState.value as VehicleB2cFinancingPricesState?, null, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 27 is a dashboard bottom sheet. It shows the full details for an ObraRexDetailsState
     * and the summary for an ObraRexSummaryState. In this branch captureTwo holds the dismiss
     * action and captureThree the event callback.
     */
    private fun dashboardDetailsSheet(canvas: Any?, state: Any?, quality: Any?): Any {
        val sheetContent = captureOne as ObraRexSheetState
        val onEvent = captureThree as Lambda1
        val onDismiss = captureTwo as Lambda0
        val columnScope = canvas as ColumnContentScope
        val composerArg = state as Composer
        val changed = quality as Int
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            if (sheetContent is ObraRexDetailsState) {
                composer.startReplaceGroup(-1037897084)
                val details = sheetContent
                DashboardObrarexDetailsKt.detailsSheet(details.ad, details.stats, onEvent, onDismiss, null, composer, 0)
                composer.end(false)
            } else {
                // Any other ObraRexSheetState subtype throws the exception built by
                // ComposeGroups.unexpectedBranch, so each new subtype needs its own case here.
                if (sheetContent !is ObraRexSummaryState) {
                    throw ComposeGroups.unexpectedBranch(composer, -1037900672, false)
                }
                composer.startReplaceGroup(-1037885093)
                DashboardObrarexDetailsKt.summarySheet(sheetContent, onEvent, onDismiss, null, composer, 0)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Branch 28 is the card payment web form. It forwards the captured CardPayPlugUiState together
     * with the current WebView and loading flag read from their MutableState holders.
     */
    private fun cardPayContent(canvas: Any?, state: Any?, quality: Any?): Any {
        val webViewState: State = captureOne as MutableState
        val payPlugState = captureTwo as CardPayPlugUiState
        val loadingState: State = captureThree as MutableState
        val columnScope = canvas as ColumnContentScope
        val composerArg = state as Composer
        val changed = quality as Int
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // Both State values are read here, so a new WebView or a change in the loading flag
            // reaches this body on recomposition. Both may be null.
            CardPayPlugComposables.webForm(
                payPlugState, webViewState.value as WebView?, loadingState.value as Boolean?, null, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Dispatches on switchIndex. The captures and the shared constants are loaded into locals
     * once, and each branch below casts first, second, third and its three arguments to the types
     * it needs.
     */
    override fun invoke(canvas: Any?, state: Any?, quality: Any?): Any? {
        val index = switchIndex
        val modifier = EmptyModifier.instance
        val empty = ComposerConstants.empty
        val unit = UnitValue.instance
        val third = captureThree
        val second = captureTwo
        val first = captureOne
        return when (index) {
            0 -> {
                // Branch 0 is the primary confirm button for the conformity purchase info. The
                // canvas argument is the button's modifier, and it is the parameter whose change
                // bits are checked.
                val info = first as ConformityValidationUiState.PurchaseInfo
                val onConfirm = second as Lambda0
                val onConfirmed = third as Lambda0
                val buttonModifier = canvas as Modifier
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(buttonModifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    val label = StringResources.string(2132088437, composer)
                    // isLoading is read from validationState on every run and passed in the
                    // button's loading position.
                    val isLoading = info.validationState.isLoading
                    // The click is keyed on the two callbacks only. info is read for isLoading but
                    // is not captured by ConfirmActionLambda, so a new info does not rebuild the
                    // click.
                    val changedAny = composer.changed(onConfirm) or composer.changed(onConfirmed)
                    var onClick = composer.rememberedValue()
                    if (changedAny || onClick === empty) {
                        onClick = ConfirmActionLambda(onConfirm, onConfirmed, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    // (changed shl 6) and 0x380 moves the modifier's bits 1 to 3 into bits 7 to 9,
                    // the slot of the button's third parameter. For example, changed = 4 becomes
                    // 256, which survives the mask, telling the button that its modifier differs.
                    Buttons.primaryButton(
                        onClick as Lambda0, label, buttonModifier, null, null, null, false, null, null, isLoading, null,
                        composer, (changed shl 6) and 0x380, 3576,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 1 is the secondary button for the same purchase info, and it is the branch
            // the PurchaseInfo constructor selects.
            1 -> {
                val onClickAction = second as Lambda0
                val onResult = third as Lambda1
                val info = first as ConformityValidationUiState.PurchaseInfo
                val buttonModifier = canvas as Modifier
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(buttonModifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    val label = StringResources.string(2132088438, composer)
                    // Unlike branch 0, this click also keys on info, because PurchaseActionLambda
                    // captures it along with both callbacks.
                    val changedAny = composer.changed(onClickAction) or composer.changed(onResult) or composer.changed(info)
                    var onClick = composer.rememberedValue()
                    if (changedAny || onClick === empty) {
                        onClick = PurchaseActionLambda(onClickAction, onResult, info, 19)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.secondaryButton(
                        onClick as Lambda0, label, buttonModifier, null, null, null, false, null, null, false, null,
                        composer, (changed shl 6) and 0x380, 4088,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 2 renders dropdown menu items for every additional income type. Each item has
            // a remembered label, a click that reports its type, and a divider after every item
            // except the last.
            2 -> {
                val incomeTypes = first as EnumEntries
                val onTypeSelected = second as Lambda1
                val income = third as AdditionalIncome
                val dropdownScope = canvas as DropdownScope
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    // The dropdown scope is the parameter checked here, and its bits are later
                    // passed on to each dropdownItem call.
                    changed = changed or if ((composerArg as ComposerImpl).changed(dropdownScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    val iterator = incomeTypes.iterator()
                    var itemIndex = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = itemIndex + 1
                        if (itemIndex < 0) {
                            ListUtils.throwIndexOverflow()
                        }
                        val type = next as AdditionalIncomeType
                        // Each item label is a remembered composable lambda under the same key
                        // -1552518651. It captures the item's type and the current income, so the
                        // label can compare the two.
                        val itemLabel = ComposableLambdas.rememberLambda(-1552518651, DropdownItemLabel(4, type, income), composer)
                        // changedInt on the ordinal compares enum positions, so the click is
                        // rebuilt only when the callback changes or this iteration sees a
                        // different type than last time.
                        val changedAny = composer.changed(onTypeSelected) or composer.changedInt(type.ordinal)
                        var onClick = composer.rememberedValue()
                        if (changedAny || onClick === empty) {
                            onClick = SelectItemLambda(18, onTypeSelected, type)
                            composer.updateRememberedValue(onClick)
                        }
                        // (changed and 0xe) keeps only the scope's bits 1 to 3, and or 0x30 sets
                        // bits 4 and 5 for the label argument. For changed = 20 this passes 4 or
                        // 48, which is 52.
                        ButtonHelper.dropdownItem(
                            dropdownScope, itemLabel, onClick as Lambda0, null, false, null, null, composer,
                            (changed and 0xe) or 0x30,
                        )
                        // lastIndex is size minus one. With four entries, items 0 to 2 get a
                        // divider and item 3 does not.
                        if (itemIndex != ListUtils.lastIndex(incomeTypes)) {
                            composer.startReplaceGroup(-2038714543)
                            ContactActions.divider(
                                androidx.compose.foundation.layout.e_2.d(modifier, 1.0F), null, null, composer, 6, 14,
                            )
                        } else {
                            composer.startReplaceGroup(-2044051379)
                        }
                        composer.end(false)
                        itemIndex = nextIndex
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 3 applies the same dropdown pattern to professional statuses. Each label
            // captures its status and the currently selected status.
            3 -> {
                val statuses = first as EnumEntries
                val onStatusSelected = second as Lambda1
                val selectedStatus = third as ProfessionalStatus
                val dropdownScope = canvas as DropdownScope
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(dropdownScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    val iterator = statuses.iterator()
                    var itemIndex = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = itemIndex + 1
                        if (itemIndex < 0) {
                            ListUtils.throwIndexOverflow()
                        }
                        val status = next as ProfessionalStatus
                        // The label lambda is remembered under key -1918361580, which differs from
                        // the key used by branch 2's labels.
                        val itemLabel = ComposableLambdas.rememberLambda(-1918361580, DropdownItemLabel(5, status, selectedStatus), composer)
                        val changedAny = composer.changed(onStatusSelected) or composer.changedInt(status.ordinal)
                        var onClick = composer.rememberedValue()
                        if (changedAny || onClick === empty) {
                            onClick = SelectItemLambda(19, onStatusSelected, status)
                            composer.updateRememberedValue(onClick)
                        }
                        ButtonHelper.dropdownItem(
                            dropdownScope, itemLabel, onClick as Lambda0, null, false, null, null, composer,
                            (changed and 0xe) or 0x30,
                        )
                        if (itemIndex != ListUtils.lastIndex(statuses)) {
                            composer.startReplaceGroup(-1019371486)
                            ContactActions.divider(
                                androidx.compose.foundation.layout.e_2.d(modifier, 1.0F), null, null, composer, 6, 14,
                            )
                        } else {
                            composer.startReplaceGroup(-1025407682)
                        }
                        composer.end(false)
                        itemIndex = nextIndex
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 4 is a success screen. An outer padded column holds a weighted, scrolling
            // inner column with a centered image, a title and a message. A primary button follows
            // it and runs onSuccess directly.
            4 -> {
                val onSuccess = second as Lambda0
                val controller = first as VehicleFlowController
                val headerState = third as VehicleStateHolder
                val paddingValues = canvas as ContentPadding
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    // The same change check as the other branches with the condition written the
                    // other way round: an unchanged padding adds 2 and a changed one adds 4.
                    changed = changed or if (!(composerArg as ComposerImpl).changed(paddingValues)) 2 else 4
                }
                val shouldRun = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    // The padding argument goes into the outer column's modifier, and e_2.c is
                    // chained after it.
                    val columnModifier = androidx.compose.foundation.layout.d_2.f(modifier, paddingValues)
                        .then(androidx.compose.foundation.layout.e_2.c)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeProperties.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    Updater.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeProperties.setCompositionLocalMap
                    Updater.set(composer, setLocals, columnLocals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeProperties.setModifier
                    Updater.set(composer, setModifier, columnNodeModifier)
                    // The inner column takes weight 1.0 in the outer column, so it fills the
                    // height the button below it does not use.
                    val contentModifier = androidx.compose.foundation.layout.e_2.d(
                        ColumnContentScope.weight(modifier, 1.0F),
                        1.0F,
                    )
                    val spacing = Spacing.medium
                    val scrollModifier = ComposeHost.verticalScroll(
                        androidx.compose.foundation.layout.d_2.i(spacing, 0.0F, 2, contentModifier),
                        ComposeHost.rememberScrollState(composer),
                        14,
                    )
                    // The inner column centers its children both vertically and horizontally, and
                    // 54 is passed as the flags.
                    val innerPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangements.center, Alignment.centerHorizontally, composer, 54,
                    )
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap()
                    val innerNodeModifier = ModifierMaterializer.materialize(composer, scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, innerPolicy)
                    Updater.set(composer, setLocals, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        KeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, innerNodeModifier)
                    // The image uses e_2.p with 270f and 180f. Its click is
                    // FloatValueLambda(controller, 2), which is distinct from the 7 used in branch
                    // 24.
                    val imageModifier = androidx.compose.foundation.layout.e_2.p(modifier, 270f, 180f)
                    val headerImage = headerState.value as HeaderImageState
                    val controllerChanged = composer.changed(controller)
                    var onImageClick = composer.rememberedValue()
                    if (controllerChanged || onImageClick === empty) {
                        onImageClick = FloatValueLambda(controller, 2)
                        composer.updateRememberedValue(onImageClick)
                    }
                    ImageComposables.image(
                        headerImage, onImageClick as Lambda0, imageModifier, false, false, false, false, null, false,
                        null, null, false, false, null, null, false, composer, 384, 0, 131064,
                    )
                    val columnScope = ColumnScopeImpl.instance
                    Spacers.spacer(columnScope, spacing, composer, 6)
                    BaseComposables.text(
                        StringResources.string(2132086479, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, (composer.consume(Typography.localTypography) as TypographyTokens).title,
                        composer, 0, 0, 65534,
                    )
                    Spacers.spacer(columnScope, Spacing.extraSmall, composer, 6)
                    BaseComposables.text(
                        StringResources.string(2132086478, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                    // Closes the inner column. The button is then emitted as the outer column's
                    // second child, below the scrolling area.
                    composer.end(true)
                    // onSuccess is passed straight through without a remembered wrapper. The
                    // button's modifier passes the string successButton to S_2.z, then adds the
                    // width factor 1.0 and the medium spacing.
                    Buttons.primaryButton(
                        onSuccess, StringResources.string(2132086469, composer),
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.e_2.d(
                                androidx.compose.ui.platform.S_2.z(modifier, "successButton"),
                                1.0F,
                            ),
                            spacing,
                        ),
                        null, null, null, false, null, null, false, null, composer, 0, 4088,
                    )
                    // Closes the outer column node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 5 is the listing action area. Its canvas argument is a ListingMode, so the
            // change check compares the mode's ordinal with changedInt. NORMAL shows a secondary
            // button and SELECTION shows the selection bar.
            5 -> {
                val onAction = first as Lambda1
                val items = second as ImmutableListValue
                val selectionState = third as SelectionState
                val listingMode = canvas as ListingMode
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    val ordinal = listingMode.ordinal
                    changed = changed or if (!(composerArg as ComposerImpl).changedInt(ordinal)) 2 else 4
                }
                val shouldRun = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    // Any mode other than NORMAL and SELECTION throws from unexpectedBranch, so
                    // adding a mode requires a case here.
                    when (listingMode) {
                        ListingMode.NORMAL -> {
                            composer.startReplaceGroup(-559756599)
                            val actionChanged = composer.changed(onAction)
                            var onClick = composer.rememberedValue()
                            if (actionChanged || onClick === empty) {
                                // The button click is rebuilt only when onAction changes.
                                onClick = ListingActionLambda(onAction, 27)
                                composer.updateRememberedValue(onClick)
                            }
                            Buttons.secondaryButton(
                                onClick as Lambda0, StringResources.string(2132084947, composer), null, null, null,
                                null, false, null, null, false, null, composer, 0, 4092,
                            )
                            composer.end(false)
                        }
                        ListingMode.SELECTION -> {
                            composer.startReplaceGroup(-559748457)
                            ListingComposables.selectionBar(items, selectionState, onAction, null, composer, 0)
                            composer.end(false)
                        }
                        else -> throw ComposeGroups.unexpectedBranch(composer, -559758212, false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 6 is the listing bottom sheet. It passes a medium-spaced modifier, the sheet
            // state, the dismiss action and the event callback to sheetContent. The column scope
            // is not used, and the mask is 0x11.
            6 -> {
                val sheetState = first as ListingSheetState
                val onEvent = third as Lambda1
                val onDismiss = second as Lambda0
                val columnScope = canvas as ColumnContentScope
                val composerArg = state as Composer
                val changed = quality as Int
                val shouldRun = (changed and 0x11) != 16
                val skipBit = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    ListingComposables.sheetContent(
                        0, composer, androidx.compose.foundation.layout.d_2.g(modifier, Spacing.medium), sheetState,
                        onDismiss, onEvent,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 7 is a call-to-action section in a column scope. It shows a 24f spacer, a
            // status banner with the fixed status NotConfirmedAdNotBookable, an 8f spacer, and a
            // button whose enabled flag comes from a remembered State.
            7 -> {
                val onClick = second as Lambda0
                val actionState = first as BralaNoActionState
                val ctaState = third as BralaNoState
                val columnScope = canvas as ColumnContentScope
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(columnScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // The enabled State is created on the first composition from the action and
                    // CTA states captured at that moment, and is kept in a keyless slot
                    // afterwards.
                    var enabledState = composer.rememberedValue()
                    if (enabledState === empty) {
                        enabledState = androidx.compose.runtime.f_2.e(CtaEnabledLambda(6, actionState, ctaState))
                        composer.updateRememberedValue(enabledState)
                    }
                    val isEnabled = enabledState as State
                    // The column scope's bits 1 to 3 plus 0x30 form the flags reused for both
                    // spacers.
                    val scopeFlags = (changed and 0xe) or 0x30
                    Spacers.spacer(columnScope, 24f, composer, scopeFlags)
                    CalendarStatusKt.statusBanner(
                        CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable, null, composer, 0,
                    )
                    Spacers.spacer(columnScope, 8f, composer, scopeFlags)
                    // The State's value is read at this point and passed as the enabled argument,
                    // which may be null according to the cast.
                    TrackingCards.ctaButton(0, 2, composer, null, onClick, isEnabled.value as Boolean?)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 8 is the title and price section of the vehicle ad, in a column spaced by the
            // medium spacing. It shows the fragment's header state, then the title price block
            // with a price click and a dismiss action.
            8 -> {
                val fragment = first as EltaVanFragment
                val titlePriceState = second as EltaVanState
                val dialogState = third as MutableState
                val contentModifier = canvas as Modifier
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(contentModifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    val startArrangement: HorizontalArrangement = Arrangements.start
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangements.spacedBy(Spacing.medium), Alignment.start, composer, 0,
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val nodeModifier = ModifierMaterializer.materialize(composer, contentModifier)
                    val nodeFactory = NodeProperties.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeProperties.setMeasurePolicy, columnPolicy)
                    Updater.set(composer, NodeProperties.setCompositionLocalMap, locals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, NodeProperties.setModifier, nodeModifier)
                    // getHeaderState() is called on the fragment every time this body runs.
                    AdHeaderComposables.header(fragment.getHeaderState(), null, null, composer, 0, 6)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onPriceClick = composer.rememberedValue()
                    // The price click is keyed on the fragment instance, so a new fragment gets a
                    // new TitlePriceStateProvider.
                    if (fragmentChanged || onPriceClick === empty) {
                        onPriceClick = TitlePriceStateProvider(fragment, 1)
                        composer.updateRememberedValue(onPriceClick)
                    }
                    val onPrice = onPriceClick as Lambda0
                    // The dismiss action is remembered with no key, so it stays bound to the
                    // dialog State captured on the first composition.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = DismissLambda(dialogState, 12)
                        composer.updateRememberedValue(onDismiss)
                    }
                    AnalyticsHelper.titlePrice(titlePriceState, onPrice, onDismiss as Lambda0, null, composer, 384)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 9 is the feedback list in a padded column. It uses a remembered item-content
            // lambda and an item callback built from onFeedbackClick.
            9 -> {
                val display = first as FeedbackListState.Display
                val onFeedbackClick = second as Lambda1
                val onReply = third as Lambda1
                val paddingValues = canvas as ContentPadding
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    val columnModifier = androidx.compose.foundation.layout.d_2.f(modifier, paddingValues)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val nodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeProperties.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeProperties.setMeasurePolicy, columnPolicy)
                    Updater.set(composer, NodeProperties.setCompositionLocalMap, locals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, NodeProperties.setModifier, nodeModifier)
                    // The page's feedbacks are converted to an immutable list on every run before
                    // they reach the list composable.
                    val feedbacks = ImmutableCollections.toImmutableList(display.feedbackPage.feedbacks)
                    val itemContent = ComposableLambdas.rememberLambda(
                        1659231189, FeedbackItemContent(display, onFeedbackClick, onReply, 25), composer,
                    )
                    val clickChanged = composer.changed(onFeedbackClick)
                    var onItem = composer.rememberedValue()
                    if (clickChanged || onItem === empty) {
                        // ActionLambda is cast to Lambda2 for the list, so the list must call it
                        // with two arguments.
                        onItem = ActionLambda(onFeedbackClick, 6)
                        composer.updateRememberedValue(onItem)
                    }
                    FeedbackListComposables.feedbackList(null, feedbacks, itemContent, onItem as Lambda2, composer, 384)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 10 is the launch-order screen and switches on the order id state. It shows a
            // loading overlay while Loading, the order content with its id once Loaded, and an
            // error state wired to onRetry on Error.
            10 -> {
                val launchState = first as LaunchOrderState
                val actions = third as LaunchOrderActions
                val onRetry = second as Lambda0
                val paddingValues = canvas as ContentPadding
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    val contentModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.e_2.c, paddingValues,
                    )
                    val orderIdState = launchState.orderIdState
                    if (orderIdState is LaunchOrderState.OrderIdState.Loading) {
                        composer.startReplaceGroup(934940806)
                        BaseComposables.loadingOverlay(6, 0, composer, contentModifier, true)
                        composer.end(false)
                    } else if (orderIdState is LaunchOrderState.OrderIdState.Loaded) {
                        composer.startReplaceGroup(934945506)
                        LaunchOrderScreenKt.launchOrderContent(orderIdState.orderId, actions, contentModifier, composer, 0)
                        composer.end(false)
                    } else {
                        // Any other OrderIdState subtype throws from unexpectedBranch before a
                        // group is opened.
                        if (orderIdState !is LaunchOrderState.OrderIdState.Error) {
                            throw ComposeGroups.unexpectedBranch(composer, 934938702, false)
                        }
                        composer.startReplaceGroup(934951991)
                        ComposeHelpers.errorState(0, 2, composer, contentModifier, onRetry, false)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 11 is row content. It passes the row scope and whether the connection is
            // ONLINE to androidx.compose.animation.b.d, with a nested instance of this class set
            // to branch 12 as its content.
            11 -> {
                val connectionStatus = first as ConnectionStatus
                val availability = second as AvailabilityState
                val onToggle = third as Lambda1
                val rowScope = canvas as RowContentScope
                val composerArg = state as Composer
                var changed = quality as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(rowScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // The nested instance uses the generic constructor, which stores first, second
                    // and third in order, matching branch 12's reads of availability, row scope
                    // and toggle. (changed and 0xe) keeps the scope's bits, and 0x180000 sets bits
                    // 19 and 20, the slot of the seventh argument, which is the content lambda.
                    androidx.compose.animation.b.d(
                        rowScope, connectionStatus == ConnectionStatus.ONLINE, null, null, null, null,
                        ComposableLambdas.rememberLambda(
                            -1686002383, ComposeLambdaContent(availability, rowScope, onToggle, 12), composer,
                        ),
                        composer, (changed and 0xe) or 0x180000, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Branch 12 is the availability label inside the visibility scope. It has no skip
            // check and emits an accent-colored emphasized text with a toggle click on every run.
            12 -> {
                val availability = first as AvailabilityState
                val rowScope = second as RowContentScope
                val onToggle = third as Lambda1
                val visibilityScope = canvas as VisibilityScope
                val composerArg = state as Composer
                val isAvailable = availability is AvailableState
                // An AvailableState shows the first string resource, and every other availability
                // state shows the second.
                val labelRes = if (isAvailable) 2132085187 else 2132085188
                val weightModifier = rowScope.weight(modifier, 1.0F, true)
                val composer = composerArg as ComposerImpl
                // The interaction source is taken from the slot when it already holds one, and
                // otherwise from c_2.i(composer).
                val remembered = composer.rememberedValue()
                val interactionSource = (
                    if (remembered === empty) androidx.camera.core.impl.c_2.i(composer) else remembered
                    ) as InteractionSource
                val role = RoleValue(0)
                // The toggle click is rebuilt when the callback changes or the availability flips,
                // because AvailabilityToggleLambda captures that boolean.
                val changedAny = composer.changed(onToggle) or composer.changedBoolean(isAvailable)
                var onClick = composer.rememberedValue()
                if (changedAny || onClick === empty) {
                    onClick = AvailabilityToggleLambda(9, onToggle, isAvailable)
                    composer.updateRememberedValue(onClick)
                }
                // The weighted modifier, the interaction source, role 0 and the click go into
                // a_2.d, and its result goes to d_2.h with 24f and 12f.
                val clickableModifier = androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.a_2.d(
                        weightModifier, interactionSource, null, false, null, role, onClick as Lambda0, 12,
                    ),
                    24f, 12f,
                )
                val label = StringResources.string(labelRes, composer)
                val labelStyle = Typography.emphasized(
                    (composer.consume(Typography.localTypography) as TypographyTokens).body,
                )
                BaseComposables.text(
                    label, clickableModifier, (composer.consume(ColorTokens.localColors) as Colors).accentColor(), 0L,
                    null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528,
                )
                unit
            }
            // Branch 13, like branches 16 to 28, keeps its long body in a private method that
            // takes the same three arguments.
            13 -> reasonContent(canvas, state, quality)
            // Branch 14 is the suggestion list in a visibility scope. It has no skip check, and
            // each run converts the suggestions to an immutable list.
            14 -> {
                val suggestionsState = first as SuggestionsState
                val focusHandle = second as FocusHandle
                val onSuggestion = third as Lambda1
                val visibilityScope = canvas as VisibilityScope
                val composerArg = state as Composer
                val suggestions = ImmutableCollections.toImmutableList(suggestionsState.suggestions)
                val composer = composerArg as ComposerImpl
                // The suggestion click is keyed on the focus handle instance and the callback,
                // both of which SuggestionClickLambda captures.
                val changedAny = composer.changedInstance(focusHandle) or composer.changed(onSuggestion)
                var onClick = composer.rememberedValue()
                if (changedAny || onClick === empty) {
                    onClick = SuggestionClickLambda(4, focusHandle, onSuggestion)
                    composer.updateRememberedValue(onClick)
                }
                SearchFieldComposables.suggestionsList(suggestions, onClick as Lambda1, composer, 0)
                unit
            }
            // Branch 15 is the clear button of the search text field. The TextFieldScope is cast
            // but not passed on.
            15 -> {
                val focusHandle = first as FocusHandle
                val fieldState = second as SearchFieldState
                val onClear = third as Lambda1
                val textFieldScope = canvas as TextFieldScope
                val composerArg = state as Composer
                val changed = quality as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    SearchFieldComposables.clearButton(focusHandle, fieldState, onClear, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Each number here has to match the switchIndex stored when the instance was
            // constructed, or another branch's casts run on these captures.
            16 -> textFieldContent(canvas, state, quality)
            17 -> animatedVisibilityContent(canvas, state, quality)
            18 -> bottomAppBarContent(canvas, state, quality)
            19 -> priceSummaryContent(canvas, state, quality)
            20 -> tipsSheetContent(canvas, state, quality)
            21 -> authenticationContent(canvas, state, quality)
            22 -> activationContent(canvas, state, quality)
            23 -> biometricContent(canvas, state, quality)
            24 -> vehicleScaffoldContent(canvas, state, quality)
            25 -> sharingLinksContent(canvas, state, quality)
            26 -> financingContent(canvas, state, quality)
            27 -> dashboardDetailsSheet(canvas, state, quality)
            28 -> cardPayContent(canvas, state, quality)
            else -> {
                // Fallback branch for any other switchIndex: a consent card. A title and toggle
                // row is followed by two body texts, inside a column spaced by the medium spacing.
                val consentStatus = first as ConsentStatus
                val checkedState = second as MutableState
                val onCheckedChange = third as Lambda1
                val cardScope = canvas as ColumnContentScope
                val composerArg = state as Composer
                val changed = quality as Int
                val shouldRun = (changed and 0x11) != 16
                val skipBit = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    val spacing = Spacing.medium
                    val columnModifier = androidx.compose.foundation.layout.d_2.g(modifier, spacing)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangements.spacedBy(spacing), Alignment.start, composer, 0,
                    )
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeProperties.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    Updater.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeProperties.setCompositionLocalMap
                    Updater.set(composer, setLocals, columnLocals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeProperties.setModifier
                    Updater.set(composer, setModifier, columnNodeModifier)
                    val centerVertically = Alignment.centerVertically
                    val rowArrangement = Arrangements.spacedBy(Spacing.small)
                    val rowModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0F)
                    val rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy)
                    Updater.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, rowNodeModifier)
                    // The constant weight 1.0 passes this rule, which is checked before the
                    // title's LayoutWeightElement is created.
                    if (!(1.0F > 0.0)) {
                        Preconditions.invalidArgument("invalid weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0F, true)
                    val title = StringResources.string(2132084963, composer)
                    val typographyLocal = Typography.localTypography
                    BaseComposables.text(
                        title, weightElement, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 2, 0, null,
                        Typography.emphasized((composer.consume(typographyLocal) as TypographyTokens).body),
                        composer, 0, 3072, 57340,
                    )
                    // The toggle's checked and enabled values come from consentStatus, while the
                    // remembered toggle lambda captures the MutableState and the callback.
                    val isEnabled = consentStatus.isEnabled
                    val isChecked = consentStatus.isChecked
                    val changedAny = composer.changed(checkedState) or composer.changed(onCheckedChange)
                    var onToggle = composer.rememberedValue()
                    if (changedAny || onToggle === empty) {
                        onToggle = ConsentToggleLambda(onCheckedChange, checkedState, 6)
                        composer.updateRememberedValue(onToggle)
                    }
                    SharedComponents.toggle(isChecked, onToggle as Lambda1, null, isEnabled, null, null, null, composer, 0, 116)
                    // Closes the row. The two texts below are children of the column.
                    composer.end(true)
                    BaseComposables.text(
                        StringResources.string(2132084959, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, (composer.consume(typographyLocal) as TypographyTokens).body, composer, 0, 0,
                        65534,
                    )
                    // resourceText receives the string resource id itself rather than a string
                    // already loaded with StringResources.
                    ComposeHelpers.resourceText(
                        2132084960, null,
                        Typography.emphasized((composer.consume(typographyLocal) as TypographyTokens).body),
                        0L, 0L, null, composer, 0, 58,
                    )
                    // Closes the consent column node, ending the fallback branch's layout.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }

    /**
     * Stores the Lambda0 in captureTwo and the other two values in captureOne and captureThree, so
     * the branch chosen by switchIndex must read them from those slots. Branches 0, 4, 6, 7, 10,
     * 18 and 27 are among those that cast captureTwo to Lambda0.
     */
    constructor(action: Lambda0, first: Any?, third: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        captureTwo = action
        captureOne = first
        captureThree = third
    }

    /**
     * Same slot layout as the previous constructor, with the Lambda0 given last among the values;
     * only the parameter order differs.
     */
    constructor(first: Any?, third: Any?, action: Lambda0, switchIndex: Int) {
        this.switchIndex = switchIndex
        captureOne = first
        captureThree = third
        captureTwo = action
    }

    /**
     * Generic form that stores the three values in parameter order, as branch 11 does when it
     * builds the nested branch-12 instance.
     */
    constructor(first: Any?, second: Any?, third: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        captureOne = first
        captureTwo = second
        captureThree = third
    }
}
