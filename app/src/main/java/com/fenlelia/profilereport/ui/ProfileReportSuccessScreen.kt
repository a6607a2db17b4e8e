/*
 * Renders the end states of a profile report flow: success, already submitted, submission failure
 * and loading failure. Each of the four public screens only picks string and drawable resources
 * and wires callbacks, then hands them to ProfileReportSubmitStatusScreen. That shared composable
 * draws a modal with a centered illustration, title and description above one filled main button.
 * No state is kept here: loading state and actions all come in as parameters from the caller.
 */
package com.fenlelia.profilereport.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.profilereport.R

@Composable
fun ProfileReportSuccessScreen(
    canBlock: Boolean,
    onClose: () -> Unit,
    onBlock: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The four values are each assigned once below, and only the button label depends on canBlock;
    // for example, canBlock = true picks the block-user label.
    val mainButtonRes: Int
    val title: Int
    val description: Int
    val illustrationId: Int
    mainButtonRes = if (canBlock) {
        R.string.profile_report_success_screen_block_user_button_label
    } else {
        R.string.profile_report_success_screen_close_button_label
    }
    title = R.string.profile_report_success_screen_title
    description = R.string.profile_report_success_screen_description
    illustrationId = R.drawable.profile_report_success_illustration
    // The main button's action checks canBlock again so that it matches the label. With canBlock
    // true it calls onBlock; with false, both the main button and the scaffold's close call
    // onClose.
    ProfileReportSubmitStatusScreen(
        mainButtonRes = mainButtonRes,
        title = title,
        description = description,
        illustrationId = illustrationId,
        onClose = onClose,
        onMainButtonClick = { if (canBlock) onBlock() else onClose() },
        modifier = modifier
    )
}

/**
 * Reuses the success illustration and close label. The main button and close both call onClose,
 * and isLoading keeps its default of false, so this button never shows loading.
 */
@Composable
fun ProfileReportAlreadySentScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val mainButtonRes: Int
    val title: Int
    val description: Int
    val illustrationId: Int
    mainButtonRes = R.string.profile_report_success_screen_close_button_label
    title = R.string.profile_report_already_submitted_title
    description = R.string.profile_report__already_submitted_description
    illustrationId = R.drawable.profile_report_success_illustration
    ProfileReportSubmitStatusScreen(
        mainButtonRes = mainButtonRes,
        title = title,
        description = description,
        illustrationId = illustrationId,
        onClose = onClose,
        onMainButtonClick = onClose,
        modifier = modifier
    )
}

@Composable
fun ProfileReportFailureScreen(
    isLoading: Boolean,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The main button calls onRetry, and isLoading is forwarded so the button can show progress
    // while a retry runs.
    ProfileReportSubmitStatusScreen(
        mainButtonRes = R.string.profile_report_failure_screen_close_button_label,
        title = R.string.profile_report_failure_screen_title,
        description = R.string.profile_report_failure_screen_description,
        illustrationId = R.drawable.profile_report_failaid_illustration,
        onClose = onClose,
        onMainButtonClick = onRetry,
        modifier = modifier,
        isLoading = isLoading
    )
}

/**
 * Matches ProfileReportFailureScreen except for the description resource, which is the
 * loading-failure text.
 */
@Composable
fun ProfileReportLoadingErrorScreen(
    isLoading: Boolean,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProfileReportSubmitStatusScreen(
        mainButtonRes = R.string.profile_report_failure_screen_close_button_label,
        title = R.string.profile_report_failure_screen_title,
        description = R.string.profile_report_loading_failure_screen_description,
        illustrationId = R.drawable.profile_report_failaid_illustration,
        onClose = onClose,
        onMainButtonClick = onRetry,
        modifier = modifier,
        isLoading = isLoading
    )
}

/**
 * The resource ids must be valid, because they are resolved during composition by stringResource
 * and Illustration. isLoading defaults to false for callers that never load.
 */
@Composable
fun ProfileReportSubmitStatusScreen(
    onClose: () -> Unit,
    onMainButtonClick: () -> Unit,
    @StringRes mainButtonRes: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes illustrationId: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // ModalScaffold takes the filled button as its mainButton slot and passes paddingValues to the
    // content lambda. The Column applies that padding before verticalScroll, so the centered
    // content scrolls inside the area the scaffold leaves when it is taller than the screen.
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                onClick = onMainButtonClick,
                text = stringResource(id = mainButtonRes),
                modifier = Modifier.fillMaxWidth(),
                isLoading = isLoading
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passing a null contentDescription treats the illustration as decorative for
            // accessibility services. The size is fixed at 202 by 147 dp whatever the drawable's
            // own dimensions.
            Illustration(
                drawableRes = illustrationId,
                contentDescription = null,
                modifier = Modifier.size(width = 202.dp, height = 147.dp)
            )

            // There are 24 dp between the illustration and the title, and 8 dp between the title
            // and the description below.
            VerticalSpacer(24.dp)

            Text(
                text = stringResource(id = title),
                style = SparkTheme.typography.headline2,
                textAlign = TextAlign.Center
            )

            VerticalSpacer(8.dp)

            Text(
                text = stringResource(id = description),
                style = SparkTheme.typography.body1,
                textAlign = TextAlign.Center
            )
        }
    }
}
