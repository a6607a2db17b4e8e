/*
 * Draws a bottom banner for an ad view: a padded outer column holds a rounded, colored row, whose
 * inner column stacks a text-and-image row above a tappable link. The text style starts from a
 * shared base style and then takes its color and font family from the current theme locals.
 * Tapping the link opens a URL from string resources with an ACTION_VIEW intent.
 */
package adview.petbanner

import android.content.Intent
import android.net.Uri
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
import app.ui.common.annotatedStringResource
import app.carousel.Dimens
import app.ui.image.ResourceImage
import app.ui.text.Text
import app.ui.theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal

/**
 * Base style for the banner text; AdViewBottomPetBanner replaces its color and font family, so
 * only its size, weight and line height reach the banner unchanged.
 */
val bannerTextStyle = TextStyle(
    color = Color(0xFF202730),
    fontSize = 12.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(2131296259)),
    lineHeight = 16.sp,
)

@Composable
fun AdViewBottomPetBanner(modifier: Modifier = Modifier) {
    val textStyle = bannerTextStyle.copy(
        color = ThemeColorsLocal.current.onSurface,
        fontFamily = AppTypographyLocal.current.body.fontFamily,
    )
    Column(modifier = modifier.padding(Dimens.contentPadding)) {
        Row(
            modifier = Modifier
                .background(Color(0xFFFFE600), RoundedCornerShape(4.dp))
                .padding(16.dp),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)) {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End)) {
                    // Weight 1f gives the text the width left after the image and the 16dp gap, so
                    // long text wraps instead of pushing the image out of the row.
                    Text(
                        text = stringResource(2132083778),
                        modifier = Modifier.weight(1f),
                        style = textStyle,
                    )
                    ResourceImage(2131231579, contentDescription = null, contentScale = ContentScale.FillBounds)
                }
                val linkText = annotatedStringResource(2132083779)
                val context = LocalContext.current
                val url = stringResource(2132083780)
                // The click offset is ignored, so a tap anywhere on the text opens the URL;
                // startActivity throws if no activity can handle the VIEW intent.
                ClickableText(
                    text = linkText,
                    style = textStyle,
                    onClick = { _ -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                )
            }
        }
    }
}
