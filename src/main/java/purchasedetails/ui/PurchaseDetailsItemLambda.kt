/*
 * Draws the items of a purchase details list, with one branch for each switchingField1 value. 0
 * shows card info, 1 a header block, 2 a themed surface around further content, 3 the warranty,
 * and any other value a bordered box holding the shipping section. Each branch first checks the
 * changed flags and calls X() instead of drawing when U(...) is false. Most click handlers come
 * from activity, as bound member references or helper objects. Such a handler is rebuilt only when
 * i(activity), and for some also i(state), is true or the stored value is still Composer.Empty.
 * Theme colours and shapes are read through k(...) from LocalThemeColors and LocalThemeShapes.
 */
package purchasedetails.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import designsystem.outlineBorder
import designsystem.showSurface
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import purchasedetails.components.showCardInfos
import purchasedetails.components.showHeaderBlock
import purchasedetails.components.showWarranty
import app.delivery6.TransactionPurchaseDetails
import shipping.showShippingInfoSection
import theme.LocalThemeColors
import theme.LocalThemeShapes
import ui.theme.ThemeColors
import theme.ThemeShapes

/**
 * state and activity are captured once per instance, and switchingField1 fixes the branch that
 * every invoke takes.
 */
class PurchaseDetailsItemLambda(
    val state: TransactionPurchaseDetails,
    val activity: PelroTixPurchaseDetailsComposeActivity,
    val switchingField1: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Takes the same three values with activity and state swapped, and forwards them unchanged, so
     * both argument orders build identical objects.
     */
    constructor(
        activity: PelroTixPurchaseDetailsComposeActivity,
        state: TransactionPurchaseDetails,
        switchingField1: Int
    ) : this(state, activity, switchingField1)

    /**
     * Values read back through P() are cast to function types whose parameter types cannot be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        items: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Stays null in every branch but the last, and there it is set only when both the pickup
        // point and the item location are present.
        var locationAction: PurchaseDetailsActionLambda2? = null
        val modifierCompanion = Y0.ComposerImpl.b
        val emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty()
        when (switchingField1) {
            0 -> {
                val parametersChanged = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    val activityChanged = composerImpl.i(activity)
                    var onShowTransactionPaidToHelp = composerImpl.P()
                    if (activityChanged || onShowTransactionPaidToHelp === emptyValue) {
                        onShowTransactionPaidToHelp = AdRegionContinuation(activity, 2)
                        composerImpl.p0(onShowTransactionPaidToHelp)
                    }
                    showCardInfos(state, onShowTransactionPaidToHelp as Function0<*>, null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }

            1 -> {
                val parametersChanged = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    // Built on every pass outside the stored-value check, so a new modifier is
                    // passed to showHeaderBlock each time.
                    val displayHeaderBlock = modifierCompanion.fillMaxWidth(1.0f)
                    // The non-short-circuit or makes both i(...) calls run every time, and a true
                    // result for either activity or state rebuilds showQRCode.
                    val callbackChanged = composerImpl.i(activity) or composerImpl.i(state)
                    var showQRCode = composerImpl.P()
                    if (callbackChanged || showQRCode === emptyValue) {
                        showQRCode = PurchaseDetailsActionLambda2(activity, state, 2)
                        composerImpl.p0(showQRCode)
                    }
                    showHeaderBlock(6, composerImpl, displayHeaderBlock, showQRCode as Function0<*>)
                } else {
                    composerImpl.X()
                }
            }

            2 -> {
                val parametersChanged = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    // Colour and shape are read from the theme locals on every pass, so nothing
                    // from an earlier theme is held in this branch.
                    val surfaceColor = (composerImpl.k(LocalThemeColors) as ThemeColors).surfaceColor()
                    // The inner content is PurchaseDetailsContent2 built from state, activity and
                    // 4, wrapped by rememberComposableLambda under the fixed key 1908973905. That
                    // key must stay constant for the same lambda to be found again on later
                    // passes.
                    showSurface(
                        null,
                        (composerImpl.k(LocalThemeShapes) as ThemeShapes).defaultShape,
                        surfaceColor,
                        0L,
                        4,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1908973905, true, PurchaseDetailsContent2(state, activity, 4), composerImpl, 54),
                        composerImpl,
                        1597440,
                        41
                    )
                } else {
                    composerImpl.X()
                }
            }

            3 -> {
                val parametersChanged = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    // Read outside the stored-value check, so the warranty shown follows the
                    // current state even while onMoreInfoClick is reused.
                    val warranty = state.warranty
                    val activityChanged = composerImpl.i(activity)
                    var onMoreInfoClick = composerImpl.P()
                    // Only activity is checked, since PurchaseDetailsCallbacks is given activity
                    // and not state.
                    if (activityChanged || onMoreInfoClick === emptyValue) {
                        onMoreInfoClick = PurchaseDetailsCallbacks(activity, 1)
                        composerImpl.p0(onMoreInfoClick)
                    }
                    showWarranty(
                        warranty,
                        onMoreInfoClick as Function1<*, *>,
                        modifierCompanion.fillMaxWidth(1.0f),
                        composerImpl,
                        384,
                        0
                    )
                } else {
                    composerImpl.X()
                }
            }

            else -> {
                val parametersChanged = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    // The background and outlineBorder both use the theme's defaultShape, and the
                    // outline colour comes from the same ThemeColors as the fill.
                    val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                    val colors = LocalThemeColors
                    val backgroundColor = (composerImpl.k(colors) as ThemeColors).backgroundColor()
                    val shapes = LocalThemeShapes
                    val boxModifier = outlineBorder(
                        fullWidth.background(backgroundColor, (composerImpl.k(shapes) as ThemeShapes).defaultShape),
                        1,
                        (composerImpl.k(colors) as ThemeColors).outlineColor(),
                        (composerImpl.k(shapes) as ThemeShapes).defaultShape
                    )

                    // Box layout node holding the shipping section.
                    val measurePolicy = l0.u_2.d(Y0.c_2.a, false)
                    // Captured before i0() so the check below can compare it with a later P()
                    // read.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, boxModifier)
                    val nodeFactory = x1.k_2.b
                    // Everything from here to the q(true) at the end of this branch forms the box
                    // node described above, so keep both calls in place when adding content.
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    // When O is true, the keyHash write always happens; otherwise it happens only
                    // when the value read by P() differs from keyHash.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)

                    // Each of the seven activity member references below is stored behind its own
                    // i(activity) check. When that check is false and a value exists, the earlier
                    // reference object is handed on, not a new one.
                    val downloadChanged = composerImpl.i(activity)
                    var onDownloadShippingDocumentClick = composerImpl.P()
                    if (downloadChanged || onDownloadShippingDocumentClick === emptyValue) {
                        val reference = activity::onDownloadShippingDocumentClicked
                        composerImpl.p0(reference)
                        onDownloadShippingDocumentClick = reference
                    }
                    val depositChanged = composerImpl.i(activity)
                    var onDepositInfosClick = composerImpl.P()
                    if (depositChanged || onDepositInfosClick === emptyValue) {
                        val reference = activity::showDepositBALInfosDialog
                        composerImpl.p0(reference)
                        onDepositInfosClick = reference
                    }
                    val trackingChanged = composerImpl.i(activity)
                    var onRenteMexClick = composerImpl.P()
                    if (trackingChanged || onRenteMexClick === emptyValue) {
                        val reference = activity::onRenteMexClicked
                        composerImpl.p0(reference)
                        onRenteMexClick = reference
                    }
                    val qrCodeChanged = composerImpl.i(activity)
                    var onShowQRCode = composerImpl.P()
                    if (qrCodeChanged || onShowQRCode === emptyValue) {
                        val reference = activity::showQRCode
                        composerImpl.p0(reference)
                        onShowQRCode = reference
                    }
                    // Only offered when both locations are known.
                    if (state.delivery.pickupPoint != null && state.item.location != null) {
                        // Not behind a stored-value check, so a new PurchaseDetailsActionLambda2
                        // is created on every pass in which both locations are present.
                        locationAction = PurchaseDetailsActionLambda2(activity, state, 3)
                    }
                    val mapChanged = composerImpl.i(activity)
                    var onSeeMap = composerImpl.P()
                    if (mapChanged || onSeeMap === emptyValue) {
                        val reference = activity::onSeeMap
                        composerImpl.p0(reference)
                        onSeeMap = reference
                    }
                    val instructionsChanged = composerImpl.i(activity)
                    var onShippingInstructionsClick = composerImpl.P()
                    if (instructionsChanged || onShippingInstructionsClick === emptyValue) {
                        onShippingInstructionsClick = activity::onShippingInstructionsClicked
                        composerImpl.p0(onShippingInstructionsClick)
                    }
                    val nearbyChanged = composerImpl.i(activity)
                    var onShowNearbyPointsClick = composerImpl.P()
                    if (nearbyChanged || onShowNearbyPointsClick === emptyValue) {
                        val reference = activity::onShowNearbyRenbeLioPointsOnMapClicked
                        composerImpl.p0(reference)
                        onShowNearbyPointsClick = reference
                    }
                    // This is the only handler in the branch that also depends on state, so a true
                    // i(state) alone is enough to rebuild it.
                    val stateCallbackChanged = composerImpl.i(activity) or composerImpl.i(state)
                    var stateCallback = composerImpl.P()
                    if (stateCallbackChanged || stateCallback === emptyValue) {
                        stateCallback = PurchaseDetailsContent2(activity, state)
                        composerImpl.p0(stateCallback)
                    }
                    // Each cast must match the arity showShippingInfoSection expects, or it throws
                    // at run time. locationAction is passed as it is and may be null.
                    showShippingInfoSection(
                        state,
                        onDownloadShippingDocumentClick as Function0<*>,
                        onDepositInfosClick as Function0<*>,
                        onRenteMexClick as Function1<*, *>,
                        stateCallback as Function2<*, *, *>,
                        onSeeMap as Function3<*, *, *, *>,
                        onShowQRCode as Function1<*, *>,
                        locationAction,
                        onShippingInstructionsClick as Function1<*, *>,
                        onShowNearbyPointsClick as Function3<*, *, *, *>,
                        null,
                        composerImpl,
                        0
                    )
                    // Runs only after showShippingInfoSection, matching the i0() call earlier in
                    // this branch.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
        }
    }
}
