/*
 * Builds a two-argument function from a numeric kind and a target, and picks the body to run with
 * a when over kind. Kinds 0 to 28 each have a body, and every other value falls through to a
 * screen-title body at the end. Most bodies treat p1 as the Compose composer and p2 as the changed
 * bitmask: they decide whether to run or skip, then emit layout nodes or call screen composables
 * with values taken from the target. Kinds 1 and 28 start coroutines for a view model instead, and
 * kind 24 builds a path for drawing; every body except kind 24 returns Unit. Inside each
 * composable body the start and end calls on the composer must pair up, and the remembered slots
 * must be read in the same order on every composition.
 */
package app.ui.availability

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.LifecycleOwner
import app.cash.licensee.ArtifactDetail
import app.compose.draw.DrawScope
import app.compose.extensions.clip
import app.compose.extensions.collectAsState
import app.compose.extensions.rememberSaveable
import app.compose.geometry.Geometry
import app.compose.graphics.RectangleShape
import app.compose.graphics.createPath
import app.compose.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import app.compose.layout.boxMeasurePolicy
import app.compose.layout.columnMeasurePolicy
import app.compose.layout.rowMeasurePolicy
import app.lifecycle.compose.ComposeLocals
import app.compose.lifecycle.collectAsStateWithLifecycle
import app.snackbar.SnackbarHostState
import app.compose.modifier.materializeModifier
import app.compose.navigation.Navigator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.ComposerTools
import androidx.compose.runtime.MutableState
import app.compose.runtime.internal.ComposableLambdas
import app.compose.semantics.semantics
import app.compose.shape.RoundedCornerShape
import app.compose.support.rememberDpState
import app.compose.support.rememberNavController
import app.compose.support.setCompositeKeyHash
import app.compose.text.CursorHandleDefaults
import app.actions.SizeMapper
import app.compose.text.font.FontWeights
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import collections.ContentScale
import app.compose.ui.layout.Offset
import app.compose.ui.node.ComposeNodes
import ui.density.Density
import androidx.compose.ui.unit.Dp
import app.compose.unit.dpSizeHeight
import app.compose.unit.dpSizeWidth
import app.wellador.navigation.WellaDorNavigation
import app.theme.Colors
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.Shapes
import app.theme.Typography
import app.theme.contentColor
import app.theme.emphasize
import app.theme.rememberColor
import app.ui.adoptions.cards.VacationDescription
import app.ui.adoptions.screen.AdOptionsRoute
import adoptions.options.navigation.AdOptionsViewModel
import app.ui.banner.ScreenContentLambda
import app.ui.callbacks.PathDrawLambda
import app.ui.callbacks.SemanticsLambda
import app.ui.caret.EmptyDrawLambda
import app.ui.components.BackHandler
import app.ui.components.NoticeBlock
import app.ui.components.plainSection
import app.ui.components.ratingSection
import app.ui.components.toText
import app.ui.dimens.Spacing
import app.realestate.estimation3.HiddenBannerState
import app.realestate.estimation3.ShowAdViewGarnoTecBanner
import app.ui.flow.ListContentLambda
import app.ui.footer.LotFooter
import app.ui.form.FormContentLambda
import app.ui.format.formatPrice
import com.fenlelia.spark.components.icons.IconSize
import app.ui.image.AsyncImage
import app.ui.lambdas2.ComposeLambda
import app.ui.licenses.ArtifactDetailItem
import app.licenses.LicenseListViewModel
import app.ui.licenses.LicensesRoute
import app.ui.licenses.SecureError
import app.ui.lifecycle.LifecycleEventLambda
import app.ui.login.PhoneNumberSubmitLambda
import app.ui.mapping.ResourcesMapper
import app.ui.measure.SizeChangedLambda
import ad.options.state.AdOptionsCardUi
import app.ui.compose15.LotPriceSummary
import app.ui.models.PhoneNumberNotice
import app.ui.navigation.MondialRelayCompanion
import app.ui.payment.SecuredPaymentContentLambda
import accountphonenumber.PhoneNumberSubmitAction
import app.ui.resources.AppText
import app.ui.routes.CyreNexRoute
import app.ui.spacing.horizontalSpacer
import app.ui.spacing.verticalSpacer
import app.ui.state.MondialRelayCompanion2
import app.ui.summary.SummaryUi
import app.ui.text.ScreenContent
import app.ui.text.toShape
import app.ui.textres.resolveText
import app.ui.theme.SupportBanner
import app.legal.nav.ScreenTitle
import app.ui.transactions.TransactionStatus
import app.talsarix.TalsaRixContent
import app.talsarix.TalsaRixViewModel
import app.ui2.ComposeUtils
import app.ui.widgets.FlowRow
import app.fenlelio.IconProvider
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.core.references.City
import fr.ixvator.features.cyrenex.ui.CyreNexFragment
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity
import fr.ixvator.features.adview.verticals.realestate.sales.common.estimation.AdViewGarnoTecRequestFragment
import fr.ixvator.features.wellaDor.WellaDorActivity
import fr.ixvator.features.wellaDor.entities.WellaDorArg
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionStatusUi
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.ProfileChallengeLambda
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.ProfileViewModel
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel
import fr.ixvator.features.vehicleavailability.ui.proposal.OldProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentVersion
import fr.ixvator.p2pcore.models.IncidentReasonUi
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Multiplexed composable content lambda. The [kind] selects the body that is run.
 */
class ComposeContentLambda(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Secondary constructor that takes the target first. The middle Int is dropped and only kind
     * and target are kept, so two objects built with different middle values behave the same.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts empty and only kind 17 overwrites it. An available listing there with no title
        // therefore shows an empty string.
        var text = ""
        // Receiver passed to verticalSpacer in kinds 11 and 17, where the spacer is emitted inside
        // a column node.
        val columnScope = ColumnScopeInstance
        // Base Modifier from which every modifier chain below starts.
        val modifier = Modifier.Companion
        // Composer.Empty is what rememberedValue returns for a slot that has never been written.
        // Each `=== empty` test below therefore detects a slot that holds nothing yet.
        val empty = Composer.Empty
        // Only kind 18 reads it, as the else value of its skip condition. That gives the same
        // result as the inline test used elsewhere.
        val notChanged = false
        // Kinds 0 to 28 each return from inside their branch. Any other kind, negative ones
        // included, skips the when and runs the ScreenTitle body after it.
        when (kind) {
            0 -> {
                val content = target as OblaRexContent
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The low two bits of changed are masked and compared with 0b10. For changed = 2
                // the test is false, while 0, 1 and 3 make it true; bit 0 is passed as the second
                // argument. When shouldExecute answers false, skipToGroupEnd skips the body and
                // the content emitted on the earlier pass stays. Nearly every composable body
                // below opens with this same test.
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // Null when items is null or empty, or when the first item has no quantity.
                    // Only the first item is looked at.
                    val quantity = content.items?.firstOrNull()?.quantity
                    // The two branches open groups with different keys: 812576452 for nothing and
                    // 812576453 for the text. The composer therefore treats a switch between them
                    // as replacing content, not updating it.
                    if (quantity == null) {
                        composer.startReplaceableGroup(812576452)
                    } else {
                        composer.startReplaceableGroup(812576453)
                        // The quantity is narrowed to Int and passed as the only format argument
                        // of the string resource. The text uses the body style read from
                        // LocalTypography.
                        ScreenContent(
                            AppText.format(2132088018, arrayOf<Any>(quantity.toInt()), composer), null, 0L, 0L, null,
                            null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            (composer.consume(LocalTypography) as Typography).body, composer, 0, 0, 65534
                        )
                    }
                    // Closes whichever of the two groups was opened above; without it the group
                    // stays unbalanced.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val viewModel = target as ProfileViewModel
                // p2 holds the result bundle; p1 is not read in this branch.
                val bundle = p2 as Bundle
                // Both keys are required. A missing request_id_key or challenge_key throws
                // IllegalStateException before anything is launched, so no partial challenge
                // starts.
                val requestId = bundle.getString("request_id_key")
                    ?: throw IllegalStateException("request_id_key string value is required but not present in the bundle.")
                val challenge = bundle.getString("challenge_key")
                    ?: throw IllegalStateException("challenge_key string value is required but not present in the bundle.")
                // ProfileChallengeLambda gets the view model and both strings and is launched on
                // the result of m0_2.d(viewModel). launch returns without waiting for the
                // coroutine to finish.
                androidx.lifecycle.m0_2.d(viewModel).launch(
                    block = ProfileChallengeLambda(viewModel, requestId, challenge, null)
                )
                return Unit
            }

            2 -> {
                // Hosts the CyreNex navigation graph for the fragment, starting at the
                // CyreNexScreen route.
                val fragment = target as CyreNexFragment
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val navController = rememberNavController(arrayOf<Navigator>(), composer)
                    val route = CyreNexRoute.CyreNexScreen.getRoute()
                    // `or` is used instead of `||`, so both changedInstance calls run on every
                    // pass. Each call records its argument in the slot table, so short-circuiting
                    // would leave the second slot unread and shift every slot after it. The
                    // builder is rebuilt when the fragment or the controller is a different
                    // instance from last time.
                    val invalid = composer.changedInstance(fragment) or composer.changedInstance(navController)
                    var builder = composer.rememberedValue()
                    // Otherwise the remembered graph builder is reused, so NavHost does not
                    // receive a new builder object on every recomposition.
                    if (invalid || builder === empty) {
                        builder = MondialRelayCompanion(6, fragment, navController)
                        composer.updateRememberedValue(builder)
                    }
                    // NavHost receives the controller, the start route and the remembered builder,
                    // cast to the one-argument function type it takes.
                    AppText.NavHost(
                        navController, route, null, null, null, null, null, null, null,
                        builder as (Any?) -> Any?, composer, 48, 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                // Shows the WellaDor list screen with its own navigation controller, and finishes
                // the activity when the screen calls its close callback.
                val activity = target as WellaDorActivity
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val navController = rememberNavController(arrayOf<Navigator>(), composer)
                    val invalid = composer.changedInstance(activity)
                    var onClose = composer.rememberedValue()
                    if (invalid || onClose === empty) {
                        // A bound reference to activity.finish is stored, so the same callback
                        // instance is passed on every recomposition. It is rebuilt only when the
                        // activity instance changes, which keeps it pointing at the current
                        // activity.
                        val finish = activity::finish
                        composer.updateRememberedValue(finish)
                        onClose = finish
                    }
                    // The navigator is read from the activity on each executed pass, not
                    // remembered.
                    val navigator = activity.realEstateTalviViaEditionNavigator
                    WellaDorNavigation.ListScreen(navController, onClose as () -> Unit, navigator, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Shows only the incident reason's label with ScreenContent defaults, the same
                // call that kind 18 makes for IncidentUIModel.
                val reason = target as IncidentReasonUi
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    ScreenContent(
                        reason.label, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // Kinds 5, 13, 14, 16, 21 and 26 hand the target straight to one screen composable
                // without a skip test of their own. p2 is not read, and the flags passed on come
                // from ComposerTools.ignoreChange(1).
                val viewModel = target as TalsaRixViewModel
                val composer = p1 as Composer
                TalsaRixContent(viewModel, composer, ComposerTools.ignoreChange(1))
                return Unit
            }

            6 -> {
                // Shows the GarnoTec support banner only while the view model's banner state is
                // ShowAdViewGarnoTecBanner.
                val fragment = target as AdViewGarnoTecRequestFragment
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // The banner state is passed to f_2.b and the value of the result is taken at
                    // once. The branch below is chosen from that single value.
                    val state = androidx.compose.runtime.f_2.b(fragment.viewModel.value.bannerState, composer, 0).value
                    // The content lambda captures this state instance and the fragment, and is
                    // wrapped by ComposableLambdas.compose under key 675535499. Group 1115259140
                    // is closed right after SupportBanner.
                    if (state is ShowAdViewGarnoTecBanner) {
                        composer.startReplaceableGroup(1115259140)
                        SupportBanner(
                            false,
                            false,
                            ComposableLambdas.compose(675535499, ScreenContentLambda(3, state, fragment), composer),
                            composer,
                            384,
                            3
                        )
                        composer.end(false)
                    } else {
                        // Only HiddenBannerState is accepted as the other case. Any third state
                        // value throws the exception built by ComposeUtils.unexpectedBranch
                        // instead of rendering nothing.
                        if (state != HiddenBannerState) {
                            throw ComposeUtils.unexpectedBranch(composer, 867256689, false)
                        }
                        // The hidden case still opens and closes an empty group with its own key,
                        // so the slot structure differs between shown and hidden.
                        composer.startReplaceableGroup(867274969)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                // Runs the sender-form screen for the dispatcher activity inside SupportBanner.
                val activity = target as P2POblaRexSenderFormDispatcherActivity
                // The viewModel property is read before the skip test, but its value is taken only
                // inside the executed branch.
                val viewModel = activity.viewModel
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // The UI state flow and the events flow are both turned into Compose state and
                    // passed on without reading them. Their values are read inside the content
                    // lambda, not here.
                    val formUiState = collectAsState(viewModel.value.uiState, composer, 0)
                    val uiEvents = collectAsState(viewModel.value.uiEvents, composer, 0)
                    SupportBanner(
                        false,
                        false,
                        ComposableLambdas.compose(-870067199, ComposeLambda(activity, formUiState, uiEvents, 1), composer),
                        composer,
                        384,
                        3
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                // Renders a city as text in the caption style. The text is built by
                // ComposeUtils.join from the upper-cased name, " (", the zip code and ")".
                val city = target as City
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val cityName = city.city
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                    // name containing i does not get a dotted capital under a Turkish locale. A
                    // null city name stays null and is passed on as such.
                    val upperName: String? = cityName?.uppercase(Locale.ROOT)
                    ScreenContent(
                        ComposeUtils.join(upperName, " (", city.zipCode, ")"), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 2, false, 1, 0, null, (composer.consume(LocalTypography) as Typography).caption,
                        composer, 0, 3120, 55294
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                // Builds the Qualadex screen. Loader visibility and the ad to show come from the
                // view model's saved-state handle, a lifecycle effect is started, and the content
                // goes into SupportBanner.
                val activity = target as QualadexActivity
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // Each saved-state entry is picked by its key. The values given alongside the
                    // keys are true for the loader and null for the ad, and both results are
                    // collected with collectAsStateWithLifecycle.
                    val isVisible = collectAsStateWithLifecycle(
                        activity.viewModel.savedStateHandle.d(true, "saved_state:loader_visibility"), composer, 0
                    )
                    val showAd = collectAsStateWithLifecycle(
                        activity.viewModel.savedStateHandle.d(null, "saved_state:show_ad"), composer, 0
                    )
                    // The lifecycle owner comes from the composition local, so the effect follows
                    // whichever owner hosts this composition.
                    val lifecycle = composer.consume(ComposeLocals.LocalLifecycleOwner) as LifecycleOwner
                    // Same `or` pattern as kind 2: both slots are always checked, and the effect
                    // lambda is rebuilt when the owner or the activity instance changes.
                    val invalid = composer.changedInstance(lifecycle) or composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === empty) {
                        // LifecycleEventLambda gets the owner and the activity, with 7 as its last
                        // argument. Kinds 19, 20 and 23 build it the same way with 12, 13 and 14.
                        effect = LifecycleEventLambda(lifecycle, activity, null, 7)
                        composer.updateRememberedValue(effect)
                    }
                    ComposerTools.launchedEffect(composer, effect as (Any?, Any?) -> Any?, Unit)
                    // The ad may be null. Reading value here, during composition, makes a change
                    // of the show_ad entry recompose this body. ComposeLambda receives the ad
                    // together with the activity and the loader-visibility state.
                    val ad = showAd.value as QualadexViewModel.ShowAd?
                    SupportBanner(
                        false,
                        false,
                        ComposableLambdas.compose(-318957964, ComposeLambda(ad, activity, isVisible), composer),
                        composer,
                        384,
                        3
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                // Builds the phone-number account screen. It remembers a coroutine scope, a nav
                // controller, padding and snackbar state, a saveable header state and two intent
                // extras, installs a back handler, and runs the form content inside SupportBanner.
                val activity = target as AccountPhoneNumberActivity
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // Remembered slots are positional within this group: each rememberedValue call
                    // reads the next slot. The reads below must keep this order on every pass, and
                    // adding or removing one shifts every later slot.
                    var scope = composer.rememberedValue()
                    if (scope === empty) {
                        // No change check guards this slot, so the scope created on the first pass
                        // is kept for the life of this group.
                        scope = ComposerTools.createCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scope)
                    }
                    val coroutineScope = scope as CoroutineScope
                    val navController = rememberNavController(arrayOf<Navigator>(), composer)
                    // The padding state is created once from Geometry.Zero and, like the scope, is
                    // not replaced after the first pass.
                    var padding = composer.rememberedValue()
                    if (padding === empty) {
                        padding = androidx.compose.runtime.f_2.j(Geometry.Zero)
                        composer.updateRememberedValue(padding)
                    }
                    val currentPadding = padding as MutableState<*>
                    // If the slot holds a value, it is used as the snackbar host state. Otherwise
                    // ComposeUtils.createSnackbarState supplies one.
                    val rememberedSnackbar = composer.rememberedValue()
                    val scaffoldState = (
                        if (rememberedSnackbar === empty) ComposeUtils.createSnackbarState(composer) else rememberedSnackbar
                        ) as SnackbarHostState
                    // rememberSaveable receives this empty inputs array together with the factory
                    // MondialRelayCompanion2(25), which is remembered once.
                    val noInputs = arrayOfNulls<Any>(0)
                    var headerFactory = composer.rememberedValue()
                    if (headerFactory === empty) {
                        headerFactory = MondialRelayCompanion2(25)
                        composer.updateRememberedValue(headerFactory)
                    }
                    val globalHeaderViewState =
                        rememberSaveable(noInputs, null, headerFactory as () -> Any?, composer, 0, 6) as MutableState<*>
                    var editionKey = composer.rememberedValue()
                    if (editionKey === empty) {
                        // The intent extras are read once, on the first pass, and no change check
                        // guards these slots. A later change to the activity's intent does not
                        // reach these values. A missing accountEditionKey extra gives null; a
                        // missing isPro extra gives false.
                        editionKey = activity.intent.getStringExtra("intent:accountEditionKey")
                        composer.updateRememberedValue(editionKey)
                    }
                    val accountEditionKey = editionKey as String?
                    var isProExtra = composer.rememberedValue()
                    if (isProExtra === empty) {
                        isProExtra = activity.intent.getBooleanExtra("intent:isPro", false)
                        composer.updateRememberedValue(isProExtra)
                    }
                    val isProAccount = isProExtra as Boolean
                    // The back action is rebuilt when the header state, the activity or the
                    // controller changes, and all three checks run because of `or`.
                    // PhoneNumberSubmitAction also captures the edition key, which never changes
                    // after the first pass, so the key is not part of the check.
                    val invalid = composer.changed(globalHeaderViewState) or composer.changedInstance(activity) or
                        composer.changedInstance(navController)
                    var goBack = composer.rememberedValue()
                    if (invalid || goBack === empty) {
                        val action = PhoneNumberSubmitAction(activity, accountEditionKey, navController, globalHeaderViewState, 0)
                        composer.updateRememberedValue(action)
                        goBack = action
                    }
                    // The remembered action is passed to BackHandler as the back callback.
                    BackHandler(0, 1, composer, goBack as () -> Unit, false)
                    // The pro flag goes into SupportBanner's second argument. The form content
                    // lambda receives every remembered value above plus the coroutine scope.
                    SupportBanner(
                        false,
                        isProAccount,
                        ComposableLambdas.compose(
                            1274767538,
                            FormContentLambda(
                                globalHeaderViewState, activity, navController, accountEditionKey, scaffoldState,
                                currentPadding, isProAccount, coroutineScope
                            ),
                            composer
                        ),
                        composer,
                        432,
                        1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                // Lays out a lot price summary item: a column holding a row (image plus text
                // column), followed by an optional footer.
                val item = target as LotPriceSummary.Item
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val columnPolicy = columnMeasurePolicy(top, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = materializeModifier(composer, modifier)
                    val constructor = ComposeNodes.Constructor
                    // Emits the outer column node.
                    composer.startReusableNode()
                    // Node emission: on first composition a new layout node is created from
                    // ComposeNodes.Constructor, otherwise the existing node at this position is
                    // reused. The measure policy, composition locals, key hash and modifier are
                    // then applied in that order. The same sequence repeats for every node emitted
                    // in this file.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
                    ComposerTools.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeNodes.SetCompositionLocalMap
                    ComposerTools.set(composer, setLocals, columnLocals)
                    val setKeyHash = ComposeNodes.SetCompositeKeyHash
                    // The compound key hash is written only when the node is new or its stored
                    // hash differs, which avoids an update on every pass.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeNodes.SetModifier
                    ComposerTools.set(composer, setModifier, columnModifier)
                    // The row's modifier is built from the base Modifier with e_2.w and 3. The row
                    // arranges children from the start and aligns them to the top.
                    val rowModifier = androidx.compose.foundation.layout.e_2.w(modifier, 3)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = materializeModifier(composer, rowModifier)
                    // Emits the row holding the image and the texts.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerTools.set(composer, setMeasurePolicy, rowPolicy)
                    ComposerTools.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    ComposerTools.set(composer, setModifier, rowMaterialized)
                    // Density is read so it can be given to the size callback below and serve as
                    // that callback's change key.
                    val density = composer.consume(LocalDensity) as Density
                    val rememberedHeight = composer.rememberedValue()
                    // Holds the image height as a Dp. On a new slot the state comes from
                    // rememberDpState with 40; otherwise the stored state is reused.
                    val heightState =
                        (if (rememberedHeight === empty) rememberDpState(40, composer) else rememberedHeight) as MutableState<*>
                    // The image modifier is built from heightState's current Dp value, so a new
                    // value written there resizes the image on the next composition.
                    // ContentScale.FillBounds stretches the image to those bounds.
                    AsyncImage(
                        item.imageUrl, null,
                        androidx.compose.foundation.layout.e_2.f(
                            androidx.compose.foundation.layout.e_2.d(modifier, 0.3f), (heightState.value as Dp).value
                        ),
                        null, null, null, null, ContentScale.FillBounds, 0.0f, 0, null, composer, 12582960, 0, 3960
                    )
                    // The size callback is rebuilt only when the density changes. It receives the
                    // density and the same height state the image reads, and b.b attaches it to
                    // the modifier that becomes the text column's modifier.
                    val densityChanged = composer.changed(density)
                    var onSized = composer.rememberedValue()
                    if (densityChanged || onSized === empty) {
                        onSized = SizeChangedLambda(density, heightState, 14)
                        composer.updateRememberedValue(onSized)
                    }
                    val measuredModifier = androidx.compose.ui.layout.b.b(modifier, onSized as (Any?) -> Any?)
                    // Spacing.medium is passed to d_2.g for the text column. It is also both gaps
                    // of the tag flow row and the spacer after that row.
                    val spacing = Spacing.medium
                    val textsModifier = androidx.compose.foundation.layout.e_2.w(
                        androidx.compose.foundation.layout.d_2.g(measuredModifier, spacing), 3
                    )
                    val textsPolicy = columnMeasurePolicy(top, start, composer, 0)
                    val textsHash = composer.compoundKeyHash
                    val textsLocals = composer.currentCompositionLocalMap()
                    val textsMaterialized = materializeModifier(composer, textsModifier)
                    // Emits the column holding the texts.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerTools.set(composer, setMeasurePolicy, textsPolicy)
                    ComposerTools.set(composer, setLocals, textsLocals)
                    if (composer.inserting || composer.rememberedValue() != textsHash) {
                        setCompositeKeyHash(textsHash, composer, textsHash, setKeyHash)
                    }
                    ComposerTools.set(composer, setModifier, textsMaterialized)
                    val title = item.title
                    val typographyLocal = LocalTypography
                    ScreenContent(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                        emphasize((composer.consume(typographyLocal) as Typography).body), composer, 0, 3120, 55294
                    )
                    val subtitleText = item.subtitle
                    val contextLocal = LocalContext
                    // The subtitle goes through resolveText with the current Context. When that
                    // yields null, an empty string is shown, so the text is still emitted.
                    val resolved = resolveText(composer.consume(contextLocal) as Context, "getResources(...)", subtitleText)
                    val subtitle = resolved ?: ""
                    ScreenContent(
                        subtitle, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        emphasize((composer.consume(typographyLocal) as Typography).body), composer, 0, 0, 65534
                    )
                    // Spacing.large separates the tag row from the texts above it, and
                    // Spacing.medium separates it from the footnote below.
                    verticalSpacer(columnScope, Spacing.large, composer, 6)
                    val resources = (composer.consume(contextLocal) as Context).resources
                    // The tag row sits in its own replaceable group with key -611825445, closed
                    // right after FlowRow.
                    composer.startReplaceableGroup(-611825445)
                    // Each tag is mapped with ResourcesMapper(4, resources) using the current
                    // context's resources, and ListContentLambda captures the resulting list. An
                    // empty tags list gives an empty labels list.
                    val labels = item.tags.map(ResourcesMapper(4, resources))
                    val itemSpacing = Arrangement.spacedBy(spacing)
                    FlowRow(
                        null, Arrangement.spacedBy(spacing), itemSpacing, null, 0, 0,
                        ComposableLambdas.compose(-1493612507, ListContentLambda(3, labels), composer),
                        composer, 1572864, 57
                    )
                    composer.end(false)
                    verticalSpacer(columnScope, spacing, composer, 6)
                    val footnote = item.footnote
                    // The footnote uses the small style and the secondary colour passed through
                    // contentColor.
                    val footnoteStyle = (composer.consume(typographyLocal) as Typography).small
                    ScreenContent(
                        footnote, null, contentColor((composer.consume(LocalColors) as Colors).secondary, composer),
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, footnoteStyle, composer, 0, 0, 65530
                    )
                    // Closes the text column; the next end closes the row. These end(true) calls
                    // must match the startReusableNode calls in reverse order.
                    composer.end(true)
                    composer.end(true)
                    val footer = item.footer
                    // The footer comes after the row but still inside the outer column. Absent and
                    // present footers use distinct group keys, 691544754 and 691544755.
                    if (footer == null) {
                        composer.startReplaceableGroup(691544754)
                    } else {
                        composer.startReplaceableGroup(691544755)
                        LotFooter(footer, null, composer, 0)
                    }
                    composer.end(false)
                    // Closes the outer column, the first node opened in this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                // Shows a secure-payment error message in the overline style with medium font
                // weight.
                val error = target as SecureError
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // The text from toText for the cause has its leading and trailing whitespace
                    // removed and is turned into a String before display.
                    val message = toText(error.cause).trim().toString()
                    val style = (composer.consume(LocalTypography) as Typography).overline
                    ScreenContent(
                        message, androidx.compose.foundation.layout.d_2.g(modifier, Spacing.medium), 0L, 0L, null,
                        FontWeights.Medium, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65468
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val viewModel = target as LicenseListViewModel
                val composer = p1 as Composer
                LicensesRoute(viewModel, composer, ComposerTools.ignoreChange(1))
                return Unit
            }

            14 -> {
                val detail = target as ArtifactDetail
                val composer = p1 as Composer
                ArtifactDetailItem(detail, composer, ComposerTools.ignoreChange(1))
                return Unit
            }

            15 -> {
                // Shows the transaction thumbnail clipped to RoundedCornerShape(8), with
                // ContentScale.FillBounds.
                val ui = target as TransactionItemUi
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val thumbnailUrl = ui.thumbnailUrl
                    val contentScale = ContentScale.FillBounds
                    AsyncImage(
                        thumbnailUrl, null,
                        clip(androidx.compose.foundation.layout.e_2.o(modifier, 85), RoundedCornerShape(8)),
                        null, null, null, null, contentScale, 0.0f, 0, null, composer, 12582960, 0, 3960
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val ui = target as TransactionStatusUi
                val composer = p1 as Composer
                TransactionStatus(ui, composer, ComposerTools.ignoreChange(1))
                return Unit
            }

            17 -> {
                // Renders the ad row for the Qualadex screen: an image, a gap, then a column with
                // the title and the formatted price.
                val showAd = target as QualadexViewModel.ShowAd
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // The row's modifier gets Spacing.large through d_2.g, and the row centres its
                    // children vertically.
                    val rowModifier = androidx.compose.foundation.layout.d_2.g(modifier, Spacing.large)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = materializeModifier(composer, rowModifier)
                    val constructor = ComposeNodes.Constructor
                    // Emits the row holding the ad image and its texts.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
                    ComposerTools.set(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = ComposeNodes.SetCompositionLocalMap
                    ComposerTools.set(composer, setLocals, rowLocals)
                    val setKeyHash = ComposeNodes.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = ComposeNodes.SetModifier
                    ComposerTools.set(composer, setModifier, rowMaterialized)
                    // The image is clipped to the theme's large shape read from LocalShapes.
                    val imageModifier = clip(
                        androidx.compose.foundation.layout.e_2.o(modifier, 80),
                        (composer.consume(LocalShapes) as Shapes).large
                    )
                    val contentScale = ContentScale.FillBounds
                    AsyncImage(
                        showAd.imageUrl, null, imageModifier, null, null, null, null, contentScale, 0.0f, 0, null,
                        composer, 12582960, 0, 3960
                    )
                    val spacing = Spacing.medium
                    horizontalSpacer(RowScopeInstance, spacing, composer, 6)
                    // The text column's modifier is built with e_2.d and 1.0f, and the column
                    // stacks children from the top-start.
                    val columnModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = materializeModifier(composer, columnModifier)
                    // Emits the column holding the title and the price.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerTools.set(composer, setMeasurePolicy, columnPolicy)
                    ComposerTools.set(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    ComposerTools.set(composer, setModifier, columnMaterialized)
                    // An unavailable ad shows the string from stringInGroup, under its own group
                    // key, instead of the title. Otherwise an empty group with key 792392174 keeps
                    // the two branches apart and the title is used when present. A null title
                    // leaves text as the empty string from the start of invoke.
                    if (showAd.isUnavailable) {
                        text = ComposeUtils.stringInGroup(composer, 792268732, 2132088785, composer, false)
                    } else {
                        composer.startReplaceableGroup(792392174)
                        composer.end(false)
                        val title = showAd.title
                        if (title != null) {
                            text = title
                        }
                    }
                    val typographyLocal = LocalTypography
                    ScreenContent(
                        text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                        (composer.consume(typographyLocal) as Typography).title, composer, 0, 3120, 55294
                    )
                    verticalSpacer(columnScope, Spacing.small, composer, 6)
                    // The price is formatted with formatPrice and shown in an emphasised caption
                    // style, below a small spacer.
                    ScreenContent(
                        formatPrice(showAd.price, null, false, 7), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, emphasize((composer.consume(typographyLocal) as Typography).caption), composer, 0,
                        0, 65534
                    )
                    // Closes the column and then the row, matching the two startReusableNode calls
                    // in reverse.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                // Shows only the incident label, as kind 4 does for IncidentReasonUi.
                val model = target as RequestReturnInfoUIModel.IncidentUIModel
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // notChanged is false, so this evaluates exactly like the inline test in the other
                // bodies.
                val shouldCompose = if (changed and 0b0011 != 0b0010) true else notChanged
                if (composer.shouldExecute(shouldCompose, changed and 0b0001)) {
                    ScreenContent(
                        model.label, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                // Builds the screen for OldProposeSecuredPaymentFragment from two saved-state
                // entries and a lifecycle effect, inside SupportBanner.
                val fragment = target as OldProposeSecuredPaymentFragment
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // Both entries pass false along with their key: loader_visibility and
                    // is_serenity_pack.
                    val savedStateHandle = fragment.viewModel.savedStateHandle
                    val initial = false
                    val isVisible = collectAsStateWithLifecycle(
                        savedStateHandle.d(initial, "saved_state:loader_visibility"), composer, 0
                    )
                    val isSerenity = collectAsStateWithLifecycle(
                        fragment.viewModel.savedStateHandle.d(initial, "saved_state:is_serenity_pack"), composer, 0
                    )
                    val lifecycle = composer.consume(ComposeLocals.LocalLifecycleOwner) as LifecycleOwner
                    val invalid = composer.changedInstance(lifecycle) or composer.changedInstance(fragment)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = LifecycleEventLambda(lifecycle, fragment, null, 12)
                        composer.updateRememberedValue(effect)
                    }
                    ComposerTools.launchedEffect(composer, effect as (Any?, Any?) -> Any?, Unit)
                    // ComposeLambda gets the fragment and both collected states, with 24 as its
                    // last argument.
                    SupportBanner(
                        false,
                        false,
                        ComposableLambdas.compose(1354341455, ComposeLambda(fragment, isVisible, isSerenity, 24), composer),
                        composer,
                        384,
                        3
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                // Same structure as kind 19, plus a has_wallet entry and one extra remembered
                // state, all passed to SecuredPaymentContentLambda.
                val fragment = target as ProposeSecuredPaymentFragment
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val savedStateHandle = fragment.viewModel.savedStateHandle
                    val initial = false
                    val isVisible = collectAsStateWithLifecycle(
                        savedStateHandle.d(initial, "saved_state:loader_visibility"), composer, 0
                    )
                    val isSerenity = collectAsStateWithLifecycle(
                        fragment.viewModel.savedStateHandle.d(initial, "saved_state:is_serenity_pack"), composer, 0
                    )
                    val hasWallet = collectAsStateWithLifecycle(
                        fragment.viewModel.savedStateHandle.d(initial, "saved_state:has_wallet"), composer, 0
                    )
                    // This state is created once from false and has no change check, so it
                    // persists across recompositions of this group. It sits before the effect
                    // slot, and that order must stay.
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        rememberedState = androidx.compose.runtime.f_2.j(initial)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val state = rememberedState as MutableState<*>
                    val lifecycle = composer.consume(ComposeLocals.LocalLifecycleOwner) as LifecycleOwner
                    val invalid = composer.changedInstance(lifecycle) or composer.changedInstance(fragment)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = LifecycleEventLambda(lifecycle, fragment, null, 13)
                        composer.updateRememberedValue(effect)
                    }
                    ComposerTools.launchedEffect(composer, effect as (Any?, Any?) -> Any?, Unit)
                    // SecuredPaymentContentLambda receives the fragment, the wallet, loader and
                    // serenity states and the remembered state, with 2 as its last argument.
                    SupportBanner(
                        false,
                        false,
                        ComposableLambdas.compose(
                            1361865,
                            SecuredPaymentContentLambda(fragment, hasWallet, isVisible, isSerenity, state, 2),
                            composer
                        ),
                        composer,
                        384,
                        3
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val state = target as AdOptionsCardUi
                val composer = p1 as Composer
                VacationDescription(state, composer, ComposerTools.ignoreChange(1))
                return Unit
            }

            22 -> {
                // The description is read before the skip test. The rating flag, call to action
                // and advertiser are read only when the body runs.
                val b = target as SummaryUi
                val description = b.description
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val hasRating = b.hasRating
                    val cta = b.callToAction
                    val advertiser = b.advertiser
                    // With a rating, ratingSection also gets the image URL and the rating clamped
                    // to zero or above: null becomes 0.0, -1.5 becomes 0.0, and 4.2 stays 4.2.
                    // There is no upper bound.
                    if (hasRating) {
                        composer.startReplaceableGroup(-462213635)
                        val rating = b.rating
                        ratingSection(
                            advertiser, cta, description, maxOf(rating ?: 0.0f, 0.0f), null, b.imageUrl, composer, 0
                        )
                        composer.end(false)
                    } else {
                        // Without a rating, plainSection shows the same three texts. The two
                        // branches use keys -462213635 and -461915477, so switching between them
                        // replaces the content.
                        composer.startReplaceableGroup(-461915477)
                        plainSection(advertiser, cta, description, null, composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                // Builds the refuse screen from loader visibility (passed with true) and a version
                // entry (passed with RefuseSecuredPaymentVersion(false)), plus a lifecycle effect.
                val fragment = target as RefuseSecuredPaymentFragment
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val isVisible = collectAsStateWithLifecycle(
                        fragment.viewModel.savedStateHandle.d(true, "saved_state:loader_visibility"), composer, 0
                    )
                    val version = collectAsStateWithLifecycle(
                        fragment.viewModel.savedStateHandle.d(RefuseSecuredPaymentVersion(false), "saved_state:version"),
                        composer,
                        0
                    )
                    val lifecycle = composer.consume(ComposeLocals.LocalLifecycleOwner) as LifecycleOwner
                    val invalid = composer.changedInstance(lifecycle) or composer.changedInstance(fragment)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = LifecycleEventLambda(lifecycle, fragment, null, 14)
                        composer.updateRememberedValue(effect)
                    }
                    ComposerTools.launchedEffect(composer, effect as (Any?, Any?) -> Any?, Unit)
                    SupportBanner(
                        false,
                        false,
                        ComposableLambdas.compose(-1825425287, ComposeLambda(fragment, isVisible, version, 29), composer),
                        composer,
                        384,
                        3
                    )
                    // The executed branch returns here, so the skip call below runs only when
                    // shouldExecute answered false.
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }

            24 -> {
                // Draw-time body: p1 is the DrawScope and p2 the optional offset. Only whether the
                // offset is null matters; its coordinates are not used.
                val mapper = target as SizeMapper
                val scope = p1 as DrawScope
                val offset = p2 as Offset?
                if (offset == null) {
                    // With no offset, onDraw gets EmptyDrawLambda(29) and no path is built.
                    return scope.onDraw(EmptyDrawLambda(29))
                }
                // Builds a closed triangle sized from the cursor handle's dimensions.
                val path = createPath()
                val handleSize = CursorHandleDefaults.size
                // roundToPx turns the handle's Dp width and height into whole pixels for this
                // scope's density.
                val width = scope.roundToPx(dpSizeWidth(handleSize))
                val height = scope.roundToPx(dpSizeHeight(handleSize))
                // x of the point (half the draw width, 0), taken from its packed 64-bit form
                val centerX = (
                    (
                        ((Float.fromBits((scope.cacheParams.size() shr 32).toInt()) / 2).toRawBits().toLong() shl 32) or
                            (0.0f.toRawBits().toLong() and 0xffffffffL)
                        ) shr 32
                    ).toInt()
                // The path starts at the centre of the top edge, goes right by half the handle
                // width, then up to the apex at minus the handle height, then left to the mirror
                // point, and closes back. Example: a draw width of 100 and a handle of 25 by 20 px
                // give centerX 50 and halfWidth 12 (integer division). The points are (50,0),
                // (62,0), (50,-20) and (38,0).
                path.moveTo(Float.fromBits(centerX), 0.0f)
                val x = Float.fromBits(centerX)
                val halfWidth = (width / 2).toFloat()
                path.lineTo(x + halfWidth, 0.0f)
                path.lineTo(Float.fromBits(centerX), 0.0f - height)
                path.lineTo(Float.fromBits(centerX) - halfWidth, 0.0f)
                path.close()
                // The finished path and the mapper go into PathDrawLambda. The result of onDraw is
                // returned, the only non-Unit result of invoke.
                return scope.onDraw(PathDrawLambda(0, path, mapper))
            }

            25 -> {
                // Shows the phone-number notice block only when the notice has content. The null
                // and non-null paths use groups 425981651 and 425981652.
                val notice = target as PhoneNumberNotice
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val content = notice.content
                    if (content == null) {
                        composer.startReplaceableGroup(425981651)
                    } else {
                        composer.startReplaceableGroup(425981652)
                        NoticeBlock(content, null, composer, 0)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val vm = target as AdOptionsViewModel
                val composer = p1 as Composer
                AdOptionsRoute(vm, composer, ComposerTools.ignoreChange(1))
                return Unit
            }

            27 -> {
                // Emits a box whose modifier is built with e_2.o and 48, clipped to the theme's
                // medium shape through toShape, then passed to a_2.b with the accent colour and
                // RectangleShape. An icon goes inside the box.
                val arg = target as WellaDorArg
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    val clipped = clip(
                        androidx.compose.foundation.layout.e_2.o(modifier, 48),
                        toShape((composer.consume(LocalShapes) as Shapes).medium)
                    )
                    val colorsLocal = LocalColors
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        clipped,
                        rememberColor((composer.consume(colorsLocal) as Colors).accent, composer),
                        RectangleShape
                    )
                    val boxPolicy = boxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = materializeModifier(composer, boxModifier)
                    val constructor = ComposeNodes.Constructor
                    // Emits the box holding the icon.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerTools.set(composer, ComposeNodes.SetMeasurePolicy, boxPolicy)
                    ComposerTools.set(composer, ComposeNodes.SetCompositionLocalMap, boxLocals)
                    val setKeyHash = ComposeNodes.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    ComposerTools.set(composer, ComposeNodes.SetModifier, boxMaterialized)
                    // A deleted number gets deletedNumberIcon; any other gets activeNumberIcon.
                    // Either one is passed to B1_2.b with the accent tint, IconSize.Medium and
                    // Alignment.Center applied to its modifier.
                    val icon = if (arg.isDeleted()) IconProvider.deletedNumberIcon() else IconProvider.activeNumberIcon()
                    val tint = (composer.consume(colorsLocal) as Colors).accent
                    val center = Alignment.Center
                    B1_2.b(
                        icon, null, androidx.compose.foundation.layout.b.a.a(modifier, center), tint, IconSize.Medium,
                        false, composer, 24624, 32
                    )
                    // Closes the box node opened above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                // Not a composable body: p1 is the submitted phone number and p2 is unused.
                val vm = target as AccountBlockedNewPhoneNumberViewModel
                val phoneNumber = p1 as String
                // validationInProgress is set on a copy of the current state before the coroutine
                // is launched, so the flag is already in the state when submission starts.
                vm.updateState(vm.uiState.flow.value.copy(validationInProgress = true))
                // PhoneNumberSubmitLambda gets the view model and the number and is launched on
                // the result of m0_2.d(vm). This call returns without waiting for it.
                androidx.lifecycle.m0_2.d(vm).launch(block = PhoneNumberSubmitLambda(vm, phoneNumber, null, 3))
                return Unit
            }
        }
        // Fallback for every kind outside 0 to 28: renders the string resource of a ScreenTitle as
        // text.
        val item = target as ScreenTitle
        // Only p1 is cast here; the let receiver p2 is not used inside the block.
        val composer = p2.let { p1 as ComposerImpl }
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            // The semantics block from SemanticsLambda(19) is remembered once, with no change
            // check. It is attached to the title modifier with false as the second argument.
            var properties = composer.rememberedValue()
            if (properties === empty) {
                properties = SemanticsLambda(19)
                composer.updateRememberedValue(properties)
            }
            val titleModifier = semantics(modifier, false, properties as (Any?) -> Any?)
            // The title text comes from AppText.getString for getTitleRes(), on each executed
            // pass.
            ScreenContent(
                AppText.getString(item.getTitleRes(), composer), titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131068
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
