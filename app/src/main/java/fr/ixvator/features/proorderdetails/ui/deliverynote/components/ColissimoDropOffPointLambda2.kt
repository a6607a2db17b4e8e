/*
 * Draws the drop-off point layout on a Surface in the theme background colour; as a ColumnScope
 * extension it can only be called inside a Column.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface

@Composable
fun ColumnScope.ColissimoDropOffPointLambda2() {
    Surface(
        color = SparkTheme.colors.background
    ) {
        ColissimoDropOffPointLambda1()
    }
}
