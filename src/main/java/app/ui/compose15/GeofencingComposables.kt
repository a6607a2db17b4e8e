/*
 * Holds small UI pieces and mappers for the geofencing placeholder: a retry tile, a centered
 * disclaimer with a clickable legal-mentions line, a field-by-field copy of a geofencing response
 * into the placeholder model, and a conversion of a result into an error state. The composables
 * keep no state and take their click handlers from the caller, and the two mappers are plain
 * extension functions with no side effects.
 */
package app.ui.compose15

import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse
import ad.model.PubGeofencingPlaceholder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dispatch5.renderTile
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.carousel.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.themedColor
import app.result4.ErrorResult
import app.result4.UnknownFailure
import app.result4.Result2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text

@Composable
internal fun RetryButton(
    onRetryButtonClick: () -> Unit,
) {
    // The retry content goes into the tile's right slot, and the left padding uses Dimens.padding
    // on both axes.
    renderTile(
        modifier = Modifier,
        leftContentPadding = PaddingValues(
            horizontal = Dimens.padding,
            vertical = Dimens.padding,
        ),
        rightContent = {
            RetryContent(onRetryButtonClick = onRetryButtonClick)
        },
    )
}

@Composable
internal fun LegalMentions(
    onLegalMentionsClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val disclaimerText = stringResource(id = R.string.ad_geofencing_placeholder_item_disclaimer)
        Text(
            text = disclaimerText,
            color = themedColor(LocalAppColors.current.textColor),
            style = LocalAppTypography.current.caption,
        )
        VerticalSpacer(height = 8)
        // Only this second line reacts to taps, while the disclaimer above stays plain text; both
        // use the theme's text color and caption style.
        Text(
            text = annotatedStringResource(id = R.string.ad_geofencing_placeholder_item_legal_mentions),
            modifier = Modifier.clickable(
                onClick = onLegalMentionsClick,
            ),
            color = themedColor(LocalAppColors.current.textColor),
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Each of the six fields is copied under the same name, so a field added to the response needs its
 * own line here.
 */
internal fun PubGeofencingResponse.toGeofence() = PubGeofencingPlaceholder(
    iris = iris,
    zipcode = zipcode,
    poi = poi,
    region = region,
    department = department,
    country = country,
)

/**
 * Only Empty and Failure return a value; any other Result2 falls through to the else branch and
 * throws NoWhenBranchMatchedException.
 */
internal fun Result2.toUiState(): ErrorResult = when {
    this == Result2.Empty -> ErrorResult.Empty
    this is Result2.Failure -> UnknownFailure(error = throwable)
    else -> {
        throw NoWhenBranchMatchedException()
    }
}
