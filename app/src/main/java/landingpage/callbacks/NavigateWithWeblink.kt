/*
 * A LandingPageBase subtype carrying one web Uri, compared by value as a data class.
 */
package landingpage.callbacks

import android.net.Uri

data class NavigateWithWeblink(val weblink: Uri) : LandingPageBase()
