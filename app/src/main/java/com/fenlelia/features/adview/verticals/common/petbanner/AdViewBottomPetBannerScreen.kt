/*
 * Renders a pet banner at the bottom of an ad view with Jetpack Compose. The screen composable
 * reads showPetBanner from the view model and composes the banner, with extra-large padding, only
 * when that flag is true. The banner is a rounded, filled box holding a message beside an
 * illustration, with a tappable "more info" text below them that passes a URL from string
 * resources to openUrl on the current context. The shared textStyle is the base that the banner
 * adapts to the theme.
 */
package com.fenlelia.features.adview.verticals.common.petbanner

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.extensions.openUrl
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewPetBannerViewModel
import fr.ixvator.libraries.adviewverticals.common.R as AdViewR
import fr.ixvator.libraries.compose.common.SpaceSize
import com.fenlelia.spark.res.annotatedStringResource

/**
 * The banner copies this style and replaces its color and font family with theme values, so only
 * its size, weight and line height take effect there.
 */
@SuppressLint("PrivateResource")
val textStyle: TextStyle = TextStyle(
    fontFamily = FontFamily(Font(com.fenlelia.spark.R.font.nunito_sans_regular)),
    color = Color(0xFF202730),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 16.sp
)

@SuppressLint("ComposeModifierMissing")
@Composable
internal fun AdViewBottomPetBannerScreen(
    viewModel: AdViewPetBannerViewModel
) {
    // There is no else branch, so when the flag is false nothing is composed and the screen takes
    // up no space.
    if (viewModel.showPetBanner) {
        AdViewBottomPetBanner(modifier = Modifier.padding(SpaceSize.xlarge))
    }
}

@SuppressLint("PrivateResource")
@Composable
internal fun AdViewBottomPetBanner(
    modifier: Modifier = Modifier
) {

    // The message and the link text share this one style, so they always look the same.
    val style = textStyle.copy(
        color = SparkTheme.colors.onAlert,
        fontFamily = SparkTheme.typography.caption.fontFamily
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before the padding, so the 16dp inset lies inside the filled
        // rounded area.
        Row(
            modifier = Modifier
                .background(
                    color = Color(0xFFFFE600),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
                    verticalAlignment = Alignment.Top
                ) {

                    // weight(1f) gives the text all the width the illustration leaves, so a long
                    // message wraps instead of pushing the logo out of the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = AdViewR.string.adview_bottom_pet_banner_message),
                        style = style

                    )

                    // ContentScale.None draws the image at its intrinsic size, and the null
                    // description keeps it out of accessibility announcements.
                    Illustration(
                        AdViewR.drawable.logorf1,
                        contentDescription = null,
                        contentScale = ContentScale.None
                    )
                }

                val moreInfoAnnotated = annotatedStringResource(id = AdViewR.string.adview_bottom_pet_banner_more_info)

                val context = LocalContext.current

                // stringResource is composable, so the URL must be read here rather than inside
                // onClick.
                val url = stringResource(id = AdViewR.string.adview_bottom_pet_banner_url)
                // onClick ignores the tapped character offset, so a tap anywhere on the text opens
                // the URL.
                ClickableText(
                    text = moreInfoAnnotated,
                    style = style,
                    onClick = {
                        context.openUrl(url)
                    }
                )
            }
        }

    }
}
