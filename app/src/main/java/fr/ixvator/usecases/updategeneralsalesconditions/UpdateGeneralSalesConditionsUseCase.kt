/*
 * Reads and writes one string value in shared preferences. Both methods use the same constant key,
 * so a value stored by the setter is the one the getter reads back.
 */
package fr.ixvator.usecases.updategeneralsalesconditions

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class UpdateGeneralSalesConditionsUseCase @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager
) {

    fun getLastGeneralSalesConditions(): String? =
        sharedPreferencesManager.get(LAST_GENERAL_SALES_CONDITIONS_KEY, null)

    fun setLastGeneralSalesConditions(value: String?) {
        sharedPreferencesManager.put(LAST_GENERAL_SALES_CONDITIONS_KEY, value)
    }

    @VisibleForTesting
    companion object {
        /**
         * The key is visible to tests so they can seed or check the same preference entry
         * directly.
         */
        const val LAST_GENERAL_SALES_CONDITIONS_KEY: String = "last_general_sales_conditions"
    }
}
