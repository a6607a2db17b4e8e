/*
 * Immutable helper-text value: a required body, plus optional title and link.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

data class HelperTextState(val title: String? = null, val body: String, val link: String? = null)
