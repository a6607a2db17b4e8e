/*
 * Lays out an order-details modal as a screen with a close header on top, a bottom action area and
 * a scrollable body between them. OrderModal puts OrderModalHeader in the scaffold's top bar,
 * passes the close callback to it, and places the caller's two ColumnScope slots in columns for
 * the bottom bar and the body. A caller can pass its own ScrollState to read or drive the body's
 * scroll position; otherwise one is remembered for this composition.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize

/**
 * Because content is the last parameter, it can be passed as a trailing lambda, while
 * bottomContent has no default and must be given before it, by name or by position.
 */
@Composable
fun OrderModal(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit = {},
    scrollState: ScrollState = rememberScrollState(),
    snackbarHost: @Composable () -> Unit = {},
    bottomContent: @Composable (ColumnScope.() -> Unit),
    content: @Composable (ColumnScope.() -> Unit),
) {
    // The scaffold padding comes before verticalScroll, so the scroll viewport ends at the top and
    // bottom bars, and the body margin comes after it, so the margin scrolls with the content.
    Scaffold(
        modifier = modifier,
        topBar = {
            OrderModalHeader(onCloseClicked = onCloseClicked)
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = bottomContent
            )
        },
        snackbarHost = snackbarHost,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(scrollState)
                    .padding(horizontal = Layout.bodyMargin)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    )
}

@Composable
fun OrderModalHeader(
    onCloseClicked: () -> Unit
) {
    // Arrangement.End pushes the single close button to the trailing edge of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        EmphasizeDisable {
            IconButton(
                modifier = Modifier.minimumTouchTargetSize(),
                onClick = onCloseClicked
            ) {
                Icon(imageVector = Icons.Outlined.Cancel, contentDescription = "")
            }
        }
    }
}
