/*
 * Shows a full-width, horizontally centered column with an error illustration, a technical-issue
 * title and a description, all taken from shared common resources. A preview draws it inside the
 * preview theme for each supplied parameter.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.compose.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeMedium
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.common.android.R
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * A generic error screen with a technical error message.
 */
@Composable
fun GenericError(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and full width plus 24dp vertical padding are chained
    // after it, so these are always applied on top of what the caller passes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so accessibility services skip the image and rely on
        // the title and description text.
        Illustration(
            R.drawable.commonandroid_illu_error,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(id = R.string.commonandroid_error_technical_issue_title),
            style = SparkTheme.typography.display3
        )
        VerticalSpacer(16.dp)
        // Only the description sits inside EmphasizeMedium, so it gets medium emphasis while the
        // title keeps the display3 style.
        EmphasizeMedium {
            Text(text = stringResource(id = R.string.commonandroid_error_technical_issue_description))
        }
    }
}

/**
 * The provider supplies the parameter values, and the preview renders once for each of them.
 */
@Preview(showBackground = true)
@Composable
fun Preview_GenericError(
    @PreviewParameter(SparkPreviewParamProvider::class)
    param: SparkPreviewParam
) {
    PreviewTheme(param) {
        GenericError()
    }
}
