/*
 * Shows a promo banner card only when a PromoBannerUi is supplied. Inside the card, an
 * illustration sits at the top left, a centred column holds the styled caption and a countdown fed
 * with the promo end date, and an info button sits at the bottom right. The info button passes the
 * legal explanations text back to the caller. The caption combines three text resources into one
 * annotated string, resolved through the current context's resources.
 */
package fr.ixvator.features.adoptions.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toStringOrEmpty
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.PromoBannerUi
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.tokens.contentColorFor

@Composable
fun AdOptionsPromoBanner(
    ui: PromoBannerUi?,
    onInfoIconClick: (TextResource) -> Unit,
) {
    // A null ui returns before anything is composed, so passing null hides the banner entirely.
    ui ?: return

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = BrikkeTheme.shapes.extraSmall,
        backgroundColor = BrikkeTheme.colors.primaryContainer,
        contentColor = contentColorFor(SnackbarDefaults.backgroundColor),
    ) {
        // The Box lets the image, column and button overlap, each placed by its own align modifier
        // instead of stacking.
        Box {
            Image(
                painter = painterResource(id = R.drawable.adoptions_illustration_promo_rocket),
                modifier = Modifier.align(Alignment.TopStart),
                contentDescription = "Illustration",
            )
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The fixed spacers (40, 24 and 22 dp) set the column's vertical rhythm around the
                // caption and countdown.
                Spacer(modifier = Modifier.height(40.dp))
                PromoBannerCaption(promoBannerUi = ui)
                Spacer(modifier = Modifier.height(24.dp))
                Countdown(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    endDate = ui.endDate,
                )
                Spacer(modifier = Modifier.height(22.dp))
            }
            IconButton(
                onClick = { onInfoIconClick(ui.promoLegalExplanations) },
                modifier = Modifier
                    .align(Alignment.BottomEnd),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_information),
                    contentDescription = stringResource(
                        R.string.assistive_technologies_promo_banner_info_icon,
                    ),
                )
            }
        }
    }
}

@Composable
fun PromoBannerCaption(
    modifier: Modifier = Modifier,
    promoBannerUi: PromoBannerUi,
) {
    // The context is read here because each TextResource needs Resources to turn into a string.
    val context = LocalContext.current
    Text(
        text = buildAnnotatedString {
            withStyle(style = BrikkeTheme.typography.title2.toSpanStyle()) {
                append(promoBannerUi.captionStart.toStringOrEmpty(context.resources))
            }
            append(" ")
            // The percent reuses the title2 span style and overrides only its colour, so it
            // matches the caption start in size and weight but stands out in the primary colour.
            withStyle(
                style = BrikkeTheme.typography.title2
                    .toSpanStyle()
                    .copy(color = BrikkeTheme.colors.primary),
            ) {
                append(promoBannerUi.promoPercent.toStringOrEmpty(context.resources))
            }
            // The newline moves captionEnd onto its own line, set in the smaller body style below
            // the title-sized first line.
            append("\n")
            withStyle(
                style = BrikkeTheme.typography.body.toSpanStyle(),
            ) {
                append(promoBannerUi.captionEnd.toStringOrEmpty(context.resources))
            }
        },
        modifier = modifier,
        textAlign = TextAlign.Center,
    )
}

@Preview
@Composable
fun PreviewAdOptionsPromoBanner() {
    PreviewTheme {
    }
}
