/*
 * Draws a Surface filled with the theme's main container color, sized and placed only by the
 * modifier the caller passes in.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.awareness

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface

@Composable
public fun SellerInvitation(modifier: Modifier = Modifier){
    Surface(
        modifier = modifier,
        color = SparkTheme.colors.mainContainer,
    ) {
    }
}
