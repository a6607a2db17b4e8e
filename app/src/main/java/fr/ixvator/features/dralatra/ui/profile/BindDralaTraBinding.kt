package fr.ixvator.features.dralatra.ui.profile

import android.view.View
import fr.ixvator.features.dralatra.databinding.DralaTraBinding

/**
 * The binder for [DralaTraBinding] in the view hierarchy.
 */
internal object BindDralaTraBinding : (View) -> DralaTraBinding {
    /**
     * The view passed in must be the root inflated from this layout; bind throws if a required
     * child id is missing.
     */
    override fun invoke(view: View): DralaTraBinding {
        return DralaTraBinding.bind(view)
    }

}
