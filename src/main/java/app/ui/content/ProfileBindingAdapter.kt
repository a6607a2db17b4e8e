/*
 * Binds an inflated profile view whose root must be a LinearLayout and which must contain a
 * ComposeView child with a fixed id. If that child is missing, it throws with the id's resource
 * name.
 */
package app.ui.content

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import app.ui.support.ViewBindingUtils
import fr.ixvator.libraries.adviewverticals.common.databinding.AdviewCommonProfileBinding

object ProfileBindingAdapter : (View) -> AdviewCommonProfileBinding {
    override fun invoke(view: View): AdviewCommonProfileBinding {
        // A root that is not a LinearLayout fails here with a ClassCastException.
        val layout = view as LinearLayout
        val id = 2131427648
        val composeView = ViewBindingUtils.findChildViewById(view, id) as ComposeView?
        if (composeView != null) {
            return AdviewCommonProfileBinding(layout, composeView)
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }
}
