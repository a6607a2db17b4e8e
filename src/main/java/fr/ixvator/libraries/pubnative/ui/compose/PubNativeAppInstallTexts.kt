/*
 * Lays out the text column of an app-install native ad in Compose: a bold title, a description, a
 * row with the rating and a store badge, then a footer with a sponsored label and a call-to-action
 * button. The caller supplies the texts, the rating and the click handler. The function holds no
 * state; it arranges Spark theme components from top to bottom inside the given modifier.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.tokens.dim1

import fr.ixvator.libraries.pubnative.R
import fr.ixvator.libraries.pubnative.ui.compose.rating.PubNativeRatingBar

/**
 * The default call-to-action text is read from resources during composition, so callers who pass
 * nothing get the localized download label. The click handler defaults to a no-op. The max-line
 * limits apply only to the title and the description.
 */
@Suppress("LongParameterList")
@Composable
public fun PubNativeAppInstallTexts(
    title: String,
    description: String,
    rating: Float,
    modifier: Modifier = Modifier,
    appCallToActionText: String = stringResource(id = R.string.pub_native_download),
    appCallToActionClick: () -> Unit = {},
    titleMaxLines: Int = 2,
    descriptionMaxLines: Int = 4
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The 8dp horizontal padding lines the texts up with the rating bar, and the extra 6dp top
        // spacing sits only above the title. With titleMaxLines = 2, a title that would wrap to
        // three lines shows two, and the second ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 6.dp),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = titleMaxLines,
            style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
        )

        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = descriptionMaxLines,
            style = SparkTheme.typography.caption
        )

        // The arguments are positional (modifier, horizontal arrangement, vertical alignment), so
        // the bar and the badge are centered vertically on one line.
        Row(
            Modifier.padding(top = 8.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            PubNativeRatingBar(
                Modifier.padding(horizontal = 8.dp),
                rating
            )
            // The badge has no content description, so accessibility services skip it. Its height
            // comes from a dimension resource rather than from the image's own size.
            Illustration(
                painter = painterResource(id = R.drawable.pub_native_ic_google_play_badge),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(
                        dimensionResource(
                            R.dimen.pub_native_listing_native_appinstall_button_height
                        )
                    )
            )
        }

        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width left after the button is measured, which
            // pushes the button to the end of the row.
            Text(
                text = stringResource(id = R.string.pub_native_info_sponsored),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption
            )

            // The arrow icon is drawn after the text, and a tap calls appCallToActionClick
            // directly.
            ButtonGhost(
                onClick = appCallToActionClick,
                text = appCallToActionText,
                intent = ButtonIntent.Support,
                icon = SparkIcons.arrowRight,
                iconSide = IconSide.END
            )
        }
    }
}
