/*
 * Draws a scrollable escrow explainer screen with a close button at the top, whose illustration
 * and texts depend on the search mode. The illustration appears only in portrait. Each highlighted
 * heading is drawn by sectionItem as an icon beside a line of text, both in the theme's primary
 * text color.
 */
package app.flow.mapping

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.carousel.Dimens
import app.icons.AppIcon
import app.fenlelio.IconProvider
import app.numberplate.CloseButtonContent
import app.numberplate.CloseIconButton
import app.search.mode.SearchMode
import app.ui.compose12.ResourceImage
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import app.ui.theme.asTextStyle
import com.google.android.gms.internal.measurement.TintedIcon

@Composable
fun escrowContextContent(
    escrowContextType: SearchMode, onCloseClick: () -> Unit, modifier: Modifier = Modifier
) {

    // Reading LocalConfiguration here makes the content recompose when the orientation changes.
    val currentConfiguration = LocalConfiguration.current
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.verticalScroll(scrollState).fillMaxWidth()
    ) {
        VerticalSpacer(Dimens.sectionSpacing)
        CloseButtonContent(
            title = {},
            navigationIcon = { CloseIconButton(onClick = onCloseClick) }
        )

        // The illustration is only shown in portrait orientation
        if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {

            // Used as an expression, so the when must cover every SearchMode; adding a mode means
            // adding a drawable here.
            val mediaResource =
                when (escrowContextType) {
                    SearchMode.Generic -> R.drawable.v4_generic_2
                    SearchMode.Vacation -> R.drawable.v4_vacation_2
                }

            // A null content description marks the image as decorative for accessibility; Crop
            // scales it to fill the full width and trims the overflow.
            ResourceImage(
                mediaResource,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth()
            )

        }

        VerticalSpacer(Dimens.sectionSpacing)
        // The text block is inset 16dp on each side, while the image above spans the full width.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.v4_underline_your_safety),
            )

            VerticalSpacer(Dimens.sectionSpacing)

            // For example, Vacation gives the in-person-not-required heading, and the matching
            // description follows below.
            val subTitle =
                when (escrowContextType) {

                    SearchMode.Generic -> {
                        stringResource(R.string.v4_it_is_made_simple)
                    }

                    SearchMode.Vacation -> {
                        stringResource(R.string.v4_in_person_not_required)
                    }
                }

            // This heading row uses the escrow highlight icon; the later secure-payments row uses
            // its own icon.
            sectionItem(text = subTitle, icon = IconProvider.escrowHighlight())

            VerticalSpacer(Dimens.itemSpacing)

            val contentRes =
                when (escrowContextType) {

                    SearchMode.Generic -> {
                        R.string.v4_it_is_made_simple_description
                    }

                    SearchMode.Vacation -> {
                        R.string.v4_in_person_not_required_description
                    }
                }

            Text(
                text = stringResource(contentRes),
            )


            VerticalSpacer(Dimens.sectionSpacing)

            // Both modes take this branch, so the secure-payments section is always shown; only
            // its description differs per mode.
            when (escrowContextType) {
                SearchMode.Generic, SearchMode.Vacation -> {
                    sectionItem(
                        text = stringResource(R.string.v4_secure_payments),
                        icon = IconProvider.securePayments()
                    )

                    VerticalSpacer(Dimens.itemSpacing)

                    val subText =
                        when (escrowContextType) {

                            SearchMode.Generic -> {
                                R.string.v4_secure_payments_description
                            }

                            SearchMode.Vacation -> {
                                R.string.v4_secure_payments_description_vacation
                            }
                        }

                    Text(
                        text = stringResource(subText),
                    )

                    // A trailing spacer keeps a gap below the last text at the end of the scroll.
                    VerticalSpacer(Dimens.itemSpacing)
                }

            }
        }
    }
}

/**
 * Draws one heading row: a 20dp icon, an 8dp gap, then the text in body typography, centered
 * vertically.
 */
@Composable
fun sectionItem(text: String, icon: AppIcon, modifier: Modifier = Modifier) {
    // The same color serves as icon tint and text color, so both follow the theme together.
    val textColor = ThemeColorsLocal.current.textPrimary()
    Row(verticalAlignment = Alignment.CenterVertically) {

        TintedIcon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = textColor)
        HorizontalSpacer(8.dp)
        Text(text = text, color = textColor, style = asTextStyle(LocalAppTypography.current.body))
    }
}
