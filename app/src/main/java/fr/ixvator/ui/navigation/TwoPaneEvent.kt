/*
 * Posted once the two-pane details container finishes expanding or collapsing.
 */
package fr.ixvator.ui.navigation

sealed class TwoPaneEvent {
    object ExpandedEvent : TwoPaneEvent()
    object CollapsedEvent : TwoPaneEvent()
}
