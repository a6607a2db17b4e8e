package com.fenlelia.features.p2pgetshippinglabel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.features.p2pgetshippinglabel.R
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons

/**
 * The get-shipping-label screen: a top bar whose close button calls [onClose], over a button that
 * calls [onSuccess].
 */
@Composable
internal fun P2PGetShippingLabelScreen(
    onClose: () -> Unit,
    onSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(sparkIcon = SparkIcons.Close, contentDescription = stringResource(R.string.button_close))
                    }
                }
            )
        }
    ) {
        ButtonFilled(
            onClick = onSuccess,
            text = stringResource(R.string.common_ok),
            modifier = Modifier.padding(it).padding(16.dp)
        )
    }
}
