/*
 * Keeps five composable lambdas for the loan calculator, each built once with
 * composableLambdaInstance under a fixed key and stored in a val, so each access returns the same
 * instance. They draw a greeting icon, two text field trailing addons, a slider thumb and a pair
 * of loan duration captions. None of them uses its scope or state argument.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.AddonScope

import fr.ixvator.libraries.adviewshared.R

/**
 * Represents an object that is used to provide singleton composable lambdas for the [AdViewRealEstateLoanCalculator] composables.
 */
internal object `ComposableSingletons$AdViewRealEstateLoanCalculatorKt` {
    /**
     * Row content showing the greetings48 icon token, with the modifier and content description
     * passed as null.
     */
    @Suppress("TopLevelPropertyNaming")
    internal val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -288681515,
        tracked = false,
        block = @Composable { _: RowScope ->
            AdviewSparkGeneratedIcon(
                modifier = null,
                iconToken = AdviewSparkIconTokens.greetings48,
                contentDescription = null
            )
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * Trailing addon for a text field. Its body matches lambda_3, but the different key keeps it a
     * distinct instance and composition group.
     */
    @Suppress("TopLevelPropertyNaming")
    internal val lambda_2: @Composable AddonScope.() -> Unit = composableLambdaInstance(
        key = 2027898098,
        tracked = false,
        block = @Composable { _: AddonScope -> SimulatorTextFieldTrailingIcon() }
    ) as @Composable AddonScope.() -> Unit

    /**
     * Same trailing icon as lambda_2, kept as a separate instance under its own key.
     */
    @Suppress("TopLevelPropertyNaming")
    internal val lambda_3: @Composable AddonScope.() -> Unit = composableLambdaInstance(
        key = 1917326697,
        tracked = false,
        block = @Composable { _: AddonScope -> SimulatorTextFieldTrailingIcon() }
    ) as @Composable AddonScope.() -> Unit

    /**
     * Slider thumb: a 24dp box clipped to the theme's full shape and filled with the basic color
     * in that same shape. It ignores SliderState, so the thumb looks identical at every slider
     * value.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("TopLevelPropertyNaming")
    internal val lambda_4: @Composable (SliderState) -> Unit = composableLambdaInstance(
        key = 1569271169,
        tracked = false,
        block = @Composable { _: SliderState ->
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(SparkTheme.shapes.full)
                    .background(
                        color = SparkTheme.colors.basic,
                        shape = SparkTheme.shapes.full
                    )
            )
        }
    ) as @Composable (SliderState) -> Unit

    /**
     * Emits the minimum caption, then the maximum loan duration caption, as two sibling texts in
     * that order. The caller's layout decides where each one is placed.
     */
    @Suppress("TopLevelPropertyNaming")
    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
        key = -1736440256,
        tracked = false,
        block = @Composable {
            Text(
                text = stringResource(R.string.adview_real_estate_loan_calculator_form_minimum_loan_duration),
                style = SparkTheme.typography.caption
            )
            Text(
                text = stringResource(R.string.adview_real_estate_loan_calculator_form_maximum_loan_duration),
                style = SparkTheme.typography.caption
            )
        }
    ) as @Composable () -> Unit
}
