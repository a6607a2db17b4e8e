/*
 * Draws a bottom bar: a neutral divider above a padded full-width panel with two stacked
 * full-width buttons, outlined secondary first and filled primary below. Each click goes straight
 * to the caller's lambda, and only the primary button shows a loading state.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.VerticalSpacer

@Composable
fun BottomActionBar(
    buttonPrimaryText: String,
    buttonSecondaryText: String,
    isPrimaryButtonInProgress: Boolean,
    onSecondaryClick: (() -> Unit),
    onPrimaryClick: (() -> Unit),
    modifier: Modifier = Modifier
) {
    // The outer Column takes no modifier, so anything the caller passes styles only the button
    // panel below the divider, not the divider itself.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalSectionDivider(
            dividerColor = SparkTheme.colors.neutral
        )

        // Because background comes before padding in the chain, the background color also fills
        // the 16dp inset around the buttons.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .background(color = SparkTheme.colors.background)
                .padding(16.dp)
        ) {
            ButtonOutlined(
                text = buttonSecondaryText,
                onClick = onSecondaryClick,
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(height = 16.dp)
            // The isLoading flag reaches only this filled button; the outlined button gets no such
            // flag.
            ButtonFilled(
                text = buttonPrimaryText,
                onClick = onPrimaryClick,
                isLoading = isPrimaryButtonInProgress,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
