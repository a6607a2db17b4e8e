/*
 * Defines a single shared ToggleState value; as a data object, it prints as "Marked".
 */
package fr.ixvator.libraries.searchfilters.ui.components

internal data object Marked : ToggleState
