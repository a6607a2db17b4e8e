/*
 * Draws a small info icon from the shared icon library with a fixed "Info" description. Padding
 * comes before size, so the 16dp icon sits inside 16dp of space on each side, 48dp across in all.
 */
package fr.ixvator.features.adoptions.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import fr.ixvator.libraries.icons.R

@Composable
internal fun AdOptionsPromoBannerLambda1() {
    // The description text is hard-coded rather than read from string resources.
    Icon(
        painter = painterResource(R.drawable.design_ic_info),
        contentDescription = "Info",
        modifier = Modifier
            .padding(16.dp)
            .size(16.dp),
    )
}
