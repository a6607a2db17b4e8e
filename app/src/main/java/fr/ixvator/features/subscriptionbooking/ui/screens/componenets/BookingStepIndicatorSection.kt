/*
 * Draws a horizontal three-step progress indicator from a BookingStepIndicatorViewState.
 * BookingStepIndicatorSection places three BookingStepBox circles, a label under each and a
 * divider line between neighbours inside one ConstraintLayout. Step one is pinned 40.dp from the
 * start, step three 40.dp from the end, and step two is centred between them. Every circle, label
 * and divider picks a full or dimmed color from the isActivated and isCompleted flags. A step is
 * dimmed only when both flags are false, and each divider takes its color from the step it leads
 * into.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.subscriptionbooking.ui.entities.BookingStepIndicator
import fr.ixvator.features.subscriptionbooking.ui.entities.BookingStepIndicatorViewState
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Reads stepOne, stepTwo and stepThree from viewState. The caller's modifier goes on the outer
 * Box, while the ConstraintLayout fills the width inside it with horizontal and vertical padding.
 */
@Composable
fun BookingStepIndicatorSection(
    viewState: BookingStepIndicatorViewState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpaceSize.xlarge, vertical = 12.dp)
        ) {
            // createRefs hands out eight references, one for each child below. Each one is bound
            // by exactly one constrainAs, so a child added here needs its own ref in this list.
            val (
                stepOneRef,
                stepOneLabelRef,
                dividerOneRef,
                stepTwoRef,
                stepTwoLabelRef,
                dividerTwoRef,
                stepThreeRef,
                stepThreeLabelRef
            ) = createRefs()

            // Anchors step one at the parent's top, 40.dp in from the start edge. Its label and
            // divider one are positioned relative to this ref.
            BookingStepBox(
                indicator = viewState.stepOne,
                modifier = Modifier.constrainAs(stepOneRef) {
                    start.linkTo(
                        parent.start,
                        margin = 40.dp
                    )
                    top.linkTo(parent.top)
                }
            )

            // Linking both start and end to the circle's edges centres the label under it even
            // when the text is wider than the circle. label is a string resource id. This label
            // always uses the full onSurface color, whatever the step's flags.
            Text(
                text = stringResource(viewState.stepOne.label),
                modifier = Modifier.constrainAs(stepOneLabelRef) {
                    start.linkTo(stepOneRef.start)
                    end.linkTo(stepOneRef.end)
                    top.linkTo(
                        stepOneRef.bottom,
                        margin = SpaceSize.medium
                    )
                },
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight
            )

            // fillToConstraints stretches the line across the gap from step one's end to step
            // two's start, less a small margin on each side. Linking top and bottom to step one's
            // circle centres it vertically on that circle. The color follows step two, so the line
            // turns full once step two is activated or completed.
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .constrainAs(dividerOneRef) {
                        start.linkTo(
                            stepOneRef.end,
                            margin = SpaceSize.small
                        )
                        end.linkTo(
                            stepTwoRef.start,
                            margin = SpaceSize.small
                        )
                        top.linkTo(stepOneRef.top)
                        bottom.linkTo(stepOneRef.bottom)
                        width = Dimension.fillToConstraints
                    },
                color = if (!viewState.stepTwo.isActivated && !viewState.stepTwo.isCompleted) {
                    SparkTheme.colors.onBasicContainer.dim3
                } else {
                    SparkTheme.colors.onBasicContainer
                }
            )

            // Linking start to step one's end and end to step three's start makes ConstraintLayout
            // centre step two in the space between them. The reference to stepThreeRef works even
            // though that child is declared further down.
            BookingStepBox(
                indicator = viewState.stepTwo,
                modifier = Modifier.constrainAs(stepTwoRef) {
                    start.linkTo(stepOneRef.end)
                    end.linkTo(stepThreeRef.start)
                    top.linkTo(parent.top)
                }
            )
            // Pending labels use the dim1 variant of onSurface, while pending circles and dividers
            // use dim3 of onBasicContainer. Changing one token does not restyle the other.
            Text(
                text = stringResource(viewState.stepTwo.label),
                modifier = Modifier.constrainAs(stepTwoLabelRef) {
                    start.linkTo(stepTwoRef.start)
                    end.linkTo(stepTwoRef.end)
                    top.linkTo(
                        stepTwoRef.bottom,
                        margin = SpaceSize.medium
                    )
                },
                color = if (!viewState.stepTwo.isActivated && !viewState.stepTwo.isCompleted) {
                    SparkTheme.colors.onSurface.dim1
                } else {
                    SparkTheme.colors.onSurface
                },
                style = SparkTheme.typography.body2.highlight
            )

            // Sits between steps two and three and is stretched and centred the same way as
            // divider one. Its color follows step three.
            Divider(
                modifier = Modifier.constrainAs(dividerTwoRef) {
                    start.linkTo(
                        stepTwoRef.end,
                        margin = SpaceSize.small
                    )
                    end.linkTo(
                        stepThreeRef.start,
                        margin = SpaceSize.small
                    )
                    top.linkTo(stepTwoRef.top)
                    bottom.linkTo(stepTwoRef.bottom)
                    width = Dimension.fillToConstraints
                },
                color = if (!viewState.stepThree.isActivated && !viewState.stepThree.isCompleted) {
                    SparkTheme.colors.onBasicContainer.dim3
                } else {
                    SparkTheme.colors.onBasicContainer
                }
            )

            // Mirrors step one: it is pinned 40.dp in from the parent's end edge and at the top.
            BookingStepBox(
                indicator = viewState.stepThree,
                modifier = Modifier.constrainAs(stepThreeRef) {
                    end.linkTo(
                        parent.end,
                        margin = 40.dp
                    )
                    top.linkTo(parent.top)
                }
            )
            // Centred under step three's circle and dimmed only while step three is neither
            // activated nor completed.
            Text(
                text = stringResource(viewState.stepThree.label),
                modifier = Modifier.constrainAs(stepThreeLabelRef) {
                    start.linkTo(stepThreeRef.start)
                    end.linkTo(stepThreeRef.end)
                    top.linkTo(
                        stepThreeRef.bottom,
                        margin = SpaceSize.medium
                    )
                },
                color = if (!viewState.stepThree.isActivated && !viewState.stepThree.isCompleted) {
                    SparkTheme.colors.onSurface.dim1
                } else {
                    SparkTheme.colors.onSurface
                },

                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}

/**
 * Renders one step as a circle of size SpaceSize.xlarge at the top of a column. The column
 * receives the layout modifier from BookingStepIndicatorSection.
 */
@Composable
fun BookingStepBox(
    indicator: BookingStepIndicator,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip comes before background, so the fill is painted inside the circle. The border is
        // drawn with the same CircleShape, in dim3 for a pending step and full onBasicContainer
        // otherwise.
        Box(
            modifier = Modifier
                .size(SpaceSize.xlarge)
                .clip(CircleShape)
                .border(
                    1.dp,
                    if (!indicator.isCompleted && !indicator.isActivated) {
                        SparkTheme.colors.onBasicContainer.dim3
                    } else {
                        SparkTheme.colors.onBasicContainer
                    },
                    shape = CircleShape
                )
                .background(
                    if (!indicator.isCompleted && !indicator.isActivated) {
                        SparkTheme.colors.surface
                    } else {
                        SparkTheme.colors.basicContainer
                    },
                ),
            contentAlignment = Alignment.Center
        ) {
            // isCompleted is checked first, so it wins over isActivated. For example, a step with
            // both flags true shows the check icon, not its number.
            if (indicator.isCompleted) {
                Icon(
                    sparkIcon = SparkIcons.check,
                    contentDescription = null,
                    tint = if (!indicator.isCompleted && !indicator.isActivated) {
                        SparkTheme.colors.onBasicContainer.dim3
                    } else {
                        SparkTheme.colors.onBasicContainer
                    },
                    size = IconSize.Small
                )
            } else {
                // The string template turns indicator into its text form. For example, a step with
                // both flags false shows its number in dim3 on a surface-colored circle, and
                // activating it switches the number to onBasicContainer on basicContainer.
                Text(
                    text = "${indicator.indicator}",
                    color = if (!indicator.isCompleted && !indicator.isActivated) {
                        SparkTheme.colors.onBasicContainer.dim3
                    } else {
                        SparkTheme.colors.onBasicContainer
                    },
                    style = SparkTheme.typography.body2.highlight
                )
            }
        }
    }
}
