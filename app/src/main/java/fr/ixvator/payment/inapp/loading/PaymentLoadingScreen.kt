/*
 * Draws an indeterminate circular progress indicator centred in a full-size box, with a tooling
 * preview rendered once per supplied parameter.
 */
package fr.ixvator.payment.inapp.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenlelia.spark.components.progress.CircularProgressIndicatorIndeterminate
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
internal fun PaymentLoadingScreen(modifier: Modifier = Modifier) {
    // The caller's modifier is extended here, so it sizes the box rather than the spinner.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart default for this child only.
        CircularProgressIndicatorIndeterminate(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun preview(@PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam) {
    // PreviewTheme applies the theme variant described by each supplied param.
    PreviewTheme(param) {
        PaymentLoadingScreen()
    }
}
