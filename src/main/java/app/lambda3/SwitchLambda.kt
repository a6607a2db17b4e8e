/*
 * Routes a single two-argument function object to one of twenty-five bodies chosen by caseId, and
 * each body casts captured and secondCaptured to the types it needs. In most bodies p1 is taken as
 * the composer and p2 as an Int of changed flags, and the two captured values are forwarded to one
 * composable. Case 8 instead reads p1 as a Boolean and p2 as a status type and may emit a filter
 * event. Several bodies keep callbacks across compositions. Each callback is rebuilt only when an
 * input check reports a change or the value read back is Composer's Empty sentinel. Callers must
 * pair each caseId with captured values of the matching types or a cast throws, and every call
 * that completes returns Unit.
 */
package app.lambda3

import F4.E_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import Nf0.B_2
import kotlin.enums.EnumEntriesKt
import Xe.G3_2
import androidx.compose.ui.Modifier
import ad.options.state.AdOptionsScreenState
import ad.options.state.KnowMoreModalHidden
import ad.options.state.KnowMoreModalUi
import adoptions.options.navigation.AdOptionsViewModel
import adoptions.options.navigation.ComposableBlock
import adoptions.ui3.AdOptionsScreenKt
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import account.dashboard.edit.AccountEditViewModel
import account.dashboard.edit.AccountInfoScreenKt
import app.account.dashboard.edit.AccountNavigationLambda
import account.dashboard.edit.EditableAccountComponents
import account.dashboard.edit.SettingsNavigators
import app.accountemail.AccountEmailScreenKt
import app.actions.FragmentAction
import app.ad.eligibility.AdOptionsDetails
import app.adcard.ui.AdCardContentKt
import app.adcard.ui.AdCardImageKt
import app.adcard2.Content
import app.adcard2.ImageSource
import app.adcard2.MultiInfoRow
import app.adcard2.Param
import app.adcard2.ResourceIcon
import app.banner.BannerContent
import app.torvinor.WellaDorHeader
import app.compose.content3.ComposeContentLambda
import app.content.ContentState
import app.dashboard.obrarex.events.StatusFilterChanged
import app.dashboard.obrarex.filter.SelectedStatusFilter
import app.dashboard.obrarex.filter.StatusFilterState
import app.dashboard.obrarex2.ObraRexStatusComponents
import actions5.DispatchingAction
import app.deposit.question.LaunchedEffectBlock
import app.deposit.question.SingleSelectQuestionKt
import app.deposit.state.SingleSelectQuestionState
import app.deposit.state.VehicleHistoryReportEnterVinCodeState
import app.deposit.vin.VinCodeQuestionKt
import app.features.banner.InboxScreens
import app.info.InfoBlockState
import app.items.ItemActions
import app.items.ItemState
import app.items.ui.ItemComposables
import app.lists.ListComposables
import app.onlinestatus.ui.OnlineStatusComposables
import app.results2.ComposeSections
import app.results2.SellerInfoComposables
import app.ui4.BackHandlerEffect
import app.ui4.ComposeUtils
import app.ui4.InfoBlocks
import fr.ixvator.features.accountdashboardpro.model.EditableAccountInfo
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity
import fr.ixvator.features.dorranix.ui.DorraNixComponents
import fr.ixvator.features.wellaDor.entities.WellaDorArg
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState
import fr.ixvator.features.profileonlinestatusconsent.preference.OnlineStatusState
import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceFragment
import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceViewModel
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import fr.ixvator.listingmodel.Icon
import fr.ixvator.listingmodel.SellerInfo
import mf.StringFormatter
import shipping.ui.PackageTagsInfo

// Shared two-argument lambda; caseId selects which composable or callback body runs.
class SwitchLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?,
    @JvmField val secondCaptured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Builds the case 5 instance with the argument order swapped: navigators become captured and
     * modifier becomes secondCaptured, which is the order case 5 casts them back in.
     */
    constructor(modifier: Modifier, navigators: SettingsNavigators) : this(5, navigators, modifier)

    // The third argument only keeps this overload apart from the primary constructor.
    constructor(captured: Any?, secondCaptured: Any?, overloadMarker: Int, caseId: Int) :
        this(caseId, captured, secondCaptured)

    /**
     * Whatever the delegated composable or callback returns is dropped and Unit is returned; a
     * caseId paired with captured values of other types fails with ClassCastException at the first
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read-back values are compared by identity with this sentinel; a match means nothing has
        // been stored yet, so a fresh callback is built and handed to p0.
        val empty = Composer.Companion.getEmpty()
        when (caseId) {
            0 -> {
                val state = captured as ContentState
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                // p2 is cast only for its type; its value is not used, and the composable receives
                // updateChangedFlags(1) in its place.
                p2 as Int
                ComposeUtils.ContentBlock(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            1 -> {
                val details = captured as AdOptionsDetails
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                // Same shape as case 0: two captured values plus the composer go straight to one
                // composable with fixed flags.
                AdOptionsScreenKt.AdOptionsDetailsSection(details, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            2 -> {
                val viewModel = captured as AdOptionsViewModel
                val screenState = secondCaptured as State
                val composer = p1 as l
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // The body runs only when U returns true, given bit 0 of changed and whether the
                // low two bits differ from 2; for example changed = 2 passes 0 and false, while
                // changed = 3 passes 1 and true. When U returns false, X is called instead.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val knowMoreModal = (screenState.value as AdOptionsScreenState).knowMoreModal
                    // Back handling is enabled whenever the modal is not KnowMoreModalHidden, so
                    // pressing back while a modal shows goes to onKnowMoreClose rather than
                    // leaving the screen.
                    val backEnabled = knowMoreModal !is KnowMoreModalHidden
                    val viewModelChanged = composerImpl.i(viewModel)
                    var onBack = composerImpl.P()
                    // The bound reference is recreated only if the viewModel check reports a
                    // change or nothing was stored yet, so recompositions with the same viewModel
                    // reuse one callback object.
                    if (viewModelChanged || onBack === empty) {
                        onBack = viewModel::onKnowMoreClose
                        composerImpl.p0(onBack)
                    }
                    BackHandlerEffect.Register(0, 0, composerImpl, onBack as () -> Unit, backEnabled)
                    // The crossfade is keyed by the current screen from screenState and labelled
                    // "scaffoldCrossfade"; its content is a remembered ComposeContentLambda case
                    // 29 that receives the same viewModel and screenState.
                    G3_2.c(
                        (screenState.value as AdOptionsScreenState).screen, null, null, "scaffoldCrossfade",
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1739957850, true, ComposeContentLambda(29, viewModel, screenState), composerImpl, 54),
                        composerImpl, 27648, 6,
                    )
                    // The modal is emitted after the crossfade, inside its own e0/q(false) pair,
                    // and only for KnowMoreModalUi.
                    if (knowMoreModal is KnowMoreModalUi) {
                        composerImpl.e0(-1396338618)
                        val modalViewModelChanged = composerImpl.i(viewModel)
                        var onModalClose = composerImpl.P()
                        // This is a second cached callback separate from onBack, although it binds
                        // the same onKnowMoreClose method.
                        if (modalViewModelChanged || onModalClose === empty) {
                            onModalClose = viewModel::onKnowMoreClose
                            composerImpl.p0(onModalClose)
                        }
                        AdOptionsScreenKt.KnowMoreModal(knowMoreModal, onModalClose as () -> Unit, null, composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        // Any knowMoreModal that is neither KnowMoreModalUi nor
                        // KnowMoreModalHidden throws through noWhenBranch, so a new modal state
                        // needs its own branch here.
                        if (knowMoreModal != KnowMoreModalHidden) {
                            throw StringFormatter.noWhenBranch(composerImpl, 1340427871, false)
                        }
                        // The hidden case still opens and closes a group with its own key, so both
                        // branches emit the same e0/q(false) structure.
                        composerImpl.e0(1340437874)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.X()
                }
            }
            3 -> {
                // A null arg emits only the outer group opened at 168 and closed at 185, with
                // nothing inside.
                val arg = captured as WellaDorArg?
                val label = secondCaptured as String
                val composer = p1 as l
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (arg == null) {
                        composerImpl.e0(830335998)
                    } else {
                        composerImpl.e0(830335999)
                        // The header is shown for a deleted arg with a non-empty label, or for any
                        // arg that is not deleted. Example: deleted with "abc" shows Header; not
                        // deleted with "" shows Header; deleted with "" falls through to
                        // EmptyState.
                        if (arg.isDeleted && label.length > 0) {
                            composerImpl.e0(-1447571055)
                            WellaDorHeader.Header(arg, label, null, composerImpl, 0)
                            composerImpl.q(false)
                        } else if (!arg.isDeleted) {
                            composerImpl.e0(-1447334928)
                            WellaDorHeader.Header(arg, label, null, composerImpl, 0)
                            composerImpl.q(false)
                        } else {
                            composerImpl.e0(-1447127693)
                            WellaDorHeader.EmptyState(null, composerImpl, 0)
                            composerImpl.q(false)
                        }
                    }
                    // Closes the outer group opened by whichever of 168 or 170 ran, so every path
                    // through case 3 is balanced.
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            4 -> {
                val state = captured as PackageTagsInfoState
                val onClick = secondCaptured as () -> Unit
                val composer = p1 as l
                p2 as Int
                // The onClick lambda is passed through unchanged; this body caches nothing.
                PackageTagsInfo.PackageTagsInfoSection(state, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            5 -> {
                val modifier = secondCaptured as Modifier
                val navigators = captured as SettingsNavigators
                // The separator is read before the gate and invoked once, between the editable
                // account content and the account info section.
                val separator = DorraNixComponents.sectionSeparator
                val composer = p1 as l
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Context is taken from the composition local b and is later used both as a
                    // change check and as a constructor input for the navigation callbacks.
                    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                    // From here to 223 a single layout node is emitted. The measure policy, the
                    // local map and the materialized modifier are written through w, and the node
                    // is built from nodeFactory when O is set, otherwise s0 is called.
                    val measurePolicy = l0.z_2.a(l0.ComposerImpl.c, Y0.c_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, modifier)
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The composite key hash is written only when O is set or when the value read
                    // back differs from compositeKeyHash.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materializedModifier)
                    composerImpl.f0(1890788296)
                    // A ViewModelStoreOwner must be available at this point; without one an
                    // IllegalStateException with this message is thrown and nothing below runs.
                    val owner = o3.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = cE.RecomposeScopeImplKt.p(owner, composerImpl)
                    composerImpl.f0(1729797275)
                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory; otherwise n3.a_2.b is used.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        n3.a_2.b
                    }
                    // The AccountEditViewModel is resolved by class from the owner with the
                    // factory and extras and no key, between two f0 calls each matched by a
                    // q(false).
                    val created = cE.RecomposeScopeImplKt.v(AccountEditViewModel::class.java, owner, null, factory, extras, composerImpl)
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val viewModel = created as AccountEditViewModel
                    // Editable info is observed from the saved state entry "handle:editable_info"
                    // and starts as EditableAccountInfo.EMPTY until that entry provides a value.
                    val editableInfoState = m_2.s(
                        viewModel.savedStateHandle.b("handle:editable_info", false, null),
                        EditableAccountInfo.EMPTY,
                        composerImpl,
                        0,
                    )
                    // Both the loading and feature-enabled flows are collected with true as their
                    // initial value, so the first frame shows loading with the feature enabled.
                    val loadingState = l3.b.a(viewModel.loading, true, null, composerImpl, 48, 14)
                    val featureEnabledState = l3.b.a(viewModel.isFeatureEnabled, true, null, composerImpl, 48, 14)
                    val companion = Y0.ComposerImpl.b
                    // The modifier fills a width fraction of 1.0 and adds 56 as the first padding
                    // value with 0 for the others; the info section at 272 rebuilds the identical
                    // modifier instead of sharing this one.
                    val fullWidth = androidx.compose.foundation.layout.e_2.d(companion, 1.0f)
                    val startPadding = 56f
                    val accountModifier =
                        androidx.compose.foundation.layout.d_2.k(fullWidth, startPadding, 0.0f, 0.0f, 0.0f, 14)
                    val editableInfo = editableInfoState.value as EditableAccountInfo
                    val isLoading = loadingState.value as Boolean
                    val inAppReview = viewModel.inAppReview
                    val isFeatureEnabled = featureEnabledState.value as Boolean
                    // Using `or` rather than `||` runs both change checks on every composition, so
                    // context is checked even when navigators already changed.
                    val editInputsChanged = composerImpl.i(context) or composerImpl.i(navigators)
                    var onEditClick = composerImpl.P()
                    if (editInputsChanged || onEditClick === empty) {
                        // AccountNavigationLambda case 0 handles edit clicks; it is rebuilt
                        // whenever context or navigators change so it never holds an old pair.
                        onEditClick = AccountNavigationLambda(context, navigators, 0)
                        composerImpl.p0(onEditClick)
                    }
                    EditableAccountComponents.EditableAccountContent(
                        onEditClick as (Any?) -> Unit,
                        editableInfo,
                        isLoading,
                        inAppReview,
                        isFeatureEnabled,
                        accountModifier,
                        composerImpl,
                        196608,
                    )
                    // The separator is drawn with flags 0 between the two account sections.
                    separator.invoke(composerImpl, 0)
                    val infoModifier = androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.e_2.d(companion, 1.0f),
                        startPadding,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    // The State is read a second time here rather than reusing editableInfo; both
                    // reads come from the same editableInfoState.
                    val currentInfo = editableInfoState.value as EditableAccountInfo
                    val verificationStatus = navigators.verificationStatus
                    val infoInputsChanged = composerImpl.i(context) or composerImpl.i(navigators)
                    var onInfoClick = composerImpl.P()
                    if (infoInputsChanged || onInfoClick === empty) {
                        // AccountNavigationLambda case 1 handles clicks in the info section; it is
                        // cached independently from the edit callback but rebuilt on the same
                        // inputs.
                        onInfoClick = AccountNavigationLambda(context, navigators, 1)
                        composerImpl.p0(onInfoClick)
                    }
                    AccountInfoScreenKt.AccountInfoSection(
                        currentInfo,
                        verificationStatus,
                        onInfoClick as (Any?) -> Unit,
                        infoModifier,
                        composerImpl,
                        3072,
                    )
                    // Pairs with the i0 call at 211 and ends the layout node emitted for the two
                    // sections.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            6 -> {
                val state = captured as InfoBlockState
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                InfoBlocks.InfoBlock(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            7 -> {
                val type = captured as BeldeVikAdsStatusType
                val onSelect = secondCaptured as (Any?) -> Unit
                val composer = p1 as l
                p2 as Int
                // Unlike most bodies, this call passes updateChangedFlags(391) rather than
                // updateChangedFlags(1).
                ObraRexStatusComponents.StatusSelector(type, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(391))
            }
            8 -> {
                val filterState = captured as StatusFilterState
                val onEvent = secondCaptured as (StatusFilterChanged) -> Unit
                val selected = p1 as Boolean
                val statusType = p2 as BeldeVikAdsStatusType
                // filterState must be a SelectedStatusFilter; any other StatusFilterState fails
                // this cast before an event can be sent.
                val current = filterState as SelectedStatusFilter
                // An event is sent only when something differs. With enabled = true and type A, a
                // call with (true, A) sends nothing, while (false, A) sends
                // StatusFilterChanged(false, A).
                if (current.enabled != selected || current.statusType != statusType) {
                    onEvent.invoke(StatusFilterChanged(selected, statusType))
                }
            }
            9 -> {
                val state = captured as SingleSelectQuestionState
                val onEvent = secondCaptured as (Any?) -> Unit
                val composer = p1 as l
                p2 as Int
                SingleSelectQuestionKt.SingleSelectQuestion(state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            10 -> {
                val onClick = captured as () -> Unit
                val content = secondCaptured as BannerContent
                val composer = p1 as l
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The BannerContent is wrapped in a remembered ComposableBlock case 3 under a
                    // fixed key, so the container receives a composable lambda rather than raw
                    // content.
                    InboxScreens.BannerContainer(
                        onClick,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-924142506, true, ComposableBlock(3, content), composerImpl, 54),
                        composerImpl,
                        48,
                    )
                } else {
                    composerImpl.X()
                }
            }
            11 -> {
                val onClick = captured as () -> Unit
                val content = secondCaptured as androidx.compose.runtime.internal.ComposableLambda
                val composer = p1 as l
                p2 as Int
                // Case 11 takes an already built ComposableLambda and hands it to BannerContainer
                // directly, passing updateChangedFlags(49).
                InboxScreens.BannerContainer(onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(49))
            }
            12 -> {
                // The captured key is a Unit value and is passed as the key argument to g at 373.
                val key = captured as Unit
                val fragment = secondCaptured as SponsoredSectionMapFragment
                val composer = p1 as l
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val remembered = composerImpl.P()
                    // When nothing was stored yet, the host state comes from
                    // StringFormatter.createRemembered; otherwise the stored value is reused, and
                    // either result is cast to ab.j_2.
                    val hostState = (
                        if (remembered === empty) StringFormatter.createRemembered(composerImpl) else remembered
                        ) as ab.j_2
                    val fragmentChanged = composerImpl.i(fragment)
                    var effect = composerImpl.P()
                    if (fragmentChanged || effect === empty) {
                        // LaunchedEffectBlock case 7 captures hostState and the fragment; it is
                        // recreated only when the fragment check reports a change or no block was
                        // stored yet.
                        effect = LaunchedEffectBlock(hostState, fragment, null, 7)
                        composerImpl.p0(effect)
                    }
                    RecomposeScopeImplKt.g(composerImpl, effect as (Any?, Any?) -> Any?, key)
                } else {
                    composerImpl.X()
                }
            }
            13 -> {
                val content = captured as Content
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                // Cases 13 to 19 all forward a captured model and a Modifier to one composable.
                // Cases 16 and 17 pass updateChangedFlags(49) instead of updateChangedFlags(1).
                AdCardContentKt.AdCardContent(content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            14 -> {
                val imageSource = captured as ImageSource
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                AdCardImageKt.AdCardImage(imageSource, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            15 -> {
                val info = captured as SellerInfo
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                SellerInfoComposables.SellerInfoRow(info, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            16 -> {
                val icon = captured as Icon
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                SellerInfoComposables.IconBadge(icon, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49))
            }
            17 -> {
                val param = captured as Param
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                SellerInfoComposables.ParamRow(param, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49))
            }
            18 -> {
                val row = captured as MultiInfoRow
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                ComposeSections.MultiInfoRowSection(row, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            19 -> {
                val icon = captured as ResourceIcon
                val modifier = secondCaptured as Modifier
                val composer = p1 as l
                p2 as Int
                ComposeSections.ResourceIconSection(icon, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            20 -> {
                val navController = captured as E_2
                val activity = secondCaptured as AccountEmailPartActivity
                val composer = p1 as l
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Both inputs are checked with `or`, and DispatchingAction case 4 is rebuilt
                    // when either the nav controller or the activity changes.
                    val inputsChanged = composerImpl.i(navController) or composerImpl.i(activity)
                    var onAction = composerImpl.P()
                    if (inputsChanged || onAction === empty) {
                        onAction = DispatchingAction(4, navController, activity)
                        composerImpl.p0(onAction)
                    }
                    AccountEmailScreenKt.AccountEmailScreen(onAction as () -> Unit, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
            21 -> {
                val state = captured as VehicleHistoryReportEnterVinCodeState
                val onEvent = secondCaptured as (Any?) -> Unit
                val composer = p1 as l
                p2 as Int
                VinCodeQuestionKt.VehicleHistoryReportEnterVinCode(state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            22 -> {
                val fragment = captured as ProfileOnlineStatusConsentPreferenceFragment
                // The lazy holder is read before the gate, but its value is only accessed inside
                // the gated body.
                val viewModelLazy = fragment.viewModelLazy
                val onlineStatus = secondCaptured as State
                val composer = p1 as l
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val status = onlineStatus.value as OnlineStatusState
                    // Each callback gets its own value read and change check, so the consent and
                    // event callbacks are rebuilt independently even though both come from the
                    // same lazy view model.
                    val consentViewModel = viewModelLazy.value as ProfileOnlineStatusConsentPreferenceViewModel
                    val consentViewModelChanged = composerImpl.i(consentViewModel)
                    var onConsentChange = composerImpl.P()
                    if (consentViewModelChanged || onConsentChange === empty) {
                        onConsentChange = consentViewModel::updateConsentPreference
                        composerImpl.p0(onConsentChange)
                    }
                    val onConsentChangeAction = onConsentChange as (Boolean) -> Unit
                    val eventViewModel = viewModelLazy.value as ProfileOnlineStatusConsentPreferenceViewModel
                    val eventViewModelChanged = composerImpl.i(eventViewModel)
                    var onConsumeEvent = composerImpl.P()
                    if (eventViewModelChanged || onConsumeEvent === empty) {
                        onConsumeEvent = eventViewModel::onConsumeEvent
                        composerImpl.p0(onConsumeEvent)
                    }
                    val onConsumeEventAction = onConsumeEvent as () -> Unit
                    val fragmentChanged = composerImpl.i(fragment)
                    var onFragmentAction = composerImpl.P()
                    if (fragmentChanged || onFragmentAction === empty) {
                        // FragmentAction case 27 is bound to the fragment and rebuilt when the
                        // fragment check reports a change.
                        onFragmentAction = FragmentAction(27, fragment)
                        composerImpl.p0(onFragmentAction)
                    }
                    OnlineStatusComposables.OnlineStatusConsentScreen(
                        status,
                        onConsentChangeAction,
                        onConsumeEventAction,
                        onFragmentAction as () -> Unit,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.X()
                }
            }
            23 -> {
                val listState = captured as n0.u_2
                val scope = secondCaptured as B_2
                val composer = p1 as l
                p2 as Int
                // The list state and scope are passed through as they are, with fixed flags, and
                // nothing is cached.
                ListComposables.ScrollableList(listState, scope, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            else -> {
                // Any caseId outside 0 to 23, negative values included, lands here and is treated
                // as an item; captured values of other types then fail these casts.
                val state = captured as ItemState
                val actions = secondCaptured as ItemActions
                val composer = p1 as l
                p2 as Int
                ItemComposables.Item(state, actions, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
        }
        // Unit is returned for every caseId, including case 8 when no event is sent.
        return Unit
    }
}
