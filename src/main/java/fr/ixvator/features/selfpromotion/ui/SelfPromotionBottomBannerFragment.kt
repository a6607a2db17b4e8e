/*
 * Wraps the SelfPromotionBottom composable in a ComposeView so the bottom banner can be placed as
 * an ordinary fragment, and hands it the Hilt-injected BottomBannerViewModelFactory.
 */
package fr.ixvator.features.selfpromotion.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import bottombanner.BottomBannerViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dedicated entry point to generate a [android.view.View] with the bottom banner layout within the
 * content.
 */
@AndroidEntryPoint
class SelfPromotionBottomBannerFragment : Hilt_SelfPromotionBottomBannerFragment() {

    /**
     * Hilt fills this in when the fragment attaches, before onCreateView reads it inside
     * setContent.
     */
    @Inject
    lateinit var viewModelFactory: BottomBannerViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // banner does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelfPromotionBottom(
                    viewModelFactory = viewModelFactory
                )
            }
        }
    }

}
