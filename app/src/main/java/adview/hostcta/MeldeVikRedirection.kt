/*
 * Event carrying a list id, emitted to ask for the MeldeVik redirection.
 */
package adview.hostcta

internal data class MeldeVikRedirection(
    val listId: String,
) : HostCtaEvent
