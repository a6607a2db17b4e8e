/*
 * Immutable holder for whether the title-only switch is checked.
 */
package fr.ixvator.libraries.searchfilterscompose

class TitleOnlySwitchState(val isChecked: Boolean)
