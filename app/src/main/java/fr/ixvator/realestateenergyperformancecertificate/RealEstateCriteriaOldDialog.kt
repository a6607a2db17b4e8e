/*
 * Shows a single drawable with no accessibility description. A 16dp padding on every side is
 * appended to the caller's modifier.
 */
package fr.ixvator.realestateenergyperformancecertificate

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.image.Image

import androidx.compose.foundation.layout.padding

@Composable
fun RealEstateCriteriaOldDialog(
    @DrawableRes drawableId: Int,
    modifier: Modifier = Modifier
) {
    Image(
        drawableId,
        contentDescription = null,
        modifier = modifier.padding(16.dp),
    )
}
