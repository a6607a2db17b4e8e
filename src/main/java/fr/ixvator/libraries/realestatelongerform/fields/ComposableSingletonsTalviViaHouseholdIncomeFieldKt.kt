/*
 * Provides one shared composable lambda for a text field's addon scope that shows the dropdown
 * trailing content. It is created when the object is first accessed.
 */
package fr.ixvator.libraries.realestatelongerform.fields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenlelia.spark.components.textfields.AddonScope
import fr.ixvator.libraries.realestatelongerform.ui.DropdownTrailingContent

object `ComposableSingletons$TalviViaHouseholdIncomeFieldKt` {
    internal val `lambda-1`: @Composable AddonScope.() -> Unit = composableLambdaInstance(
        key = 2065768879,
        tracked = false,
        block = @Composable fun AddonScope.() {
            // The lambda captures no values, so the same instance stays valid across
            // recompositions.
            DropdownTrailingContent()
        },
    ) as @Composable AddonScope.() -> Unit
}
