/*
 * Renders a full-screen, scrollable error state made of a warning illustration, a centered title
 * and a dimmed description. Margins between them shrink in landscape. Alongside the layout, it
 * raises an error snackbar with the given message and a retry label through the shared snackbar
 * host state. The margin helpers read the current configuration's orientation, so they must be
 * called from composition.
 */
package fr.ixvator.features.melvania.ui.compose.error

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim3
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.ui.compose.TestTag
import fr.ixvator.libraries.compose.common.snackbar.MultiStatusSnackbarHostState

@Composable
fun ErrorScreen(
    multiStatusSnackbarHostState: MultiStatusSnackbarHostState,
    innerPaddings: PaddingValues,
    errorTitle: String,
    errorDescription: String,
    errorMessage: String,
    modifier: Modifier = Modifier,
) {
    // Side padding is fixed at 16dp, while top and bottom come from the caller's inner paddings.
    // Padding is placed before verticalScroll, so it applies to the viewport rather than to the
    // scrolled content.
    Column(
        modifier = modifier
            .semantics { testTag = TestTag.ErrorScreen.tag }
            .fillMaxSize()
            .padding(start = 16.dp, top = innerPaddings.calculateTopPadding(), end = 16.dp,
        bottom = innerPaddings.calculateBottomPadding())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Portrait gives 32dp around the image and 16dp under the title; landscape halves these to
        // 16dp and 8dp.
        val imageMargins = defineImageMargins()
        val textMargins = defineTextMargins()
        VerticalSpacer(imageMargins)
        Illustration(
            R.drawable.holidays_host_booking_management_img_warning,
            stringResource(R.string.holidays_host_booking_management_content_description_image_warning)
        )
        VerticalSpacer(imageMargins)
        Text(
            text = errorTitle,
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Center)
        VerticalSpacer(textMargins)
        EmphasizeDim3 {
            Text(
                text = errorDescription,
                style = SparkTheme.typography.caption,
                textAlign = TextAlign.Center
            )
        }
    }
    // The label is resolved here because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val actionLabel = stringResource(R.string.holidays_host_booking_management_error_button_retry)
    // Keyed on errorMessage, so recomposing with the same text does not show the snackbar again,
    // while a new message cancels the running effect and launches a fresh one.
    LaunchedEffect(errorMessage) {
        multiStatusSnackbarHostState.showErrorSnackbar(
            message = errorMessage,
            actionLabel = actionLabel,
        )
    }
}

/**
 * Returns 16dp in landscape and 32dp for any other orientation, including undefined.
 */
@Composable
fun defineImageMargins(): Dp {
    return if(LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE){
        16.dp
    } else {
        32.dp
    }
}

/**
 * Same orientation test, giving 8dp in landscape and 16dp otherwise.
 */
@Composable
fun defineTextMargins(): Dp {
    return if(LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE){
        8.dp
    } else {
        16.dp
    }
}
