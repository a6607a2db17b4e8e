/*
 * Renders a shadowed card describing subscription feature packages: three texts at the top, a
 * stacked illustration of three overlapping cards, then three benefit entries for price,
 * flexibility and visibility. FeaturePackagesInfo reads every label from FeaturePackagesViewState
 * as a string resource id and resolves it with stringResource during composition. FeatureInfoCard
 * builds the illustration by chaining InfoCardHeader, InfoCardMiddle and InfoCardFooter vertically
 * in a ConstraintLayout. Each of those rows is indented further and shifted further up than the
 * one before, so the cards cascade. Their own labels are literal strings rather than resources.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.FeaturePackagesViewState

@Composable
fun FeaturePackagesInfo(
    featurePackages: FeaturePackagesViewState,
    modifier: Modifier = Modifier,
) {
    // The shadow and the Surface use the same small shape, so the drawn shadow follows the card's
    // rounded corners.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 6.dp,
                shape = SparkTheme.shapes.small,
                spotColor = SparkTheme.colors.onSurface,
            ),
        shape = SparkTheme.shapes.small
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only the header fills the width; the title and description below wrap to their text
            // width inside the Column.
            Text(
                text = stringResource(featurePackages.packagesHeader),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline1
            )
            Text(
                text = stringResource(featurePackages.packagesTitle),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight
            )
            Text(
                text = stringResource(featurePackages.packagesDescription),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )

            // No horizontal padding is applied here, so the illustration spans the card edge to
            // edge, and each row supplies its own left indent.
            FeatureInfoCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
            )

            // The 24dp bottom padding separates consecutive entries, and on the last entry it also
            // forms the card's bottom margin.
            BenefitEntry(
                featureTitle = stringResource(featurePackages.priceTitle),
                featureDescription = stringResource(featurePackages.priceDescription),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
            )
            BenefitEntry(
                featureTitle = stringResource(featurePackages.flexibilityTitle),
                featureDescription = stringResource(featurePackages.flexibilityDescription),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
            )
            BenefitEntry(
                featureTitle = stringResource(featurePackages.visibilityTitle),
                featureDescription = stringResource(featurePackages.visibilityDescription),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
            )
        }
    }
}

@Composable
fun FeatureInfoCard(modifier: Modifier = Modifier) {
    ConstraintLayout(modifier = modifier) {
        // Vertical order comes only from the links below, not from the order the children are
        // declared. Declaring the footer first and the header last draws the header over the
        // middle card and the middle over the footer where their offsets overlap.
        val (header, middle, footer) = createRefs()

        InfoCardFooter(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(footer) {
                    // Links use laid-out bounds, and offset does not change those bounds. So the
                    // container still reserves the full height of all three rows even though the
                    // cards are drawn higher.
                    top.linkTo(middle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        InfoCardMiddle(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(middle) {
                    top.linkTo(header.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        InfoCardHeader(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

@Composable
fun InfoCardHeader(modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // The 10dp spacer plus the 8dp x offset puts this card's left edge at 18dp. The middle
        // card sits at 58dp (50 + 8) and the footer at 83dp (75 + 8), which produces the
        // staircase.
        HorizontalSpacer(10.dp)

        // fillMaxWidth takes the width left after the spacer, and the x offset then pushes the
        // card 8dp past the row's end.
        Surface(
            color = SparkTheme.colors.background,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .offset(x = 8.dp)
                .shadow(
                    elevation = 6.dp,
                    shape = SparkTheme.shapes.small,
                    spotColor = SparkTheme.colors.onSurface
                ),
            shape = SparkTheme.shapes.small
        ) {
            Text(
                text = "Header",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                style = SparkTheme.typography.caption
            )
        }
    }
}

@Composable
fun InfoCardMiddle(modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        HorizontalSpacer(50.dp)

        Surface(
            color = SparkTheme.colors.background,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .offset(x = 8.dp, y = (-16).dp)
                .shadow(
                    elevation = 6.dp,
                    shape = SparkTheme.shapes.small,
                    spotColor = SparkTheme.colors.onSurface
                ),
            shape = SparkTheme.shapes.small
        ) {
            Text(
                text = "Middle",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                style = SparkTheme.typography.caption
            )
        }
    }
}

@Composable
fun InfoCardFooter(modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        HorizontalSpacer(75.dp)

        Surface(
            color = SparkTheme.colors.background,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .offset(x = 8.dp, y = (-30).dp)
                .shadow(
                    elevation = 6.dp,
                    shape = SparkTheme.shapes.small,
                    spotColor = SparkTheme.colors.onSurface
                ),
            shape = SparkTheme.shapes.small
        ) {
            Text(
                text = "Footer",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                style = SparkTheme.typography.caption
            )
        }
    }
}
