/*
 * CgvEvent with the chosen option id and a mutable subcategory id list.
 */
package app.adoptions4

import fr.ixvator.libraries.adoptions.core.AdOptionsId

data class OptionsSelectionChanged(
    val selectedAdOptionId: AdOptionsId,
    val subCategoryIds: ArrayList<String>
) : CgvEvent()
