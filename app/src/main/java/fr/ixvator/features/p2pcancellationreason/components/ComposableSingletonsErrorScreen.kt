/*
 * Provides a reusable composable that shows the shared technical-issue message as centered caption
 * text.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.R as commonandroidR

/**
 * A top-level val, so every caller shares this one lambda instance; the text comes from the common
 * android module's strings.
 */
internal val errorScreenMessage: @Composable () -> Unit = {
    Text(
        text = stringResource(commonandroidR.string.commonandroid_error_technical_issue_message),
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.caption,
    )
}
