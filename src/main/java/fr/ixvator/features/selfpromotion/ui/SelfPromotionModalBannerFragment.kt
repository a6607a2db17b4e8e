/*
 * Wraps the SelfPromotionModal composable in a ComposeView so the modal banner can be placed as an
 * ordinary fragment, and passes it the Hilt-injected ModalBannerDispatcher.
 */
package fr.ixvator.features.selfpromotion.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import modalbanner.ModalBannerDispatcher

/**
 * Dedicated entry point to generate a [android.view.View] with the modal banner layout within the
 * content.
 */
@AndroidEntryPoint
class SelfPromotionModalBannerFragment : Hilt_SelfPromotionModalBannerFragment() {

    /**
     * Hilt sets this during attach, so it is ready when setContent passes it to
     * SelfPromotionModal.
     */
    @Inject
    lateinit var dispatcher: ModalBannerDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelfPromotionModal(
                    dispatcher = dispatcher
                )
            }
        }
    }

}
