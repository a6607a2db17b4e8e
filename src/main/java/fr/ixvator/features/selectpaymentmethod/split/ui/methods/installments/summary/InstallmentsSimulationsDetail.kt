/*
 * Renders the installment simulations detail screen as one scrolling list whose items depend on
 * the SimulationsState passed in. The outer Column fills the space and links nested scrolling to
 * the hosting view system, while the inner LazyColumn takes the remaining height. Loading and
 * Error each emit a single item. Simulations emits a title section, one row per simulation, a fees
 * caption, a separator and a general legal caption, in that order. TitleSection supplies the
 * heading and logo at the top of that list.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailViewModel.SimulationsState

@Composable
internal fun InstallmentsSimulationsDetail(
    simulationsState: InstallmentsSimulationsDetailViewModel.SimulationsState,
    modifier: Modifier = Modifier
) {
    // The interop nested-scroll connection lets scrolling of the Compose list cooperate with a
    // scrollable parent from the Android View system.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // weight(1f) gives the list whatever height the Column has left, and animateContentSize
        // eases its size change when the state switches, for example from Loading to Simulations.
        LazyColumn(
            contentPadding = PaddingValues(
                vertical = 24.dp,
                horizontal = 16.dp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .animateContentSize(
                    tween(
                        easing = LinearOutSlowInEasing
                    )
                )
        ) {
            // Each branch only adds items to the lazy list, so a new state recomposes the list
            // with a different set of items.
            when (simulationsState) {
                is SimulationsState.Loading -> item {
                    loadingContent()
                }

                is SimulationsState.Simulations -> {
                    item {
                        TitleSection()
                        VerticalSpacer(24.dp)
                    }

                    // With a null key, rows are identified by position. Each row carries its own
                    // 16dp trailing spacer, so the last row is spaced from the fees caption too.
                    // An empty list leaves only the title and the legal texts.
                    items(
                        items = simulationsState.simulations,
                        key = null,
                        itemContent = { simulation ->
                            InstallmentsSimulationUi(simulation)
                            VerticalSpacer(16.dp)
                        }
                    )

                    // This caption uses the full onSurface colour, while the closing legal caption
                    // uses the dimmed variant.
                    item {
                        Text(
                            text = stringResource(
                                id = R.string.select_payment_method_split_installments_simulation_detail_legals_lbc_fees
                            ),
                            color = SparkTheme.colors.onSurface,
                            style = SparkTheme.typography.caption
                        )
                        VerticalSpacer(16.dp)
                    }

                    item {
                        separatorContent()
                    }

                    // The spacer comes first here so the 16dp gap sits below the separator; the
                    // list's 24dp bottom padding then follows the text.
                    item {
                        VerticalSpacer(16.dp)
                        Text(
                            text = stringResource(
                                id = R.string.select_payment_method_split_installments_simulation_detail_legals
                            ),
                            color = SparkTheme.colors.onSurface.dim1,
                            style = SparkTheme.typography.caption
                        )
                    }
                }

                is SimulationsState.Error -> item {
                    errorContent()
                }
            }
        }
    }
}

/**
 * Places a headline1 heading above a logo illustration, 8dp apart. The logo has a fixed 47 by 15dp
 * size and a content description taken from a string resource.
 */
@Composable
internal fun TitleSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(
                id = R.string.select_payment_method_split_installments_simulation_detail_title
            ),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(8.dp)
        Illustration(
            R.drawable.select_payment_method_split_oney_logo,
            stringResource(
                id = R.string.select_payment_method_split_installments_simulation_detail_oney_logo_cs
            ),
            modifier = Modifier.size(47.dp, 15.dp)
        )
    }
}
