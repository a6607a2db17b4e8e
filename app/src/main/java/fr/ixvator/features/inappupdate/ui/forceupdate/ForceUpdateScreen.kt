/*
 * Shows a full-height, scrollable screen asking the user to update the app. It has a decorative
 * illustration, a fixed title, a description passed in by the caller, and two stacked buttons. The
 * screen keeps no state of its own. Both clicks go straight to the given callbacks, so the caller
 * decides what each button leads to.
 */
package fr.ixvator.features.inappupdate.ui.forceupdate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth
import fr.ixvator.features.inappupdate.R

@Composable
internal fun ForceUpdateScreen(
    description : String,
    onUpdateClicked: () -> Unit,
    onUpdateImpossibleClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll modifier comes before the horizontal padding, so the margins belong to the
    // scrolled content. bodyWidth is applied after them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Layout.bodyMargin)
            .bodyWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Illustration(
            drawableRes = R.drawable.inappupdate_app_carrousel,
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = 40.dp)
        )
        // The title always comes from resources, and only the description text below changes from
        // one caller to another.
        Text(
            text = stringResource(R.string.inappupdate_deprecation_title),
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(16.dp)
        Text(
            text = description,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        // IntrinsicSize.Max sizes this column to its widest child, and fillMaxWidth on each button
        // then stretches both to that width. For example, if one label needs 200dp and the other
        // 150dp, both buttons become 200dp wide.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.Start
        ) {
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                onClick = onUpdateClicked,
                text = stringResource(R.string.inappupdate_deprecation_update_button)
            )
            // The outlined style with the Support intent gives the "impossible update" action less
            // emphasis than the filled update button above it.
            ButtonOutlined(
                modifier = Modifier.fillMaxWidth(),
                onClick = onUpdateImpossibleClicked,
                intent = ButtonIntent.Support,
                text = stringResource(
                    R.string.inappupdate_deprecation_impossible_update_button
                )
            )
        }
        // This spacer leaves a small gap below the buttons at the end of the scrolled content.
        VerticalSpacer(8.dp)
    }
}
