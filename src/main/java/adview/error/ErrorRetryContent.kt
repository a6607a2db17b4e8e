/*
 * Builds the body of an error screen as a Compose lambda that takes the scaffold's padding. The
 * body is a scrollable, centred column with an illustration, a title, a message and an optional
 * retry button. The outer function is not itself composable, so string lookups happen only when
 * the returned lambda runs in composition.
 */
package adview.error

import adview.R
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.Button
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.carousel.Dimens
import image.Icon
import text.Text
import theme.LocalThemeColors
import theme.LocalTypography

/**
 * The parameter order is title, retry flag, retry callback, then message, so callers passing the
 * two Ints positionally must keep the message last. The padding is applied after verticalScroll,
 * so the insets lie inside the scrolling area and move with the content.
 */
fun ErrorRetryContent(
    @StringRes titleResId: Int,
    showRetry: Boolean,
    onRetryClick: () -> Unit,
    @StringRes messageResId: Int,
): @Composable (PaddingValues) -> Unit = { values ->
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(values),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration is decorative, so its content description is null and accessibility
        // services skip it. It has a fixed 256 by 170 dp size and no top padding.
        Icon(
            R.drawable.icon_error_illustration,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = Dimens.contentSpacing,
                    bottom = Dimens.contentSpacing,
                    end = Dimens.contentSpacing,
                )
                .size(width = 256.dp, height = 170.dp)
        )

        Text(
            stringResource(id = titleResId),
            modifier = Modifier
                .padding(bottom = Dimens.contentSpacing)
                .fillMaxWidth(),
            color = LocalThemeColors.current.onSurface,
            style = LocalTypography.current.headline,
        )

        // The message uses buttonSpacing below it, not contentSpacing, to set the gap before the
        // retry button.
        Text(
            stringResource(id = messageResId),
            modifier = Modifier
                .padding(bottom = Dimens.buttonSpacing)
                .fillMaxWidth(),
            color = LocalThemeColors.current.onSurface,
            style = LocalTypography.current.body,
        )

        // Without retry, the column ends at the message.
        if (showRetry) {
            Button(
                onClick = onRetryClick,
                text = stringResource(R.string.ui_retry_button_title),
                modifier = Modifier.fillMaxWidth(),
                style = ButtonIntent.Main,
            )
        }
    }
}
