/*
 * Base fragment that stores a link-click callback taking a Uri and optional tracking data. Until a
 * listener is set, invoking onClickLink does nothing.
 */
package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import androidx.fragment.app.Fragment

public open class LandingFragment : Fragment() {

    var onClickLink: (uri: Uri, contentTracking: ContentTrackingModel?) -> Unit = { _, _ -> }

    /**
     * Setter for [onClickLink]
     */
    public open fun setOnClickLinkListener(listener: (uri: Uri, contentTracking: ContentTrackingModel?) -> Unit) {
        this.onClickLink = listener
    }
}
