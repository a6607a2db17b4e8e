/*
 * Event carrying a list id; the host CTA screen shows its lead-submission dialog when this event
 * arrives.
 */
package adview.hostcta

internal data class EnableAdBookableSuccess(
    val listId: String,
) : HostCtaEvent
