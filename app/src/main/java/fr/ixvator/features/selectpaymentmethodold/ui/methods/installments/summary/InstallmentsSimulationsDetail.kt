/*
 * Shows a scrolling detail screen of installment simulations, driven by the SimulationsState
 * passed in from its view model. In the Simulations state, the list shows a header, one card per
 * simulation and then the legal texts. TitleSection supplies that header: a headline title above a
 * logo illustration. The outer Column links its scrolling to a host View, so the screen can sit
 * inside View-based scrolling containers.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeMedium
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsDetailViewModel.SimulationsState

/**
 * Contains the composables for the Installments Simulations Detail view.
 */

@Composable
fun InstallmentsSimulationsDetail(
    simulationsState: SimulationsState,
    modifier: Modifier = Modifier
) {
    // rememberNestedScrollInteropConnection passes the list's scroll deltas to a View-based
    // nested-scroll parent, so a hosting View container can react to list scrolling.
    Column(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // weight(1f) gives the list the Column's remaining height, so it scrolls inside those
        // bounds. animateContentSize eases the size change when the state switches and the number
        // of items changes.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .animateContentSize(animationSpec = tween(easing = LinearOutSlowInEasing)),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // Each branch adds its own items to the LazyColumn, so the whole list is rebuilt from
            // whichever state is current.
            when (simulationsState) {
                is SimulationsState.Loading -> item {
                }

                is SimulationsState.Simulations -> {
                    // The title and its spacer share one item, so they scroll and recompose
                    // together as the first row.
                    item {
                        TitleSection()
                        VerticalSpacer(24.dp)
                    }

                    // No key is given, so items are identified by position. Every card, including
                    // the last, gets a 16dp gap before the next row.
                    items(
                        items = simulationsState.simulations,
                    ) { simulation ->
                        InstallmentsSimulationUi(simulation = simulation)
                        VerticalSpacer(16.dp)
                    }

                    item {
                        Text(
                            text = stringResource(id = R.string.select_payment_method_old_installments_simulation_detail_legals_lbc_fees),
                            style = SparkTheme.typography.caption,
                        )
                        VerticalSpacer(16.dp)
                    }

                    item {
                    }

                    // The spacer comes first here, which separates the full legal text from the
                    // fees caption above it.
                    item {
                        VerticalSpacer(16.dp)
                        EmphasizeMedium {
                            Text(
                                text = stringResource(id = R.string.select_payment_method_old_installments_simulation_detail_legals_full_link),
                            )
                        }
                    }
                }

                is SimulationsState.Error -> {
                    item {
                    }
                }
            }
        }
    }
}

@Composable
fun TitleSection(
    modifier: Modifier = Modifier
) {
    // fillMaxWidth makes the header span the list's content width, inside the 16dp horizontal
    // padding.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(id = R.string.select_payment_method_old_installments_simulation_detail_title),
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(8.dp)
        // The content description lets accessibility services announce the logo.
        Illustration(
            drawableRes = R.drawable.select_payment_method_old_oney_logo,
            contentDescription = stringResource(id = R.string.select_payment_method_old_installments_simulation_detail_oney_logo_cs)
        )
    }
}
