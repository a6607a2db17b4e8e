package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme

/**
 * Padding follows requiredHeight, so the 38.dp bottom padding comes out of the 80.dp height,
 * leaving 42.dp for the content.
 */
internal val urgentIllustration: @Composable () -> Unit = {
    AdCardContentIllustration(
        modifier = Modifier
            .requiredHeight(80.dp)
            .width(140.dp)
            .padding(bottom = 38.dp),
    )
}

/**
 * Uses the accent container colours, the softer pair compared with the top-ad tag, so the two tags
 * look different.
 */
internal val BoxScope.urgentTag: @Composable BoxScope.() -> Unit
    get() = {
        AdPhotoTag(
            stringResId = fr.ixvator.features.adoptions.R.string.adoptions_urgent_card_top_label,
            textColor = SparkTheme.colors.onAccentContainer,
            backgroundColor = SparkTheme.colors.accentContainer
        )
    }
