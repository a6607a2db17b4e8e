/*
 * Closed two-state value saying whether a view is expected to be selected or unselected.
 */
package fr.ixvator.libraries.integrationtestutils.assert_

sealed class Selection {
    object Selected : Selection()
    object Unselected : Selection()
}
