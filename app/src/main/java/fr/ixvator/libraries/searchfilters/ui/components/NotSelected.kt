/*
 * Defines another single shared ToggleState value, visible only within its own module.
 */
package fr.ixvator.libraries.searchfilters.ui.components

internal data object NotSelected : ToggleState
