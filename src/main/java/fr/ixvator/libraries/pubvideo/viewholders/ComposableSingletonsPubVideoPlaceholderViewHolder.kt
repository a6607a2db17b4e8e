/*
 * Holds one shared composable lambda that draws the advertising placeholder illustration at a
 * fixed 200 dp width; being a val in an object, every caller gets the same lambda instance.
 */
@file:Suppress("UndocumentedPublicFunction", "UndocumentedPublicClass")

package fr.ixvator.libraries.pubvideo.viewholders

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import fr.ixvator.libraries.pubvideo.R

object `ComposableSingletons$PubVideoPlaceholderViewHolderKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        Illustration(
            painter = painterResource(id = R.drawable.pubvideo_listing_placeholder_advertising),
            contentDescription = stringResource(id = R.string.pubvideo_content_description_placeholder),
            modifier = Modifier.width(width = 200.dp),
            colorFilter = ColorFilter.tint(
                color = SparkTheme.colors.supportVariant
            )
        )
    }
}
