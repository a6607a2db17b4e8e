/*
 * Shows the detail panel for installment simulations, picking what to draw from the given
 * simulations state. A loaded state shows a title block, one row per simulation, a fees note, a
 * divider and a conditions text. An error state shows the shared error view, and a loading state
 * shows a centered spinner. The preview functions draw each of these three states inside the app
 * theme.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.ui.compose.composable.GenericError
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.tokens.EmphasizeMedium

@Composable
internal fun InstallmentsSimulationsDetail(
    modifier: Modifier = Modifier,
    simulationsState: InstallmentsSimulationsDetailViewModel.SimulationsState
) {
    // animateContentSize makes the panel grow or shrink smoothly when the state changes, for
    // example from the spinner to the full list. Without it the height would jump.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .animateContentSize(animationSpec = tween(easing = LinearOutSlowInEasing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any state not matched here draws nothing, so only the column's padding remains.
        when (simulationsState) {
            is InstallmentsSimulationsDetailViewModel.SimulationsState.Simulations -> {
                TitleSection()

                VerticalSpace(24.dp)

                // Every simulation, the last one included, is followed by a 16dp spacer, which
                // also gives the gap before the fees note. An empty list shows the fees note right
                // after the title's 24dp gap.
                simulationsState.simulations.forEach {
                    InstallmentsSimulationUi(simulation = it)

                    VerticalSpace(16.dp)
                }

                // LBC fees
                Text(
                    text = stringResource(id = R.string.select_payment_method_installments_simulation_detail_legals_lbc_fees),
                    style = BrikkeTheme.typography.small
                )
                // The divider has 16dp of space above and below it, separating the fees note from
                // the conditions text.
                VerticalSpace(16.dp)
                Divider(modifier = Modifier.fillMaxWidth())
                VerticalSpace(16.dp)
                EmphasizeMedium {
                    // The Text is not given full width, so TextAlign.Center only centers the lines
                    // of wrapped text within the text's own width. A single-line text stays at the
                    // start of the column.
                    Text(
                        text = stringResource(id = R.string.select_payment_method_installments_simulation_detail_legals_conditions),
                        style = BrikkeTheme.typography.smallAccent,
                        textAlign = TextAlign.Center
                    )
                }
            }

            is InstallmentsSimulationsDetailViewModel.SimulationsState.Error -> GenericError()
            is InstallmentsSimulationsDetailViewModel.SimulationsState.Loading -> {
                // The Box fills the width so the spinner can be centered horizontally. Its 24dp
                // padding adds to the column's own padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp)
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            else -> {}
        }
    }
}

/**
 * Draws the title with an 8dp gap above a logo image. The image's content description lets screen
 * readers announce the logo.
 */
@Composable
private fun TitleSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = stringResource(id = R.string.select_payment_method_installments_simulation_detail_title),
            style = BrikkeTheme.typography.title2
        )

        VerticalSpace(8.dp)

        // Oney logo
        Image(
            painter = painterResource(id = R.drawable.select_payment_method_oney_logo),
            contentDescription = stringResource(id = R.string.select_payment_method_installments_simulation_detail_oney_logo_cs)
        )
    }
}

/**
 * Previews the loaded state using the sample set from previewFullSet.
 */
@Preview(showBackground = true)
@Composable
fun Preview_InstallmentsSimulationDetail_Simulations() {
    BrikkeTheme {
        InstallmentsSimulationsDetail(
            simulationsState = InstallmentsSimulationsDetailViewModel.SimulationsState.Simulations.previewFullSet()
        )
    }
}

/**
 * Previews the error branch.
 */
@Preview(showBackground = true)
@Composable
fun Preview_InstallmentsSimulationDetail_Error() {
    BrikkeTheme {
        InstallmentsSimulationsDetail(
            simulationsState = InstallmentsSimulationsDetailViewModel.SimulationsState.Error
        )
    }
}

/**
 * Previews the spinner branch.
 */
@Preview(showBackground = true)
@Composable
fun Preview_InstallmentsSimulationDetail_Loading() {
    BrikkeTheme {
        InstallmentsSimulationsDetail(
            simulationsState = InstallmentsSimulationsDetailViewModel.SimulationsState.Loading
        )
    }
}
