/*
 * Closed set of two singleton actions; a when over them needs no else.
 */
package fr.ixvator.rating.inapp.ui

internal sealed class Action {
    data object Recommend : Action()
    data object Feedback : Action()
}
