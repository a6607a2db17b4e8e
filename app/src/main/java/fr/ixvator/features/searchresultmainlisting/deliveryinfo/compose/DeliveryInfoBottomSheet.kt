/*
 * Shows a modal bottom sheet about delivery, with a title and a paragraph whose middle span opens
 * a URL when tapped. The container shares a BottomSheetVisibility flag with its caller. The sheet
 * is composed only while that flag is true, and both the sheet's dismiss request and a back press
 * set it to false. A back press first hides the sheet through the hide extension and clears the
 * flag only once that job finishes.
 */
package fr.ixvator.features.searchresultmainlisting.deliveryinfo.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.searchresultmainlisting.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun DeliveryInfoBottomSheetContainer(
    visibility: BottomSheetVisibility,
    modifier: Modifier = Modifier,
) {
    // The sheet starts Hidden and skips the partially expanded state, so it moves only between
    // hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, initialValue = SheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    // The handler is enabled only while the sheet is not Hidden; at other times back presses go to
    // other handlers.
    BackHandler(sheetState.currentValue != SheetValue.Hidden) {
        sheetState
            .hide(coroutineScope)
            .invokeOnCompletion {
                // invokeOnCompletion also runs when the job is cancelled, so the flag is cleared
                // even if hiding is interrupted.
                visibility.visible = false
            }
    }

    // When the flag is false, the sheet is removed from composition rather than kept hidden.
    if (visibility.visible) {
        DeliveryInfoBottomSheet(
            sheetState = sheetState,
            onDismissRequest = {
                visibility.visible = false
            },
            modifier = modifier
        )
    }

}

@Composable
fun DeliveryInfoBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        modifier = modifier,
    ) {
        DeliveryInfoBottomSheetContent()
    }
}

@Composable
fun DeliveryInfoBottomSheetContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.search_result_main_listing_delivery_more_info_title),
            style = SparkTheme.typography.headline1
        )
        Spacer(modifier = Modifier.size(8.dp))
        DeliveryInfoText()
    }
}

@Composable
fun DeliveryInfoText() {
    val uriHandler = LocalUriHandler.current
    val buyerProtectionUrl = stringResource(
        R.string.search_result_main_listing_delivery_more_info_details_url
    )
    val firstSpanText = stringResource(
        R.string.search_result_main_listing_delivery_more_info_details_first_span
    )
    val secondSpanText = stringResource(
        R.string.search_result_main_listing_delivery_more_info_details_second_span
    )
    val thirdSpanText = stringResource(
        R.string.search_result_main_listing_delivery_more_info_details_third_span
    )
    // The plain spans take the ambient content color, so they follow whatever color the sheet
    // provides.
    val textSpanStyle = SparkTheme.typography.body2
        .copy(color = LocalContentColor.current)
        .toSpanStyle()
    val secondSpanStyle = SparkTheme.typography.body2.highlight.copy(color = SparkTheme.colors.info).toSpanStyle()

    // The link range is half-open. For example, a first span of 10 characters and a second of 5
    // give offsets 10 until 15, which covers characters 10 to 14.
    val secondSpanStart = firstSpanText.length
    val secondSpanEnd = firstSpanText.length + secondSpanText.length
    val annotatedText = buildAnnotatedString {
        withStyle(textSpanStyle) {
            append(firstSpanText)
        }
        withStyle(secondSpanStyle) {
            append(secondSpanText)
        }
        withStyle(textSpanStyle) {
            append(thirdSpanText)
        }
    }
    // onClick receives the character offset that was tapped. A tap outside the second span does
    // nothing.
    ClickableText(
        text = annotatedText,
        onClick = { offset ->
            if (offset in secondSpanStart until secondSpanEnd) {
                uriHandler.openUri(buyerProtectionUrl)
            }
        }
    )
}

// Hides the sheet from the given scope and returns the launched job.
fun SheetState.hide(coroutineScope: CoroutineScope): Job = coroutineScope.launch {
    // The returned job completes when this call returns or is cancelled, and the container's
    // completion handler relies on that.
    hide()
}
