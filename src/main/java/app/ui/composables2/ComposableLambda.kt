/*
 * Renders one of many Compose screens or sections, chosen by the index given at construction,
 * through a single two-argument function object. Each call to invoke casts the stored target and
 * extra values to the types that branch expects, takes p1 as the composer, and either forwards
 * straight to another composable or builds a small tree itself. Indices 0 through 28 each select
 * their own body, and any other value falls through to the ad filter section. Branches that read
 * p2 treat it as the changed-flags integer and skip their work when the composer allows it. Within
 * those branches, remembered values are read and written in a fixed order, so a branch must keep
 * the same sequence of rememberedValue calls on every pass.
 */
package app.ui.composables2

import adoptions.ui.AdOptionsBannerUi
import adoptions.ui.AdOptionsItemUi
import adoptions.ui.AdOptionsMarker
import adoptions.ui.AdOptionsSectionUi
import adoptions.ui.HighlightDescriptionUi
import adview.profile.ui.ActionFunction
import android.content.Context
import androidx.compose.runtime.f_2
import app.actions.ActionFunctionReference
import app.adview.FeeComponents
import app.adview.PriceContent
import app.zalvavo.credit.CreditPaymentComposablesKt
import app.badge.ScreenBadge
import app.compose.helpers.NodeHelpers
import app.compose.lambda.ComposableLambdaHolder
import app.compose.lambda.ComposableLambdas
import app.compose.layout.Arrangements
import app.compose.layout.ColumnMeasurePolicies
import app.compose.layout.ColumnScopeImpl
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.compose.layout.LayoutModifiers
import app.compose.modifier.ModifierMaterializer
import app.compose.node.NodeSetters
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.compose.runtime.RuntimeHelpers
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.data.stream.Source2
import app.ixdevan.composables.AdFilterComposables
import app.ixdevan.ui.AdFilter
import app.ixdevan.ui.LegalNoticeCheckField
import app.feature.search.EditProfileInfoViewModel
import app.forgotpassword.actions.PrepareLabelessParcelNavGraph
import app.graphics.DrawableConversions
import app.obsadex.MultiActivityBase
import app.navigation.NavigationController
import app.parcel.labeless.ActionFunction as LabelessActionFunction
import app.payment.CreditPaymentInfo
import app.pickup.map.PickupLocation
import app.quickreply.QuickReplyContentKt
import app.quickreply.QuickReplyState
import app.realestate.content.DashboardAdComposables
import app.sheet.SheetUiState
import app.zensatix.FinishReference
import app.ui.compose.ActionDelegate
import app.ui.compose.ComposeLambda2
import app.ui.compose.StateSetterLambda
import app.accountpassword.ui.StateToggleAction
import app.ui.compose15.AdOptionsBannerComposables
import app.ui.compose15.AdOptionsItemComposables
import app.ui.compose15.AdOptionsMarkerComposables
import app.ui.compose15.AdOptionsSectionComposables
import app.ui.compose15.BookingPriceComposables
import app.ui.compose15.HighlightDescriptionComposables
import app.ui.compose15.LegacyDashboardExpiredAds
import app.ui.compose15.MultiActivityComposables
import app.ui.compose15.ReviewCarouselComposables
import app.ui.composables3.PhoneNumberField
import app.ui.container.ContainerComposables
import app.ui.content.PartHost
import app.ui.content.ProfileComponents
import app.ui.marker.DashboardWelvaRexUi
import app.ui.marker.DashboardExpiredAdsScreenState
import app.ui.state.StateResetLambda
import app.ui.support.SheetComponents
import app.ui.support.TextHelpers
import app.ui.support.TwoFactorAuthComposables
import app.ui.support.UiHelpers
import app.notificationpreferences.ui.TextComponent
import app.ui4.AddressInputField
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.q_2
import com.google.maps.android.compose.r0_2
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileState
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteViewModel
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity
import fr.ixvator.features.renleren.preparation.labeless.ShowPickupPointsMapReference
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import fr.ixvator.features.zalrevik.model.ProfileInfo
import fr.ixvator.features.belvotro.ui.BelvoTroActivity
import fr.ixvator.features.belvotro.ui.BelvoTroComposablesKt
import fr.ixvator.features.belvotro.ui.BelvoTroViewModel
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreKeyProvider
import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel
import fr.ixvator.p2pcore.models.ClickAndCollect
import internal.functions.DelegatingFunctionAdapter
import profile.ui.ProfileSectionsKt
import belvotro.ReceiverDispatcher
import ui.theme.AppTypography
import ui.theme.ThemeColors3

/**
 * Holds several composable lambdas in one class; [index] selects which body runs,
 * with [target] and [extra] as its captured values.
 */
class ComposableLambda(
    @JvmField val index: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    // Same as the primary constructor with the captured values first; the third argument is not used.
    constructor(target: Any?, extra: Any?, marker: Int, index: Int) : this(index, target, extra)

    /**
     * Always returns Unit. p1 must be a Composer (a ComposerImpl in the branches that skip), and
     * p2 is read as an Int only by the branches that check skipping. If target or extra does not
     * match the type the current index expects, the first cast throws ClassCastException before
     * anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Taken once before the when, because branches 8, 11 and 21 each need the Modifier
        // companion as a starting modifier.
        val modifierCompanion = Modifier.Companion
        // Sentinel compared by identity with each rememberedValue result. A match means the slot
        // has never been written, which is how every remember block below tells a first
        // composition from a recomposition.
        val empty = ComposerConstants.Empty
        val targetValue = target
        val extraValue = extra
        // Indices 0 to 4, 9, 10, 12, 13, 15 to 20, 22, 24, 25, 27, 28 and the else case forward
        // straight away and ignore p2. Indices 5 to 8, 11, 14, 21, 23 and 26 check p2 before doing
        // any work.
        when (index) {
            0 -> {
                val ui = targetValue as HighlightDescriptionUi
                val onAction = extraValue as Function1<*, *>
                p1 as Composer
                // The ui value and the callback are passed through unchanged, and the composer
                // comes from p1. Branches 1 to 4 follow the same shape for their own item, marker,
                // section and banner types.
                HighlightDescriptionComposables.HighlightDescription(ui, onAction, p1, RuntimeHelpers.updateChangedFlags(1))
            }

            1 -> {
                val ui = targetValue as AdOptionsItemUi
                val onAction = extraValue as Function1<*, *>
                p1 as Composer
                AdOptionsItemComposables.AdOptionsItem(ui, onAction, p1, RuntimeHelpers.updateChangedFlags(1))
            }

            2 -> {
                val ui = targetValue as AdOptionsMarker
                val onAction = extraValue as Function1<*, *>
                p1 as Composer
                AdOptionsMarkerComposables.AdOptionsMarkerRow(ui, onAction, p1, RuntimeHelpers.updateChangedFlags(1))
            }

            3 -> {
                val ui = targetValue as AdOptionsSectionUi
                val onAction = extraValue as Function1<*, *>
                p1 as Composer
                AdOptionsSectionComposables.AdOptionsSection(ui, onAction, p1, RuntimeHelpers.updateChangedFlags(1))
            }

            4 -> {
                val ui = targetValue as AdOptionsBannerUi
                val onAction = extraValue as Function1<*, *>
                p1 as Composer
                AdOptionsBannerComposables.AdOptionsBanner(ui, onAction, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            // The fragment supplies a viewModel holder whose value is read several times below.
            // Each read is cast to AdViewProfilePartLiteViewModel, so every callback is keyed on
            // whatever instance the holder returns at that moment.
            5 -> {
                val viewModel = (targetValue as AdViewProfilePartLiteFragment).viewModel
                val profileState = extraValue as State<*>
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                // The low two bits of p2 decide whether the body may be skipped. For example, with
                // changed = 2 the first argument is false ((2 and 3) == 2) and the second is 0, so
                // the composer may jump to the group end. With changed = 3 the first argument is
                // true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var savedBadge = composer.rememberedValue()
                    // The badge holder is created only on the first pass and has no key. It
                    // therefore keeps its value across recompositions, even when the fragment or
                    // profile state changes.
                    if (savedBadge === empty) {
                        savedBadge = f_2.j(null)
                        composer.updateRememberedValue(savedBadge)
                    }
                    val badgeState = savedBadge as MutableState<*>
                    val privateProfileState = profileState.value as PrivateProfileState
                    val partViewModel = viewModel.value as AdViewProfilePartLiteViewModel
                    // The part is looked up in the view model's dynamic store under the key from
                    // its key provider. Only a PartHost contributes isAdvisableHost. Any other
                    // part, or a null one, yields false.
                    val part = partViewModel.dynamicStore.getPart(
                        (partViewModel.adKeyProvider as AdViewDynamicStoreKeyProvider).provideKey()
                    )
                    val host = if (part is PartHost) part else null
                    val isAdvisableHost = host?.isAdvisableHost ?: false
                    val profileClickViewModel = viewModel.value as AdViewProfilePartLiteViewModel
                    // changedInstance compares by identity. A different view model instance forces
                    // a new onProfileClick reference, while the same instance reuses the stored
                    // one and the child keeps a stable callback.
                    val profileClickChanged = composer.changedInstance(profileClickViewModel)
                    var onProfileClick = composer.rememberedValue()
                    if (profileClickChanged || onProfileClick === empty) {
                        onProfileClick = ActionFunctionReference(
                            0,
                            profileClickViewModel,
                            AdViewProfilePartLiteViewModel::class.java,
                            "onProfileClick",
                            "onProfileClick()V",
                            0,
                            27
                        )
                        composer.updateRememberedValue(onProfileClick)
                    }
                    val ratingClickViewModel = viewModel.value as AdViewProfilePartLiteViewModel
                    val ratingClickChanged = composer.changedInstance(ratingClickViewModel)
                    var onRatingClick = composer.rememberedValue()
                    // Same identity-keyed rule as onProfileClick, in the next remembered slot. The
                    // two blocks must stay in this order because rememberedValue returns slots in
                    // call order.
                    if (ratingClickChanged || onRatingClick === empty) {
                        onRatingClick = ActionDelegate(
                            1,
                            ratingClickViewModel,
                            AdViewProfilePartLiteViewModel::class.java,
                            "onRatingClick",
                            "onRatingClick(Ljava/lang/Float;)V",
                            0,
                            25
                        )
                        composer.updateRememberedValue(onRatingClick)
                    }
                    var onBadgeChange = composer.rememberedValue()
                    // Has no key because badgeState itself is remembered without a key. The setter
                    // is built once and always writes into the same holder.
                    if (onBadgeChange === empty) {
                        onBadgeChange = StateSetterLambda(badgeState, 6)
                        composer.updateRememberedValue(onBadgeChange)
                    }
                    // onBadgeChange is how the section stores a badge into badgeState. The check
                    // below reads that same state, so setting a badge shows the sheet on a later
                    // composition.
                    ProfileSectionsKt.PrivateProfileSection(
                        privateProfileState,
                        isAdvisableHost,
                        onProfileClick as Function0<*>,
                        onBadgeChange as Function1<*, *>,
                        onRatingClick as Function1<*, *>,
                        null,
                        composer,
                        3072
                    )
                    // Both arms open a replace group with a distinct key, and the single
                    // end(false) after the if closes whichever one was opened. With no badge, an
                    // empty group is still started and ended so the slot layout stays balanced.
                    if ((badgeState.value as ScreenBadge?) != null) {
                        composer.startReplaceGroup(-1972343867)
                        val badge = badgeState.value as ScreenBadge?
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === empty) {
                            // Resets the shared badgeState. Once the badge is cleared, the next
                            // composition takes the empty-group arm and the sheet disappears.
                            onDismiss = StateResetLambda(badgeState, 9)
                            composer.updateRememberedValue(onDismiss)
                        }
                        ProfileComponents.BadgeSheet(badge, onDismiss as Function0<*>, null, composer, 48)
                    } else {
                        composer.startReplaceGroup(-1975697726)
                    }
                    composer.end(false)
                } else {
                    // On skip, the output from the previous pass is kept and none of the
                    // remembered slots above are touched.
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val profileState = targetValue as State<*>
                val viewModel = extraValue as EditProfileInfoViewModel
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state value may be null or any other EditProfileInfoState. Only Loaded
                    // shows the container. Every other case, null included, opens an empty group,
                    // so the screen shows nothing until loading finishes.
                    if (profileState.value as EditProfileInfoState? is EditProfileInfoState.Loaded) {
                        composer.startReplaceGroup(-1757015989)
                        ContainerComposables.Container(
                            null,
                            0L,
                            0L,
                            0.0f,
                            null,
                            null,
                            ComposableLambdas.rememberComposableLambda(
                                -2136793292,
                                ComposeLambda2(10, viewModel, profileState),
                                composer
                            ),
                            composer,
                            1572864,
                            63
                        )
                    } else {
                        composer.startReplaceGroup(-1760745599)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val info = targetValue as ProfileInfo?
                val onClick = extraValue as Function0<*>
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // info is nullable. The safe call makes both a null info and a null name take
                    // the empty-group arm, so the name text appears only when both are present.
                    if (info?.name != null) {
                        composer.startReplaceGroup(1408801008)
                        // Uses changed (equality) instead of changedInstance. A new onClick that
                        // equals the previous one keeps the stored StateToggleAction, and an
                        // unequal one replaces it.
                        val clickChanged = composer.changed(onClick)
                        var clickAction = composer.rememberedValue()
                        if (clickChanged || clickAction === empty) {
                            clickAction = StateToggleAction(21, onClick)
                            composer.updateRememberedValue(clickAction)
                        }
                        // The clickable modifier starts from the bare companion and wraps the
                        // remembered action. Recomposing with the same onClick therefore leaves
                        // the click handler unchanged.
                        val clickableModifier = androidx.compose.foundation.a_2.e(
                            Modifier.Companion,
                            false,
                            null,
                            null,
                            clickAction as Function0<*>,
                            7
                        )
                        TextComponent.Text(
                            info.name,
                            clickableModifier,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            AppTypography.style((composer.consume(AppTypography.LocalThemeColors) as ThemeColors3).emphasis),
                            composer,
                            0,
                            3120,
                            55292
                        )
                    } else {
                        composer.startReplaceGroup(1406995320)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                // The activity is only used for its viewModel holder. The ad count state arrives
                // separately as target and is passed on unchanged.
                val state = targetValue as BelvoTroViewModel.AdCountState
                val viewModel = (extraValue as BelvoTroActivity).viewModel
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val submitViewModel = viewModel.value as BelvoTroViewModel
                    val submitChanged = composer.changedInstance(submitViewModel)
                    var onSubmit = composer.rememberedValue()
                    // The new reference is stored before it is assigned locally. Either way
                    // onSubmit ends up holding the same object the slot now contains.
                    if (submitChanged || onSubmit === empty) {
                        val submitReference = ActionFunction(0, submitViewModel, BelvoTroViewModel::class.java, "onSubmit", "onSubmit()V", 0, 8)
                        composer.updateRememberedValue(submitReference)
                        onSubmit = submitReference
                    }
                    val ignoreViewModel = viewModel.value as BelvoTroViewModel
                    // Keyed on the same view model instance as onSubmit but in the following slot.
                    // Swapping these two blocks would make each read the other's stored callback
                    // on the next recomposition.
                    val ignoreChanged = composer.changedInstance(ignoreViewModel)
                    var onIgnored = composer.rememberedValue()
                    if (ignoreChanged || onIgnored === empty) {
                        val ignoreReference = ActionFunction(0, ignoreViewModel, BelvoTroViewModel::class.java, "onIgnored", "onIgnored()V", 0, 9)
                        composer.updateRememberedValue(ignoreReference)
                        onIgnored = ignoreReference
                    }
                    BelvoTroComposablesKt.BelvoTroScreen(
                        state,
                        onSubmit as Function0<*>,
                        onIgnored as Function0<*>,
                        LayoutModifiers.screenModifier(modifierCompanion),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val state = targetValue as BelvoTroViewModel.AdCountState
                val modifier = extraValue as Modifier
                p1 as Composer
                BelvoTroComposablesKt.BelvoTroHeader(state, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            10 -> {
                val info = targetValue as BookingPriceDetailsInfo
                val modifier = extraValue as Modifier
                p1 as Composer
                BookingPriceComposables.BookingPriceDetails(info, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            11 -> {
                // Forwards the category to the held content together with the bare Modifier
                // companion, and passes a fixed flags value to the content.
                val content = targetValue as ComposableLambdaHolder
                val category = extraValue as Category
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(category, modifierCompanion, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val state = targetValue as QuotationFormState.PhoneNumberState
                val modifier = extraValue as Modifier
                p1 as Composer
                PhoneNumberField.PhoneNumberInput(state, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            13 -> {
                val number = targetValue as QuotationFormState.PhoneNumberState.PhoneNumber
                val modifier = extraValue as Modifier
                p1 as Composer
                PhoneNumberField.PhoneNumberValue(number, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            14 -> {
                val activity = targetValue as PrepareLabelessParcelActivity
                val navController = extraValue as NavigationController
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The value is read from a property with a short name and passed below as the
                    // content modifier. It is not remembered.
                    val fillElement = androidx.compose.foundation.layout.e_2.c
                    // The activity's viewModel holder must hold a String here, or this cast throws
                    // before any callback is built.
                    val value = activity.viewModel.value as String
                    val finishChanged = composer.changedInstance(activity)
                    var onFinish = composer.rememberedValue()
                    // All four callbacks in this branch are keyed on the activity instance, each
                    // in its own remembered slot in this order. A new activity replaces all four
                    // references on the same pass.
                    if (finishChanged || onFinish === empty) {
                        val finishReference = LabelessActionFunction(0, activity, PrepareLabelessParcelActivity::class.java, "finish", "finish()V", 0, 0)
                        composer.updateRememberedValue(finishReference)
                        onFinish = finishReference
                    }
                    val pickupChanged = composer.changedInstance(activity)
                    var onShowNearbyPickupPoint = composer.rememberedValue()
                    if (pickupChanged || onShowNearbyPickupPoint === empty) {
                        // Builds a three-argument reference to showNearbyPickupPoint. It is passed
                        // on as a Function3, and the signature string records the parameter types
                        // that reference stands for.
                        val pickupReference = ShowPickupPointsMapReference(
                            3,
                            0,
                            PrepareLabelessParcelActivity::class.java,
                            activity,
                            "showNearbyPickupPoint",
                            "showNearbyPickupPoint(Ljava/lang/String;Lfr/ixvator/features/renleren/preparation/labeless/PrepareLabelessParcelViewModel\$LabelessParcelUiState\$GetPrepareParcelStatus\$Success\$ItemCoordinates;Ljava/lang/Integer;)V"
                        )
                        composer.updateRememberedValue(pickupReference)
                        onShowNearbyPickupPoint = pickupReference
                    }
                    val instructionsChanged = composer.changedInstance(activity)
                    var onSeeInstructions = composer.rememberedValue()
                    if (instructionsChanged || onSeeInstructions === empty) {
                        // The seeInstructions signature returns a Boolean, while downloadVoucher
                        // returns nothing. Both are passed on only as Function1, so the child sees
                        // one argument and one result.
                        val instructionsReference = DelegatingFunctionAdapter(1, activity, PrepareLabelessParcelActivity::class.java, "seeInstructions", "seeInstructions(Ljava/lang/String;)Z", 8, 2)
                        composer.updateRememberedValue(instructionsReference)
                        onSeeInstructions = instructionsReference
                    }
                    val voucherChanged = composer.changedInstance(activity)
                    var onDownloadVoucher = composer.rememberedValue()
                    if (voucherChanged || onDownloadVoucher === empty) {
                        val voucherReference = ReceiverDispatcher(1, activity, PrepareLabelessParcelActivity::class.java, "downloadVoucher", "downloadVoucher(Ljava/lang/String;)V", 0, 7)
                        composer.updateRememberedValue(voucherReference)
                        onDownloadVoucher = voucherReference
                    }
                    // The nav controller from extra goes through unchanged, so navigation inside
                    // the graph uses the controller the caller supplied.
                    PrepareLabelessParcelNavGraph.Content(
                        value,
                        onFinish as Function0<*>,
                        onShowNearbyPickupPoint as Function3<*, *, *, *>,
                        onSeeInstructions as Function1<*, *>,
                        onDownloadVoucher as Function1<*, *>,
                        navController,
                        fillElement,
                        null,
                        composer,
                        1572864
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val state = targetValue as QuickReplyState
                val onAction = extraValue as Function0<*>
                p1 as Composer
                // Unlike most direct branches, the second captured value is a no-argument
                // Function0 instead of a Modifier or one-argument callback.
                QuickReplyContentKt.QuickReplyContent(state, onAction, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            16 -> {
                val info = targetValue as CreditPaymentInfo
                val modifier = extraValue as Modifier
                p1 as Composer
                CreditPaymentComposablesKt.CreditPaymentSummary(info, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            17 -> {
                val welvaRex = targetValue as DashboardWelvaRexUi
                val modifier = extraValue as Modifier
                p1 as Composer
                DashboardAdComposables.DashboardWelvaRex(welvaRex, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            18 -> {
                val screenState = targetValue as DashboardExpiredAdsScreenState
                val onAction = extraValue as Function1<*, *>
                p1 as Composer
                LegacyDashboardExpiredAds.ExpiredAdsScreen(screenState, onAction, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            19 -> {
                val activityBase = targetValue as MultiActivityBase
                val source = extraValue as Source2
                p1 as Composer
                // Passes its own flags value to updateChangedFlags, as do branches 20, 25 and 28.
                // Each direct branch uses the constant written at its call.
                MultiActivityComposables.MultiActivity(activityBase, source, p1, RuntimeHelpers.updateChangedFlags(391))
            }
            20 -> {
                val model = targetValue as CustomerReviewCarouselModel
                val modifier = extraValue as Modifier
                p1 as Composer
                ReviewCarouselComposables.ReviewCarousel(model, modifier, p1, RuntimeHelpers.updateChangedFlags(9))
            }
            21 -> {
                // Must be the scope of an enclosing column, because weight is only available on
                // that scope.
                val columnScope = targetValue as ColumnScopeImpl
                val content = extraValue as ComposableLambdaHolder
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits a column node with a weighted modifier and runs the content inside it.
                    val weightedModifier = columnScope.weight(modifierCompanion, 1.0f, false)
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, weightedModifier)
                    val nodeFactory = NodeSetters.Constructor
                    // A reusable node is opened first. A new one is created only while the
                    // composer is inserting, and otherwise the existing node is reused and only
                    // its properties are refreshed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeProperty(composer, NodeSetters.SetMeasurePolicy, measurePolicy)
                    RuntimeHelpers.setNodeProperty(composer, NodeSetters.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written on the first insert, or when the stored value no
                    // longer equals the current hash. Otherwise the node keeps the hash it already
                    // has.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeProperty(composer, NodeSetters.SetModifier, materializedModifier)
                    // The content runs with the shared ColumnScopeInstance, not the outer
                    // columnScope, so its own children are placed inside the new column node.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, 6)
                    // end(true) closes the node opened by startReusableNode. Skipping it would
                    // leave the node group unbalanced for everything composed after this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val location = targetValue as PickupLocation
                val modifier = extraValue as Modifier
                p1 as Composer
                TextHelpers.PickupLocationRow(location, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            23 -> {
                val context = targetValue as Context
                val coordinates = extraValue as ClickAndCollect.PickupAddress.Coordinates
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The marker state is created once from the first coordinates seen and has no
                    // key. Later compositions with different coordinates in extra keep the
                    // original position.
                    var markerState = composer.rememberedValue()
                    if (markerState === empty) {
                        markerState = q_2.k(LatLng(coordinates.latitude, coordinates.longitude))
                        composer.updateRememberedValue(markerState)
                    }
                    // A missing drawable throws IllegalArgumentException with this message, ending
                    // the composition of this marker.
                    val drawable = context.getDrawable(2131231702) ?: throw IllegalArgumentException("Required value was null.")
                    // A single dimension is used for both width and height, so the marker bitmap
                    // is always square. The drawable lookup and bitmap conversion run on every
                    // pass of this branch because they are not remembered.
                    val dimensionPixelSize = context.resources.getDimensionPixelSize(2131166336)
                    val icon = AddressInputField.toMarkerIcon(
                        DrawableConversions.toBitmap(drawable, dimensionPixelSize, dimensionPixelSize, 4)
                    )
                    // The remembered marker state and the converted icon are passed to a function
                    // with a short name. The final integer is a flags value specific to that call.
                    q_2.f(markerState as r0_2, null, 0.0f, 0L, icon, 0L, null, false, 0.0f, null, null, null, null, composer, 0, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val badge = targetValue as ScreenBadge
                val modifier = extraValue as Modifier
                p1 as Composer
                UiHelpers.ScreenBadgeContent(badge, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            25 -> {
                val sheetState = targetValue as SheetUiState
                val onAction = extraValue as Function1<*, *>
                p1 as Composer
                SheetComponents.Sheet(sheetState, onAction, p1, RuntimeHelpers.updateChangedFlags(385))
            }
            26 -> {
                val label = targetValue as String
                val activity = extraValue as VisualSelviRioActivity
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Keyed on the activity instance by identity. A new activity replaces the
                    // finish reference, and the same one reuses the stored reference.
                    val activityChanged = composer.changedInstance(activity)
                    var onFinish = composer.rememberedValue()
                    if (activityChanged || onFinish === empty) {
                        val finishReference = FinishReference(0, activity, VisualSelviRioActivity::class.java, "finish", "finish()V", 0, 6)
                        composer.updateRememberedValue(finishReference)
                        onFinish = finishReference
                    }
                    // The label and the finish callback are passed after the composer, in the
                    // order this Header takes its parameters.
                    TwoFactorAuthComposables.Header(0, composer, null, onFinish as Function0<*>, label)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val priceContent = targetValue as PriceContent
                val modifier = extraValue as Modifier
                p1 as Composer
                FeeComponents.Fees(priceContent, modifier, p1, RuntimeHelpers.updateChangedFlags(1))
            }
            28 -> {
                val field = targetValue as LegalNoticeCheckField
                val modifier = extraValue as Modifier
                p1 as Composer
                AdFilterComposables.LegalNoticeCheck(field, modifier, p1, RuntimeHelpers.updateChangedFlags(49))
            }
            else -> {
                val filter = targetValue as AdFilter
                val onAction = extraValue as Function1<*, *>
                p1 as Composer
                AdFilterComposables.AdFilterSection(filter, onAction, p1, RuntimeHelpers.updateChangedFlags(1))
            }
        }
        // Every branch's composable result is discarded here, since rendering happens through the
        // composer and the function type requires some return value.
        return Unit
    }
}
