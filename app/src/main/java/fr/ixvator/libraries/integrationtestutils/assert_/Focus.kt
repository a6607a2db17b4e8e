/*
 * Closed two-state value saying whether a view is expected to be focused or unfocused.
 */
package fr.ixvator.libraries.integrationtestutils.assert_

sealed class Focus {
    object Focused : Focus()
    object Unfocused : Focus()
}
