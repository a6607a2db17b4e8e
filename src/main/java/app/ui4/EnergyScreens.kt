/*
 * Builds the Compose content for an energy-rating help modal and a tinted button used elsewhere in
 * the UI. HelperModalContent is the entry point. It lays out a title, description and subtitle,
 * then embeds either EnergyRateContent or EnergyRateDetails depending on the report type, and ends
 * with a paragraph whose one tagged span opens a URL. TintedButtonWithLabel wraps a plain label
 * string and delegates to TintedButton, which picks a background colour from the warning level and
 * hands rendering to TintedButtonContent.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.energy.EnergyReportType
import app.ui.compose13.WarningLevel
import app.ui.banner.TintedButtonContent
import app.ui.button.ButtonState
import app.ui.dimens.screenHorizontalPadding
import app.ui.image.DrawableImage
import app.ui.text.annotatedStringResource
import ui.theme.AppTypography
import app.ui.theme.LocalShapes
import app.ui.theme.LocalThemeColors
import app.support.Preconditions
import app.support.StringResources

/**
 * Stateless holder for composables; it holds no fields, so every value comes from parameters,
 * composition locals or string resources.
 */
object EnergyScreens {

    @Composable
    fun EnergyRateContent(modifier: Modifier = Modifier) {
        Column(modifier) {
            // Group headings pass the body style through AppTypography.copyWithNormalWeight, which
            // sets them apart from the plain body paragraphs below.
            Text(
                text = StringResources.get(R.string.energy_rate_content_2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = AppTypography.copyWithNormalWeight(AppTypography.LocalTypography.current.body)
            )
            Text(
                text = StringResources.get(R.string.energy_rate_content_1),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = AppTypography.LocalTypography.current.body
            )
            // FillWidth scales the drawable so its width matches the column and its height follows
            // the aspect ratio.
            DrawableImage(
                R.drawable.pic_energy_rating,
                "Energy Rate picture",
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = StringResources.get(R.string.energy_rate_content_1_detail),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                style = AppTypography.LocalTypography.current.body
            )
            Text(
                text = StringResources.get(R.string.energy_rate_content_3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                style = AppTypography.copyWithNormalWeight(AppTypography.LocalTypography.current.body)
            )
            DrawableImage(
                R.drawable.pic_energy_label,
                "Energy Rate picture",
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                contentScale = ContentScale.FillWidth
            )
        }
    }

    @Composable
    fun HelperModalContent(helperModalEnergyType: EnergyReportType, modifier: Modifier = Modifier) {
        // Read during composition so the click lambda below can capture it; composition locals
        // cannot be read inside the callback itself.
        val uriHandler = LocalUriHandler.current
        val title = StringResources.get(
            if (helperModalEnergyType == EnergyReportType.values()[0]) R.string.energy_rate_infomodal_title1
            else R.string.energy_rate_infomodal_title2
        )

        // verticalScroll comes before padding, so the padding sits inside the scrolled area and
        // moves with the content instead of staying fixed.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                style = Preconditions.get().title
            )
            Text(
                text = annotatedStringResource(R.string.energy_rate_infomodal_description, 0),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                style = Preconditions.get().body
            )
            Text(
                text = StringResources.get(R.string.energy_rate_infomodal_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = AppTypography.copyWithNormalWeight(Preconditions.get().body)
            )
            // Uses the same comparison as the title, so the title and the embedded block always
            // match each other.
            if (helperModalEnergyType == EnergyReportType.values()[0]) {
                // The nested blocks style their text from AppTypography.LocalTypography, whereas
                // the modal's own text uses Preconditions.get().
                EnergyRateContent()
            } else {
                EnergyRateDetails()
            }
            Text(
                text = annotatedStringResource(R.string.energy_rate_infomodal_conclusion, 0),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                style = Preconditions.get().body
            )
            val url = StringResources.get(R.string.energy_rate_infomodal_link_url)
            // Seven resource strings are joined into one AnnotatedString so they wrap as a single
            // paragraph. Only the sixth carries the link colour and a "linkTag" annotation.
            val content = buildAnnotatedString {
                withStyle(Preconditions.get().body.toSpanStyle()) {
                    append(StringResources.get(R.string.energy_label_intro_text_1))
                }
                withStyle(Preconditions.get().body.toSpanStyle()) {
                    append(StringResources.get(R.string.energy_label_intro_text_2))
                }
                withStyle(Preconditions.get().body.toSpanStyle()) {
                    append(StringResources.get(R.string.energy_label_intro_text_3))
                }
                withStyle(Preconditions.get().body.toSpanStyle()) {
                    append(StringResources.get(R.string.energy_label_intro_text_4))
                }
                withStyle(Preconditions.get().body.toSpanStyle()) {
                    append(StringResources.get(R.string.energy_label_intro_text_5))
                }
                // The annotation covers exactly the text appended before pop(). For example, if
                // parts one to five total 120 characters and part six has 10, offsets 120 to 129
                // are tagged.
                pushStringAnnotation("linkTag", "linkTag")
                withStyle(Preconditions.get().body.copy(color = Preconditions.colors().link).toSpanStyle()) {
                    append(StringResources.get(R.string.energy_label_intro_text_6))
                }
                // Without pop() the annotation would also cover part seven, making the trailing
                // text open the link too.
                pop()
                withStyle(Preconditions.get().body.toSpanStyle()) {
                    append(StringResources.get(R.string.energy_label_intro_text_7))
                }
            }
            // The base style uses the secondary text colour, but each span's own SpanStyle
            // overrides it, so the visible colours come from the spans.
            ClickableAnnotatedText(
                content,
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                Preconditions.get().body.copy(color = Preconditions.colors().textSecondary),
                onClick = remember(content, uriHandler, url) {
                    // Opens the link when the tagged span is tapped
                    { offset: Int ->
                        if (content.getStringAnnotations("linkTag", offset, offset).isNotEmpty()) {
                            uriHandler.openUri(url)
                        }
                    }
                }
            )
        }
    }

    @Composable
    fun EnergyRateDetails(modifier: Modifier = Modifier) {

        Column(modifier) {
            Text(
                text = StringResources.get(R.string.energy_rate_gas_citric_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = AppTypography.copyWithNormalWeight(AppTypography.LocalTypography.current.body)
            )

            Text(
                text = StringResources.get(R.string.energy_rate_pictogram_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = AppTypography.LocalTypography.current.body
            )
            DrawableImage(
                R.drawable.pic_energy_rating_pictograms,
                "Energy Rate picture",
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = StringResources.get(R.string.energy_rate_necessite_pictograms_pollution),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                style = AppTypography.LocalTypography.current.body
            )
            Text(
                text = StringResources.get(R.string.energy_rate_decarbonation_rating_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = AppTypography.copyWithNormalWeight(AppTypography.LocalTypography.current.body)
            )
            // The second group reuses the same caption and closing paragraph resources as the
            // first; only the heading and image differ.
            Text(
                text = StringResources.get(R.string.energy_rate_pictogram_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = AppTypography.LocalTypography.current.body
            )
            DrawableImage(
                R.drawable.pic_carbon_label,
                "Energy Rate picture",
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = StringResources.get(R.string.energy_rate_necessite_pictograms_pollution),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                style = AppTypography.LocalTypography.current.body
            )
        }
    }

    @Composable
    fun TintedButton(
        state: ButtonState?,
        text: AnnotatedString?,
        backgroundTint: WarningLevel,
        modifier: Modifier,
        contentDescription: String?,
        enabled: Boolean = true
    ) {
        // Used as an expression, this when must cover every WarningLevel, so adding a level will
        // not compile until a background colour is chosen for it here.
        val backgroundTintInt = when (backgroundTint) {
            WarningLevel.Neutral -> LocalThemeColors.current.neutralBackground
            WarningLevel.Warning -> LocalThemeColors.current.warningBackground
        }
        val shape = LocalShapes.current.medium

        Surface(
            modifier = modifier.semantics(mergeDescendants = true) {},
            shape = shape,
            color = backgroundTintInt,
            content = {
                TintedButtonContent(state, null, enabled, backgroundTint, contentDescription, text)
            }
        )
    }

    @Composable
    fun TintedButtonWithLabel(
        state: ButtonState? = null,
        label: String?,
        backgroundTint: WarningLevel,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        enabled: Boolean = true
    ) {
        TintedButton(
            state,
            if (label != null) AnnotatedString(label) else null,
            backgroundTint,
            modifier,
            contentDescription,
            enabled
        )
    }
}
