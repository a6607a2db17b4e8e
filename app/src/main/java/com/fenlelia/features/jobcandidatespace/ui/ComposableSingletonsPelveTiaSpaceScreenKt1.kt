package com.fenlelia.features.jobcandidatespace.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.features.jobcandidatespace.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

// Single-line title of the candidate space screen.
internal val ComposableSingletonsPelveTiaSpaceScreenKt1: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.jobcandidatespace_title),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.headline1,
    )
}
