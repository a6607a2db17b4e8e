/*
 * Holds only the checked flag, and copy() yields an updated immutable state.
 */
package fr.ixvator.libraries.searchfilterscompose

data class PrivateCheckBoxState(
    val isChecked: Boolean
)
