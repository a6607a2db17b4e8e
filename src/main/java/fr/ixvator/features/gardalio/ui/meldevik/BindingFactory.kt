/*
 * Binds an already inflated view to its generated layout binding, so the view must contain that
 * layout's views.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.view.View
import fr.ixvator.features.gardalio.databinding.GardaLioFragmentSelectionDetailsBinding

object BindingFactory : (View) -> GardaLioFragmentSelectionDetailsBinding {
    override fun invoke(view: View) = GardaLioFragmentSelectionDetailsBinding
        .bind(view)
}
