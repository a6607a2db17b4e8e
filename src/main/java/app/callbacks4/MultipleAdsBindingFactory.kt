/*
 * Builds the multiple-ads activity binding from an inflated root view. It first checks that both
 * the pager child and the themed background child exist, and only then casts the root to a
 * ConstraintLayout.
 */
package app.callbacks4

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import fr.ixvator.features.adview.impl.databinding.AdviewMultipleActivityBinding
import fr.ixvator.libraries.compose.migration.ThemedBackgroundView

public object MultipleAdsBindingFactory {

    public fun bind(rootView: View): AdviewMultipleActivityBinding {
        val id2427415 = 2131427415
        val pager = ViewBindings.findChildViewById<ViewPager2>(rootView, id2427415)

        when {
            pager != null -> {
                val id2427490 = 2131427490

                when {
                    // The background view is only checked for presence; it is not passed into the
                    // binding.
                    ViewBindings.findChildViewById<ThemedBackgroundView>(rootView, id2427490) != null -> {
                        // This cast throws ClassCastException if the root is not a
                        // ConstraintLayout.
                        val constraintLayout = rootView as ConstraintLayout
                        return AdviewMultipleActivityBinding(constraintLayout, pager)
                    }

                    else -> {
                        // A missing child raises NullPointerException whose message carries the
                        // resource name of the absent id.
                        val rootViewName = rootView.resources.getResourceName(id2427490)
                        throw NullPointerException("Missing required view with ID: ".plus(rootViewName))
                    }
                }
            }

            else -> {
                val rootViewName = rootView.resources.getResourceName(id2427415)
                throw NullPointerException("Missing required view with ID: ".plus(rootViewName))
            }
        }
    }
}
