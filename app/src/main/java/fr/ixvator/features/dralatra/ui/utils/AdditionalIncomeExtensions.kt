/*
 * Allows adding another income only when every entry has a real type and fewer than five entries
 * exist.
 */
package fr.ixvator.features.dralatra.ui.utils

import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType

internal fun List<AdditionalIncome>.canAddAdditionalIncome() =
    all { it.type != null && it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME } && size < 5
