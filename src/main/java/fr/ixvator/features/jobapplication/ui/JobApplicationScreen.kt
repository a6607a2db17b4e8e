/*
 * Renders the job application page in Compose, picking what to draw from the PageState the caller
 * passes in. When the state is Loaded, a scaffold places a back-only top bar, a submit button
 * pinned in the bottom bar, and a column of ad details, profile summary, attachments, contact
 * fields, message and legal text. These functions keep no state of their own. Field values, error
 * flags and button status are read from the loaded JobApplicationUIModel. Every edit or tap goes
 * back up through a callback, so the page only changes when the caller supplies a new pageState.
 */
package fr.ixvator.features.jobapplication.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.res.annotatedStringResource

import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.features.jobapplication.JobApplicationViewModel.PageState
import fr.ixvator.features.jobapplication.R
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingContent

@Composable
fun JobApplicationScreen(
    jobAdInfo: JobAdInfo,
    pageState: PageState,
    onShowProfile: () -> Unit,
    onMessageChange: (String) -> Unit,
    onLegalInfoClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onBackButtonClick: () -> Unit,
    onRetryFromError: () -> Unit,
    onSubmitForm: () -> Unit,
    attachmentView: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading shows a progress indicator, and Error offers a retry that calls onRetryFromError.
    // Any other PageState falls into the else branch and draws nothing, so a new state that must
    // be visible needs its own branch here. In the Loaded branch, pageState is smart-cast so it
    // can be passed as PageState.Loaded.
    when (pageState) {
        is PageState.Loading -> LoadingContent(
            showProgress = true,
            modifier = modifier
        )

        is PageState.Error -> GenericErrorDefault(
            modifier = modifier,
            onButtonClicked = onRetryFromError
        )

        is PageState.Loaded -> LoadedApplicationScreen(
            jobAdInfo = jobAdInfo,
            onBackButtonClick = onBackButtonClick,
            onSubmitForm = onSubmitForm,
            pageState = pageState,
            onShowProfile = onShowProfile,
            onMessageChange = onMessageChange,
            onLegalInfoClick = onLegalInfoClick,
            onEmailChange = onEmailChange,
            onPhoneChange = onPhoneChange,
            attachmentView = attachmentView,
            modifier = modifier
        )

        else -> {
            // Other states display nothing
        }
    }
}

/**
 * Takes PageState.Loaded rather than PageState, so jobApplication can be read directly without
 * matching on the state again.
 */
@Composable
fun LoadedApplicationScreen(
    jobAdInfo: JobAdInfo,
    onBackButtonClick: () -> Unit,
    onSubmitForm: () -> Unit,
    pageState: PageState.Loaded,
    onShowProfile: () -> Unit,
    onMessageChange: (String) -> Unit,
    onLegalInfoClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    attachmentView: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda applies the paddingValues supplied by Scaffold before its own horizontal
    // padding. Without them, the first and last items would sit under the top and bottom bars.
    Scaffold(
        modifier = modifier,
        topBar = {
            JobApplicationTopAppBar(
                onBackButtonClick = onBackButtonClick
            )
        },
        bottomBar = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                elevation = 20.dp
            ) {
                // Whether the button is enabled or loading comes straight from the model. The
                // button does no validation itself, so the caller alone decides when a submit is
                // allowed and shows its progress.
                ButtonFilled(
                    onClick = onSubmitForm,
                    text = stringResource(R.string.job_application_submit),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpaceSize.large, vertical = SpaceSize.medium),
                    intent = ButtonIntent.Main,
                    enabled = pageState.jobApplication.submitButtonEnabled,
                    isLoading = pageState.jobApplication.submitButtonLoading
                )
            }
        },
        content = { paddingValues ->
            JobApplicationContent(
                jobApplicationUIModel = pageState.jobApplication,
                jobAdInfo = jobAdInfo,
                onShowProfile = onShowProfile,
                onMessageChange = onMessageChange,
                onEmailChange = onEmailChange,
                onPhoneChange = onPhoneChange,
                onLegalInfoClick = onLegalInfoClick,
                attachmentView = attachmentView,
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = SpaceSize.large)
            )
        }
    )
}

@Composable
fun JobApplicationTopAppBar(
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title slot is left empty, so the bar carries only the up icon wired to
    // onBackButtonClick.
    TopAppBar(
        title = {},
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            UpNavigationIcon(onClick = onBackButtonClick)
        }
    )
}

@Composable
fun JobApplicationContent(
    jobApplicationUIModel: JobApplicationUIModel,
    jobAdInfo: JobAdInfo,
    onShowProfile: () -> Unit,
    onMessageChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onLegalInfoClick: () -> Unit,
    attachmentView: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts the same large gap between each child, and the order of the calls below is the
    // order on screen, top to bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        JobAdInfoContainer(
            info = jobAdInfo,
            modifier = Modifier.fillMaxWidth()
        )

        // Null lists count as zero. For example, experiences null and qualifications with 2 items
        // passes 0 and 2.
        CandidateInfo(
            numberOfExperiences = jobApplicationUIModel.profile.experiences?.size ?: 0,
            numberOfFormations = jobApplicationUIModel.profile.qualifications?.size ?: 0,
            onShowProfile = onShowProfile,
            modifier = Modifier.fillMaxWidth(),
        )

        // Slot drawn by the caller, placed between the profile summary and the contact fields, and
        // spaced like the other children.
        attachmentView()

        // Null email or phone is shown as an empty field. A null fieldsError means neither field
        // is flagged as an error.
        JobContactInformation(
            email = jobApplicationUIModel.email.orEmpty(),
            phone = jobApplicationUIModel.phone.orEmpty(),
            emailError = jobApplicationUIModel.fieldsError?.hasEmailError ?: false,
            phoneError = jobApplicationUIModel.fieldsError?.hasPhoneError ?: false,
            onEmailChange = onEmailChange,
            onPhoneChange = onPhoneChange,
            modifier = Modifier.fillMaxWidth()
        )

        // A null message is shown as empty text, and each edit is handed to onMessageChange rather
        // than kept here.
        JobApplicationMessage(
            message = jobApplicationUIModel.message.orEmpty(),
            onMessageChange = onMessageChange,
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            text = stringResource(R.string.job_application_required_field_v2),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.small
        )

        // contentDescription gives the link a separate spoken label from its styled visible text.
        TextLink(
            text = annotatedStringResource(R.string.job_application_legal_info_text),
            contentDescription = stringResource(R.string.job_application_legal_info_label),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.small,
            onClick = { onLegalInfoClick() },
        )
    }
}
