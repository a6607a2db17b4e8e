package adview.booking

import fr.ixvator.common.android.TextResource

/**
 * Search action that opens the given url; toString reports it as "Browser".
 */
data class BrowserCta(
    override val label: TextResource,
    val url: String,
) : BookingEvent {
    // String form uses the short variant name.
    override fun toString(): String = "Browser(label=" + label + ", url=" + url + ")"
}
