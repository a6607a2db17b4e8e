/*
 * Provides the inset-banner form of a self-promotion ad, mirroring the bottom-banner navigator. It
 * returns either a SelfPromotionInsetBannerFragment carrying the ad in its arguments Bundle, or a
 * composable that renders SelfPromotionScreen with BannerType.Inset. Fragment creation goes
 * through the public getFragment, so newInstance returns a plain Fragment type.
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
import fr.ixvator.features.selfpromotion.ui.SelfPromotionInsetBannerFragment
import fr.ixvator.features.selfpromotion.ui.compose.SelfPromotionScreen
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class SelfPromotionInsetBannerNavigator @Inject constructor(
        private val getUserUseCase: GetUserUseCase,
        private val homeNavigator: HomeNavigator,
        private val selfPromotionWebViewNavigator: SelfPromotionWebViewNavigator,
        @ApplicationContext private val context: Context
): SelfPromotionNavigator {

    override fun getFragmentClass(): Class<out Fragment> {
        return SelfPromotionInsetBannerFragment::class.java
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Takes a new fragment from getFragment and attaches newArgs, so each call yields a separate
     * instance holding the given ad.
     */
    override fun newInstance(adData: AdData): Fragment {
        return getFragment().apply {
            arguments = newArgs(adData)
        }
    }

    /**
     * The lambda defers the work. SelfPromotionScreen runs only when the caller invokes it during
     * composition, with the adData and windowSizeClass captured here.
     */
    override fun newComposable(adData: AdData, windowSizeClass: WindowSizeClass): @Composable () -> Unit = {
        SelfPromotionScreen(
            adData = adData,
            bannerType = BannerType.Inset,
            context = context,
            getUserUseCase = getUserUseCase,
            homeNavigator = homeNavigator,
            selfPromotionWebViewNavigator = selfPromotionWebViewNavigator,
            windowSizeClass = windowSizeClass
        )
    }

    /**
     * Same key and form as the bottom navigator. bundleOf throws IllegalArgumentException unless
     * AdData is a type a Bundle can hold.
     */
    override fun newArgs(adData: AdData): Bundle {
        return bundleOf(
            "arg:ad_data" to adData
        )
    }

    /**
     * Returns a fragment with no arguments. Callers that need the ad should use newInstance
     * instead.
     */
    fun getFragment(): Fragment {
        return SelfPromotionInsetBannerFragment()
    }

    companion object {
        const val TAG = "SelfPromotionInsetBannerFragment"
    }
}
