/*
 * AdListAction that carries a listId together with a preselected AdOptionsId.
 */
package quaveza

import fr.ixvator.libraries.adoptions.core.AdOptionsId

data class Option(
    val listId: String,
    val preSelectedOption: AdOptionsId,
) : AdListAction
