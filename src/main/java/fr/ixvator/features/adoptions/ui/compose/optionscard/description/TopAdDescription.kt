package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.adoptions.R

/**
 * Declared as a BoxScope extension so the tag can only be supplied where a Box scope exists; uses
 * the strong accent pair, unlike the container pair of the urgent tag.
 */
internal val BoxScope.topAdTag: @Composable BoxScope.() -> Unit
    get() = {
        AdPhotoTag(
            stringResId = R.string.adoptions_featured_card_top_label,
            textColor = SparkTheme.colors.onAccent,
            backgroundColor = SparkTheme.colors.accent
        )
    }

/**
 * Padding comes after requiredHeight, so the 20.dp top padding is taken from inside the 34.dp,
 * leaving 14.dp for the content.
 */
internal val topAdIllustration: @Composable () -> Unit = {
    AdCardContentIllustration(
        modifier = Modifier
            .width(140.dp)
            .requiredHeight(34.dp)
            .padding(top = 20.dp)
    )
}
