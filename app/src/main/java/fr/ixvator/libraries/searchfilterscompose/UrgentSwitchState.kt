package fr.ixvator.libraries.searchfilterscompose

/**
 * This is the immutable state class for UrgentSwitch composable.
 */
class UrgentSwitchState(val isChecked: Boolean)
