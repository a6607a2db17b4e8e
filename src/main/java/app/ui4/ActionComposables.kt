/*
 * Builds two screen blocks from string resources. The first is a prompt with a headline, body text
 * and a pair of labelled buttons with icons, and each click goes back to the caller. The second is
 * a centred brand-rating block whose rating value and change callback pass straight through to a
 * rating bar. None of these composables keeps state of its own, so the caller owns the rating and
 * every click handler.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lanmetra.creation.ComposeHost
import app.lanmetra.creation.DividerHelper
import app.fenlelio.IconProvider
import app.shared.SharedInstance
import app.ui.compose15.ReviewScreens
import ui.theme.AppTypography

@Composable
fun PrimaryButtonSection(
    modifier: Modifier,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    val containerModifier = ComposeHost.Z(
            modifier, ComposeHost.V()
    )
    Column(
            modifier = containerModifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight(1f) modifiers handed to DividerHelper.G here and below ask for equal shares
        // of the Column's leftover height, and two of them come between the text and the buttons.
        DividerHelper.G(Modifier.weight(1f))

        HeadlineAndBody(
                headlineText = stringResource(R.string.promote_first_heading),
                bodyText = stringResource(R.string.promote_first_paragraph),
                false,
                modifier = Modifier.fillMaxWidth(1f)
        )

        DividerHelper.G(Modifier.weight(1f))

        DividerHelper.G(Modifier.weight(1f))

        // Buttons Section
        val buttonRowModifier = Modifier.fillMaxWidth(1f)

        // The slots are crossed here. The caller's onPrimaryButtonClick goes to the secondary
        // slot, which has the registration label. onSecondaryButtonClick goes to the primary slot,
        // which has the 'later' label.
        ActionButtonRow(
                secondaryButtonText = stringResource(R.string.registration_button_label),
                secondaryButtonIcon = IconProvider.R(),
                primaryButtonText = stringResource(R.string.common_button_later),
                primaryButtonIcon = IconProvider.j0(),
                onSecondaryButtonClick = onPrimaryButtonClick,
                onPrimaryButtonClick = onSecondaryButtonClick,
                modifier = buttonRowModifier
        )
    }
}

@Composable
fun BrandRatingSection(
    rating: Int,
    brandName: String,
    onRatingChanged: (Int) -> Unit,
    modifier: Modifier
) {
    Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BrandNameText(brandName)
        Spacer(modifier = Modifier.height(8.dp))
        // rating and onRatingChanged are handed on unchanged, so the value shown is whatever the
        // caller passes in on this composition.
        ReviewScreens.renderRatingBar(
                rating = rating,
                onRatingChanged = onRatingChanged
        )
    }
}

@Composable
fun BrandNameText(
    brandName: String,
    modifier: Modifier = Modifier
) {
    // brandName fills the format argument of the resource string, so the displayed sentence
    // changes with each brand passed in.
    Text(
            text = stringResource(id = R.string.web_review_do_you_want_to_rate, brandName),
            style = AppTypography.current.f,
            textAlign = TextAlign.Center,
            modifier = modifier
    )
}

/**
 * A plain, non-composable accessor that reads SharedInstance.lazyInstance.value on each call, so
 * it can be used outside composition.
 */
fun sharedInstance(): SharedInstance = SharedInstance.lazyInstance.value
