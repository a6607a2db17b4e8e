/*
 * Compose UI for a calendar error screen shown inside AdOptionsScaffold. CalendarContent fills the
 * scaffold's three slots: a close button bar on top, a full-width action button at the bottom, and
 * a scrollable error message in the ad card area. Neither callback is handled here. Each is passed
 * straight down, so the close and update actions are the caller's to handle. All spacing comes
 * from Dimens, and the error title takes its style from LocalTypography.
 */
package app.calendar3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.carousel.Dimens
import app.compose.ui.AdOptionsScaffold
import app.designsystem.LocalTypography
import app.ui.compose12.CloseButtonContent
import app.ui.compose12.CloseIconButton
import app.ui.compose12.Icon2 as Icon
import app.ui.lambdas.Button
import com.fenlelia.spark.components.spacer.VerticalSpacer
object CalendarComposables {

    @Composable
    fun CalendarContent(
        onCloseButtonClick: () -> Unit,
        onUpdateCalendarButtonClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The scaffold hands paddingValues to adCardContent, and ErrorContent applies them, so the
        // message is offset by the amounts the scaffold gives.
        AdOptionsScaffold(
            modifier = modifier,
            topBarContent = {
                BottomSheetContent(onClose = onCloseButtonClick)
            },
            bottomBarContent = {
                ActionButton(onClick = onUpdateCalendarButtonClick)
            },
            adCardContent = { paddingValues ->
                ErrorContent(modifier = Modifier.padding(paddingValues))
            }
        )
    }

    @Composable
    fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // The button label comes from the this_calendar_is_not_the_latest resource. fillMaxWidth
        // comes before padding, so the padding insets the button inside the full width.
        Button(
            onClick = onClick,
            buttonLabel = stringResource(R.string.this_calendar_is_not_the_latest),
            modifier = modifier.fillMaxWidth().padding(Dimens.spacingLarge)
        )
    }

    @Composable
    fun ErrorContent(
        modifier: Modifier = Modifier
    ) {
        // Padding comes before verticalScroll, so the inset stays fixed while only the column's
        // contents scroll when they exceed the available height.
        Column(
            modifier = modifier
                .padding(Dimens.spacingLarge)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description gives screen readers a label for the error image.
            Icon(
                drawableRes = R.drawable.ic_error_mechanic_calendar_absent,
                contentDescription = stringResource(R.string.content_description_error_image)
            )
            // A large gap separates the icon from the title, and the small gap below keeps the
            // title close to its body text.
            VerticalSpacer(size = Dimens.spacingLarge)

            Text(
                text = stringResource(R.string.something_went_wrong),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.title
            )
            VerticalSpacer(size = Dimens.spacingSmall)

            // The body text uses the default style, unlike the title above it.
            Text(text = stringResource(R.string.please_try_again))
        }
    }

    @Composable
    fun BottomSheetContent(onClose: () -> Unit, modifier: Modifier = Modifier) {
        // closeButtonView is left empty, so the only control this bar shows is the navigation
        // close icon.
        CloseButtonContent(
            closeButtonView = {},
            modifier = modifier,
            navigationIcon = {
                CloseIconButton(onClick = onClose)
            }
        )
    }
}
