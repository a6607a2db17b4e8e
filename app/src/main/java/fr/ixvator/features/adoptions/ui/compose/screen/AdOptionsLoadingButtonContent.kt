package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled

/**
 * Composable resource for the loading screen button content.
 */
internal val AdOptionsLoadingButtonContent: @Composable () -> Unit = {
    ButtonFilled(
        onClick = AdOptionsLoadingButtonAction,
        text = "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = false,
    )
}
