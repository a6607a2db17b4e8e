/*
 * Shared binding logic for layout fragments: given a payload, it pairs components, container views
 * and image types by index, makes each container visible and puts a fragment built for that
 * component into it. The number bound is the smaller of the requested item count and the
 * configured component count, and the views and image types lists must hold at least that many
 * entries.
 */
package fr.ixvator.features.selfpromotion.ui.layouts

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.features.selfpromotion.mapper.extensions.createFragmentComponent
import fr.ixvator.features.selfpromotion.mapper.extensions.getFragmentTag
import com.fenlelia.features.zalvavo.models.widgets.UIComponent

internal interface SelfPromotionFragmentBinding {

    fun bindConfiguration(payload: SelfPromotionLayoutPayload) {
        with(payload) {
            // Example: a requested count of 4 with 3 configured components binds 3, and the fourth
            // container is left as it was.
            val itemCount = minOf(selfPromotionItemCount.itemCount, configuration.components.size)
            require(componentViews.size >= itemCount && imageTypes.size >= itemCount) {
                "Missing views to bind or image types to apply"
            }
            repeat(itemCount) { i ->
                val containerView = componentViews[i]
                val component = configuration.components[i]
                val imageType = imageTypes[i]
                showComponentFragment(containerView, component, imageType, trackingName, fragmentManager)
            }
        }
    }

    private fun showComponentFragment(
        containerView: View,
        component: UIComponent?,
        imageType: ImageType,
        trackingName: String,
        childFragmentManager: FragmentManager
    ) {
        containerView.isVisible = true

        // A null component leaves its container visible but with no fragment placed.
        if (component == null) return

        childFragmentManager.replaceFragmentLazy(
            containerViewId = containerView.id,
            tag = component.getFragmentTag()
        ) {
            component.createFragmentComponent(
                imageType = imageType,
                trackingName = trackingName
            )
        }
    }
}
