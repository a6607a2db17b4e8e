/*
 * Declares an empty sealed interface, so its implementations must stay within this module and
 * package.
 */
package fr.ixvator.libraries.searchfilters.ui.components

internal sealed interface ToggleState
