/*
 * Wraps the SelfPromotionInset composable in a ComposeView so the inset banner can be placed as an
 * ordinary fragment, and passes it the Hilt-injected tracker.
 */
package fr.ixvator.features.selfpromotion.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.gms.internal.measurement.S1
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dedicated entry point to generate a [android.view.View] with the inset banner layout within the
 * content.
 */
@AndroidEntryPoint
class SelfPromotionInsetBannerFragment : Hilt_SelfPromotionInsetBannerFragment() {

    /**
     * Hilt sets this during attach, before onCreateView hands it to SelfPromotionInset.
     */
    @Inject
    lateinit var tracker: S1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner rather than to detaching the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelfPromotionInset(
                    tracker = tracker
                )
            }
        }
    }

}
