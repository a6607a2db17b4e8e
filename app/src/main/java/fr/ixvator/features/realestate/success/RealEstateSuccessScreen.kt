/*
 * Shows the confirmation screen after a real-estate request, built on the Spark design components:
 * a top bar with a back arrow and a body picked from the given SuccessState. The ContactPromoter
 * state gets an illustration and two centred texts, while DownloadPlan adds a full-width button at
 * the bottom. The screen keeps no state of its own, so the caller owns both the state and the two
 * callbacks.
 */
package fr.ixvator.features.realestate.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.realestate.R
import fr.ixvator.features.realestate.success.RealEstateSuccessViewModel.SuccessState

/**
 * The back arrow calls dismissAction. Any SuccessState other than the two handled cases leaves the
 * scaffold body empty, so only the top bar shows.
 */
@Composable
fun RealEstateSuccessScreen(
    successState: RealEstateSuccessViewModel.SuccessState,
    downloadPlan: (url: String) -> Unit,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = dismissAction,
                    ) {
                        Icon(
                            painter = painterResource(id = com.fenlelia.spark.R.drawable.ic_arrow_back_24),
                            contentDescription = null,
                        )
                    }
                }
            )
        },
    ) { paddingValues ->
        when (successState) {
            // The 16dp padding is applied first, so it sits outside the scaffold insets and the
            // two add up. For example, a top inset of 56dp puts the content 72dp below the top
            // edge.
            SuccessState.ContactPromoter -> ContactPromoterContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .padding(paddingValues)
            )
            is SuccessState.DownloadPlan -> DownloadPlanContent(
                successState = successState,
                downloadPlan = downloadPlan,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .padding(paddingValues)
            )
            else -> {}
        }
    }
}

/**
 * Lays out its children from the top, with no button and no callback, so this state only informs
 * the user.
 */
@Composable
fun ContactPromoterContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The illustration keeps a fixed 176dp height whatever the screen size, and a 16dp spacer
        // separates it from the title.
        Illustration(
            drawableRes = R.drawable.real_estate_illustration_ask,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(176.dp),
        )

        VerticalSpacer(16.dp)

        // fillMaxWidth lets TextAlign.Center take effect. Without it the text would wrap its
        // content and sit at the start edge of the start-aligned Column.
        Text(
            text = stringResource(id = R.string.real_estate_success_ask_title),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )

        Text(
            text = stringResource(id = R.string.real_estate_success_ask_message),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2
        )
    }

}

/**
 * Takes the already smart-cast DownloadPlan state, so planUrl can be read without a further type
 * check.
 */
@Composable
fun DownloadPlanContent(
    successState: SuccessState.DownloadPlan,
    downloadPlan: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {

    // SpaceBetween only spreads the children because the caller's modifier fills the screen. This
    // pushes the inner Column to the top and the button to the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Illustration(
                drawableRes = R.drawable.real_estate_illustration_download,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(176.dp),
            )

            VerticalSpacer(16.dp)

            Text(
                text = stringResource(id = R.string.real_estate_success_download_title),
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.headline1
            )

            Text(
                text = stringResource(id = R.string.real_estate_success_download_message),
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2
            )
        }
        // The click hands planUrl to downloadPlan unchanged. Any actual download or URL handling
        // is left to the caller.
        ButtonFilled(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.real_estate_success_button),
            onClick = {
                downloadPlan(successState.planUrl)
            }
        )
    }

}
