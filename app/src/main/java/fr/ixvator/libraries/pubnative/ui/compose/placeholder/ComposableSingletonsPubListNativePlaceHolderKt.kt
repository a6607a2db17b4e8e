/*
 * Holds one shared composable lambda that draws the placeholder for a list-style native ad slot.
 * The placeholder is a 200dp-wide illustration tinted with the theme's supportVariant color, with
 * a localized content description.
 */
package fr.ixvator.libraries.pubnative.ui.compose.placeholder

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration

import fr.ixvator.libraries.pubnative.R

/**
 * Because this is an internal object, the lambda is created once and reused by any caller in the
 * module.
 */
internal object ComposableSingletonsPubListNativePlaceHolderKt {
    @Suppress("ComposableName", "ktlint:standard:function-naming")
    @JvmField
    val lambda1: @Composable () -> Unit = { Illustration(
          modifier = Modifier
              .width(200.dp),
          drawableRes = R.drawable.pub_native_listing_placeholder_advertising,
          colorFilter = ColorFilter.tint(SparkTheme.colors.supportVariant),
          contentDescription = stringResource(R.string.pub_native_content_description_placeholder)
    )
     }
}
