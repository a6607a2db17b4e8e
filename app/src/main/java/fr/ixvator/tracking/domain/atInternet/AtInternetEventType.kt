/*
 * Five event types, each mapped to a dotted string value such as click.action.
 */
package fr.ixvator.tracking.domain.atInternet

enum class AtInternetEventType(val value: String) {
    AtClickActionType("click.action"),
    AtClickExitType("click.exit"),
    AtClickNavigationType("click.navigation"),
    AtClickType("click"),
    AtPageDisplayType("page.display")
}
