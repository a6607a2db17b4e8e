/*
 * Loads each Lottie animation that the app's screens use and checks that each one parses into a
 * composition with at least one layer. Some are loaded from assets by file name, the others from
 * raw resources by id. Both factory calls parse synchronously on the test thread, so no waiting is
 * needed.
 */
package fr.ixvator.libraries.compose.common

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import fr.ixvator.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadingContentTest {

    /**
     * The Robolectric application gives access to both the packaged assets and the raw resources.
     */
    private val context = RuntimeEnvironment.getApplication()

    private fun assertDraws(name: String, result: LottieResult<LottieComposition>) {
        // value is null when parsing fails, and exception then carries the cause.
        val composition = result.value
        // The message pairs the animation's name with any parse exception. A composition with no
        // layers would draw nothing, so it fails too.
        assertTrue("$name: ${result.exception}", composition != null && composition.layers.isNotEmpty())
    }

    /**
     * For raw resources, getResourceEntryName turns the id back into its resource name for the
     * failure message.
     */
    @Test
    fun `the animations that the screens name by asset and raw id load with a layer to draw`() {
        // LoadingContent, TypingAnimation, CancelAvailabilityPurchaseScreen, PaymentAuthorizationSuccessModal, GalneMexSummary
        listOf(
            "loader.json", "typing.json", "pro_order_details_cancel_order.json",
            "pro_order_details_otp_confirmation.json", "account_pro_creation_summary_lottie_animation.json",
        ).forEach { assertDraws(it, LottieCompositionFactory.fromAssetSync(context, it)) }
        // Account blocked success screens, KycAutoDoneScreen, HeaderSection, SynoZo cash purchase loader and confirmation
        listOf(
            R.raw.login_ic_check_animated, R.raw.p2p_vehicle_confirmation_animation,
            R.raw.payment_confirmation_header_animation_payment,
            R.raw.vehicle_estimation_cash_purchase_animation_loading,
            R.raw.vehicle_estimation_cash_purchase_animation_confirmation,
        ).forEach { assertDraws(context.resources.getResourceEntryName(it), LottieCompositionFactory.fromRawResSync(context, it)) }
    }
}
