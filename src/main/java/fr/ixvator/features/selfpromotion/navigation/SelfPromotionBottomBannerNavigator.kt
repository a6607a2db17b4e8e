/*
 * Provides the bottom-banner form of a self-promotion ad in two ways: as a
 * SelfPromotionBottomBannerFragment that gets the ad through its arguments Bundle, or as a
 * composable that renders SelfPromotionScreen with BannerType.Bottom. Both paths start from the
 * same AdData. The composable path also hands the screen the injected user use case, home
 * navigator, web view navigator and application context.
 */
package fr.ixvator.features.selfpromotion.navigation

import android.content.Context
import android.os.Bundle
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.features.selfpromotion.ui.SelfPromotionBottomBannerFragment
import fr.ixvator.features.selfpromotion.ui.compose.SelfPromotionScreen
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class SelfPromotionBottomBannerNavigator @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val homeNavigator: HomeNavigator,
    private val selfPromotionWebViewNavigator: SelfPromotionWebViewNavigator,
    @ApplicationContext private val context: Context
) : SelfPromotionNavigator {

    override fun getFragmentClass(): Class<out Fragment> {
        return SelfPromotionBottomBannerFragment::class.java
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Builds a new fragment on every call and attaches newArgs, so the ad reaches the fragment
     * through its arguments rather than its constructor.
     */
    override fun newInstance(adData: AdData): SelfPromotionBottomBannerFragment {
        return SelfPromotionBottomBannerFragment().apply {
            arguments = newArgs(adData)
        }
    }

    /**
     * Returns a lambda instead of composing now. The screen is built only when the caller invokes
     * the lambda inside composition, using the adData and windowSizeClass captured at this call.
     */
    override fun newComposable(
        adData: AdData,
        windowSizeClass: WindowSizeClass
    ): @Composable () -> Unit = {
        SelfPromotionScreen(
            adData = adData,
            bannerType = BannerType.Bottom,
            context = context,
            getUserUseCase = getUserUseCase,
            homeNavigator = homeNavigator,
            selfPromotionWebViewNavigator = selfPromotionWebViewNavigator,
            windowSizeClass = windowSizeClass
        )
    }

    /**
     * bundleOf accepts only values a Bundle can store, so it throws IllegalArgumentException
     * unless AdData is one of those types. The key matches the inset navigator's.
     */
    override fun newArgs(adData: AdData): Bundle {
        return bundleOf(
            "arg:ad_data" to adData
        )
    }

    companion object {
        const val TAG = "SelfPromotionBottomBannerFragment"
    }
}
