/*
 * Draws a fixed skeleton of the ad options card while the options load. From top to bottom it
 * shows an illustration in loading form, three text-line placeholders that get narrower, and three
 * tall rounded bars. Everything sits in one horizontally centered column with fixed spacers
 * between items, so it reads no state and takes no input.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.adoptions.ui.compose.optionscard.description.AdCardIllustration

/**
 * Composable resource showing placeholders while the ad options are loading.
 */
internal val AdOptionsLoadingPlaceholderContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(56.dp)
        // The illustration gets null as its second argument and loading = true, and takes 48% of
        // the column width.
        AdCardIllustration(
            modifier = Modifier.padding(end = 2.dp).fillMaxWidth(0.48f),
            null,
            loading = true,
        )
        VerticalSpacer(60.dp)
        // A full-width 24dp bar in the title position.
        Box(modifier = Modifier.height(24.dp).fillMaxWidth().placeholder(true))
        VerticalSpacer(24.dp)
        // The body lines shrink from full width to 67% and then 31%, so the block ends on a short
        // line.
        Box(modifier = Modifier.height(16.dp).fillMaxWidth().placeholder(true))
        VerticalSpacer(8.dp)
        Box(modifier = Modifier.height(16.dp).fillMaxWidth(0.67f).placeholder(true))
        VerticalSpacer(8.dp)
        Box(modifier = Modifier.height(16.dp).fillMaxWidth(0.31f).placeholder(true))
        VerticalSpacer(56.dp)
        // clip comes before placeholder, so the placeholder fill is drawn inside the theme's large
        // rounded shape.
        Box(modifier = Modifier.height(56.dp).fillMaxWidth().clip(SparkTheme.shapes.large).placeholder(true))
        VerticalSpacer(16.dp)
        Box(modifier = Modifier.height(56.dp).fillMaxWidth().clip(SparkTheme.shapes.large).placeholder(true))
        VerticalSpacer(16.dp)
        Box(modifier = Modifier.height(56.dp).fillMaxWidth().clip(SparkTheme.shapes.large).placeholder(true))
    }
}
