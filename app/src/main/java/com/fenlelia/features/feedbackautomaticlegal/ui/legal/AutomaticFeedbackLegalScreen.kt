/*
 * Shows a legal screen as a scaffold with an empty body, whose top bar's close button hands
 * control back through onNavigation.
 */
package com.fenlelia.features.feedbackautomaticlegal.ui.legal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.features.feedbackautomaticlegal.ui.navigation.AutomaticFeedbackLegalTopBar
import com.fenlelia.spark.components.scaffold.Scaffold

@Composable
internal fun AutomaticFeedbackLegalScreen(
    modifier: Modifier = Modifier,
    onNavigation: () -> Unit = {}
) {
    Scaffold (
        modifier,
        topBar = {
            AutomaticFeedbackLegalTopBar(onCloseClick = { onNavigation() })
        }
    ) {}
}
