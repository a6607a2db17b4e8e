/*
 * Shows an ordered list of steps as a vertical timeline, usable from XML layouts through StepsView
 * or directly as a composable. The view keeps its data in a Compose-observable state property, and
 * Content passes those steps, as an immutable list, to the StepsView composable inside
 * LighthouseTheme. Each step becomes a row with an icon column on the left and its description
 * text on the right. The current step gets a filled icon, highlighted text and wider spacing.
 * Every step but the last also gets a connector line below its icon.
 */
package fr.ixvator.libraries.vehicledesign.ui.steps

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.fenlelia.spark.tools.preview.setupEditMode
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleVerticalDivider
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.max

/**
 * View xml backed by the [StepsView] Compose component.
 */
public class StepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * State of the [StepsView].
     * @property steps The list of steps.
     */
    public data class State(
        val steps: List<Step> = emptyList(),
    )

    /**
     * State of the [StepsView].
     */
    public var state: State by mutableStateOf(State())

    /**
     * Content reads state, so assigning a new State recomposes the list.
     */
    @Composable
    override fun Content() {
        LighthouseTheme(isLegacy = false) {
            StepsView(steps = state.steps.toImmutableList())
        }
    }

    override fun onAttachedToWindow() {
        // This setup runs only when isInEditMode is true, and before the base class attaches.
        if (isInEditMode) setupEditMode()
        super.onAttachedToWindow()
    }
}

@Composable
fun StepsView(
    steps: ImmutableList<Step>,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val lastIndex = steps.lastIndex

        steps.forEachIndexed { index, step ->
            val isLast = index >= max(lastIndex, 0)
            // This one value sets both the gap above the row and the gap between the icon and its
            // connector line, so the current step gets 4dp for each and other steps get 2dp.
            val divider = if (step.isCurrentStep) 4.dp else 2.dp
            if (index != 0) {
                VerticalSpacer(height = divider)
            }
            // The intrinsic max height lets the icon column's fillMaxHeight match the text's
            // height, including its 16dp bottom padding, so the connector line reaches down toward
            // the next step.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (step.isCurrentStep) {
                        CurrentStepIcon()
                    } else {
                        NextStepIcon()
                    }

                    if (!isLast) {
                        VehicleVerticalDivider(
                            modifier = Modifier.padding(top = divider)
                        )
                    }
                }
                // weight(1f) gives the text all the width left after the icon column.
                Text(
                    text = stringResource(step.descriptionResId),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, bottom = 16.dp),
                    style = if (step.isCurrentStep) {
                        SparkTheme.typography.body2.highlight
                    } else {
                        SparkTheme.typography.body2
                    }
                )
            }
        }
    }
}

@Composable
fun CurrentStepIcon() {
    Surface(
        modifier = Modifier.size(24.dp),
        shape = SparkTheme.shapes.full,
        color = SparkTheme.colors.mainContainer
    ) {

    }
}

@Composable
fun NextStepIcon() {
    // The 4dp padding sits inside the 24dp size, so this icon takes up the same 24dp slot as
    // CurrentStepIcon and the columns stay aligned.
    Surface(
        modifier = Modifier
            .size(24.dp)
            .padding(4.dp),
        shape = SparkTheme.shapes.full,
        color = SparkTheme.colors.neutralContainer
    ) {

    }
}
