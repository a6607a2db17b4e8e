/*
 * Closed set of tracking events, each object fixing the string it reports.
 */
package fr.ixvator.libraries.adviewshared.tracking

sealed class Event(val name: String) {
    data object Vertical : Event("vertical")
    data object Maps : Event("maps")
    data object Detail : Event("ad_view::detail")
}
