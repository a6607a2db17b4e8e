package com.fenlelia.spark.components.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.icons.R
import com.fenlelia.spark.icons.SparkIcons

/** The "up" button of a top bar: a back arrow, described by a word, that calls [onClick]. */
@Composable
public fun UpNavigationIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = stringResource(R.string.button_return),
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(SparkIcons.ArrowLeft, contentDescription)
    }
}
