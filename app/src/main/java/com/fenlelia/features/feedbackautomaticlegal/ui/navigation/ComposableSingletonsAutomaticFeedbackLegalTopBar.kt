/*
 * Provides the two fixed composable pieces that the legal top bar passes to TopAppBar. The title
 * is an empty block, and the action content is a close icon sized at SpaceSize.large.
 */
package com.fenlelia.features.feedbackautomaticlegal.ui.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Stored as object-level values, so the top bar reuses the same lambda instances each time it
 * recomposes.
 */
internal object ComposableSingletonsAutomaticFeedbackLegalTopBar {
    // Empty top bar title
    val lambda1: @Composable () -> Unit = {}

    // Close icon shown in the top bar action button
    val lambda2: @Composable () -> Unit = {
        Icon(
            SparkIcons.close,
            contentDescription = null,
            modifier = Modifier.size(SpaceSize.large)
        )
    }
}
