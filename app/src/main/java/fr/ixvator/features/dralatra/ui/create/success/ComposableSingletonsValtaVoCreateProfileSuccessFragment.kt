/*
 * Holds a composable lambda for the success screen's body: a full-width column, inset by the
 * padding it receives, with a centered headline title above a centered, neutral-colored
 * description, 8 dp apart.
 */
package fr.ixvator.features.dralatra.ui.create.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.dralatra.R

/**
 * Padding is applied after fillMaxWidth, so it insets the content inside the full-width column
 * rather than widening it.
 */
internal val lambda1: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each text fills the width itself so that TextAlign.Center centers it across the column;
        // Alignment.Start alone would not center it.
        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_creation_profile_success_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )
        // Laid out like the title, but in body style and the neutral color.
        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_creation_profile_success_description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.neutral
        )
    }
}
