/*
 * Same replaceable link-click callback as LandingFragment, but it takes a layout resource that the
 * Fragment constructor uses as its view. The default callback ignores both arguments.
 */
package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

public open class LandingFragmentOld(@LayoutRes layout: Int) : Fragment(layout) {

    var onClickLink: (uri: Uri, contentTracking: ContentTrackingModel?) -> Unit = { _, _ -> }

    /**
     * Setter for [onClickLink]
     */
    public open fun setOnClickLinkListener(listener: (uri: Uri, contentTracking: ContentTrackingModel?) -> Unit) {
        this.onClickLink = listener
    }
}
