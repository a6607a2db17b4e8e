/*
 * Event carrying an ad's list id, emitted to ask for the ad-options redirection.
 */
package adview.hostcta

internal data class AdOptionsRedirection(
    val listId: String,
) : HostCtaEvent
