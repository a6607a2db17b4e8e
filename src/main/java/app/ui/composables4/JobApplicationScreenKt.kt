/*
 * Builds the job application screen in Compose from a page state supplied by a view model.
 * JobApplicationPage picks loading, error or loaded content; the loaded branch goes through
 * LoadedContent, which wraps ScreenContent in a Scaffold with a top bar, a submit bottom bar and a
 * snackbar host. User actions are passed down as callbacks, so the screen holds no form data
 * itself. A submit error flag on the loaded state drives a snackbar whose retry action resubmits,
 * after which the error is reported back as dispatched.
 */
package app.ui.composables4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.ComposerScope
import common.ErrorContent
import common.Spacing
import components.LinkText
import components.ResumeSection
import components.annotatedStringResource
import divider.SectionDivider
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel
import theme.LocalAppColors
import theme.LocalAppTypography
import topbar.AppTopBar
import widgets.LoadingContent
import com.fenlelia.spark.components.text.Text
/**
 * Lays out the form top to bottom with equal medium gaps, turning nullable model fields into safe
 * display values before passing them on.
 */
@Composable
fun ScreenContent(
    model: JobApplicationUIModel,
    info: JobAdInfo,
    resumeState: ComposerScope,
    onDeleteResume: () -> Unit,
    onShowResume: (Int) -> Unit,
    onSelectFile: () -> Unit,
    onShowProfile: () -> Unit,
    onMessageChange: (String) -> Unit,
    onSubmitForm: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onLegalInfoClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        JobAdHeader(info, Modifier.fillMaxWidth())

        val profile = model.profile
        // A null experience or education list counts as zero, so a profile with no experience list
        // and two educations shows 0 and 2.
        ProfileSummary(
            profile.experiences?.size ?: 0,
            profile.educations?.size ?: 0,
            onShowProfile,
            Modifier.fillMaxWidth(),
        )

        SectionDivider()

        ResumeSection(resumeState, null, onShowResume, onDeleteResume, onSelectFile)

        SectionDivider()

        val error = model.fieldsError
        // With no fieldsError both flags are false, so neither field is marked invalid; otherwise
        // each flag is read separately.
        val emailError = error != null && error.emailError
        val phoneError = error != null && error.phoneError

        // Missing email or phone values are shown as empty strings, and edits go back only through
        // the change callbacks.
        renderSheetContent(
            model.email ?: "",
            model.phone ?: "",
            emailError,
            phoneError,
            onEmailChange,
            onPhoneChange,
            Modifier.fillMaxWidth(),
        )

        SectionDivider()

        // The submit callback is handed to the message field as well as to the bottom bar, so
        // either one can send the form.
        MessageField(
            model.message ?: "",
            onMessageChange,
            onSubmitForm,
            Modifier.fillMaxWidth(),
        )

        Text(
            text = stringResource(2132086968),
            style = LocalAppTypography.current.caption,
            color = LocalAppColors.current.textSecondary,
        )

        LinkText(
            text = annotatedStringResource(2132086959),
            label = stringResource(2132086958),
            style = LocalAppTypography.current.caption,
            color = LocalAppColors.current.textSecondary,
            onClick = { onLegalInfoClick() },
        )
    }
}

@Composable
fun JobApplicationPage(
    info: JobAdInfo,
    state: JobApplicationViewModel.PageState,
    resumeState: ComposerScope,
    onDeleteResume: () -> Unit,
    onShowResume: (Int) -> Unit,
    onSelectFile: () -> Unit,
    onShowProfile: () -> Unit,
    onMessageChange: (String) -> Unit,
    onLegalInfoClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onBackButtonClick: () -> Unit,
    onRetryFromError: () -> Unit,
    onSubmitForm: () -> Unit,
    onSubmitErrorDispatched: () -> Unit,
    modifier: Modifier,
) {
    // Each of the three state kinds maps to one composable, and most callbacks are only passed on
    // in the loaded state.
    when (state) {
        is JobApplicationViewModel.PageState.Loading -> {
            LoadingContent(modifier, true)
        }
        is JobApplicationViewModel.PageState.Error -> {
            ErrorContent(
                modifier = l0.f_2.j(modifier),
                onRetryClick = onRetryFromError,
            )
        }
        is JobApplicationViewModel.PageState.Loaded -> {
            // The whole Loaded state is passed, not just its model, because the bottom bar and the
            // submit error handling read it too.
            LoadedContent(
                info,
                state,
                resumeState,
                onDeleteResume,
                onShowResume,
                onSelectFile,
                onBackButtonClick,
                onSubmitForm,
                onSubmitErrorDispatched,
                onShowProfile,
                onMessageChange,
                onLegalInfoClick,
                onEmailChange,
                onPhoneChange,
                modifier,
            )
        }
    }
}

@Composable
fun TopBarHost(
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with full width, so the bar spans the screen whatever
    // modifier is given.
    AppTopBar(
        title = TopBarTitle,
        modifier = modifier.fillMaxWidth(),
        navigationIcon = { BackButton(onClick = onBackButtonClick) },
    )
}

@Composable
fun LoadedContent(
    info: JobAdInfo,
    loaded: JobApplicationViewModel.PageState.Loaded,
    resumeState: ComposerScope,
    onDeleteResume: () -> Unit,
    onShowResume: (Int) -> Unit,
    onSelectFile: () -> Unit,
    onBackButtonClick: () -> Unit,
    onSubmitForm: () -> Unit,
    onSubmitErrorDispatched: () -> Unit,
    onShowProfile: () -> Unit,
    onMessageChange: (String) -> Unit,
    onLegalInfoClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    modifier: Modifier,
) {
    // Remembered so the same host state, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // The content lambda receives the Scaffold's inner padding, which keeps the form clear of the
    // top and bottom bars.
    Scaffold(
        modifier = l0.f_2.j(modifier),
        topBar = { TopBarHost(onBackButtonClick) },
        bottomBar = { SubmitBottomBar(loaded, onSubmitForm) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { paddingValues ->
            ScreenContent(
                loaded.model,
                info,
                resumeState,
                onDeleteResume,
                onShowResume,
                onSelectFile,
                onShowProfile,
                onMessageChange,
                onSubmitForm,
                onEmailChange,
                onPhoneChange,
                onLegalInfoClick,
                Modifier.padding(paddingValues),
            )
        },
    )

    // Resolved here because stringResource is a composable call and cannot run inside the effect's
    // coroutine.
    val errorMessage = stringResource(2132086969)
    val retryLabel = stringResource(2132084864)

    // Shows the submit error in the snackbar, then reports it as handled.
    LaunchedEffect(loaded.submitError) {
        // Comparing with true also treats a null flag as no error.
        if (loaded.submitError == true) {
            // showSnackbar suspends until the snackbar is dismissed or its action is pressed, so
            // the lines below wait for that outcome.
            val result = snackbarHostState.showSnackbar(message = errorMessage, actionLabel = retryLabel)
            if (result == SnackbarResult.ActionPerformed) {
                // Pressing the retry label resubmits the form with its current values.
                onSubmitForm()
            }
            // Reported whether or not the user retried, so the caller can clear the flag; a later
            // true value then changes the effect key and shows the snackbar again.
            onSubmitErrorDispatched()
        }
    }
}
