/*
 * Builds the experience step of the candidate profile form in Compose: a scaffold with a top bar,
 * a scrolling body and a submit button at the bottom. All state comes in through
 * CandidateExperienceUIData and ResumeState, and every user action goes out through callbacks, so
 * these composables keep no form state of their own. Data flows down from
 * CandidateExperienceScreen through Content and CandidateExperienceBody to UserInputExperiences.
 * While data.jobDate is non-null, a date dialog is drawn over the scaffold; a picked date is
 * reported together with that dialog's date type, and then the dialog is dismissed.
 */
package fr.ixvator.libraries.quadera.form.experience

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.FormPageHeader
import fr.ixvator.libraries.quadera.R
import fr.ixvator.libraries.quadera.form.CandidateProfileTopBar
import fr.ixvator.libraries.jobresume.ResumeInformationCard
import fr.ixvator.libraries.jobresume.ResumeState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless entry point: the scaffold and the optional date dialog are both derived from data, so
 * the caller must feed back new data after each callback for the screen to change.
 */
@Composable
internal fun CandidateExperienceScreen(
    data: CandidateExperienceUIData,
    resumeState: ResumeState,
    onClickLegalsLink: () -> Unit,
    toggleCurrentJob: (Boolean) -> Unit,
    onAddResume: () -> Unit,
    onDeleteResume: () -> Unit,
    onShowResume: (String) -> Unit,
    onDateClick: (JobExperienceFieldType) -> Unit,
    onDismissDate: () -> Unit,
    onBack: () -> Unit,
    onQuitClicked: () -> Unit,
    updateExperienceRequired: (Boolean) -> Unit,
    onDatePicked: (Long?, JobDateType) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            CandidateProfileTopBar(
                barTitle = stringResource(id = R.string.job_candidate_profile_experience_header_title),
                false,
                1f,
                onBack = onBack,
                onQuit = onQuitClicked,
            )
        },
        bottomBar = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shadowElevation = 4.dp,
            ) {
                // The submit button's enabled state follows data.canSubmit alone; the screen does
                // no validation of its own before onSubmit.
                ButtonFilled(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SpaceSize.Large),
                    enabled = data.canSubmit,
                    text = stringResource(id = R.string.job_candidate_profile_submit_button),
                    onClick = onSubmit,
                    intent = ButtonIntent.Main,
                )
            }
        },
        content = { paddingValues ->
            Content(
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .padding(horizontal = SpaceSize.Large)
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                data = data,
                onAddResume = onAddResume,
                onDeleteResume = onDeleteResume,
                onShowResume = onShowResume,
                onDateClick = onDateClick,
                toggleCurrentJob = toggleCurrentJob,
                onClickLegalsLink = onClickLegalsLink,
                resumeState = resumeState,
                updateExperienceRequired = updateExperienceRequired,
            )
        },
    )
    // The dialog exists only while data.jobDate is non-null. Closing it therefore depends on the
    // caller clearing jobDate when onDismissDate runs; otherwise the dialog is composed again on
    // the next pass.
    data.jobDate?.let { jobData ->
        val onDatePickedAndDismiss = remember(
            key1 = jobData,
            key2 = onDatePicked,
            key3 = onDismissDate,
        ) {
            { date: Long? ->
                onDatePicked(date, jobData.jobDateType)
                // Dismissal comes after the date is reported, so onDatePicked still receives the
                // jobDateType captured from this jobData. Keying remember on jobData rebuilds the
                // lambda when the dialog switches to another date type, which avoids reporting a
                // stale type.
                onDismissDate()
            }
        }
        // Plain dismissal skips onDatePicked, so closing without choosing leaves the stored date
        // unchanged.
        JobDateDialog(
            onDateSelected = onDatePickedAndDismiss,
            onDismiss = onDismissDate,
            initialDate = jobData.date,
        )
    }
}

/**
 * Lays out the scrolling column in a fixed order: top spacing, page header, experience toggle,
 * then the body that the toggle shows or hides.
 */
@Composable
internal fun Content(
    data: CandidateExperienceUIData,
    updateExperienceRequired: (Boolean) -> Unit,
    resumeState: ResumeState,
    onAddResume: () -> Unit,
    onDeleteResume: () -> Unit,
    onShowResume: (String) -> Unit,
    onClickLegalsLink: () -> Unit,
    toggleCurrentJob: (Boolean) -> Unit,
    onDateClick: (JobExperienceFieldType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        VerticalSpacer(height = SpaceSize.Large)

        FormPageHeader(
            R.string.job_candidate_profile_experience_creation_title,
            Modifier,
            4,
        )

        // The toggle only displays showExperiencesFields and reports changes through
        // updateExperienceRequired; the flag changes only when new data arrives.
        ExperienceToggle(
            data.showExperiencesFields,
            Modifier,
            updateExperienceRequired,
        )

        CandidateExperienceBody(
            modifier = Modifier,
            resumeState = resumeState,
            data = data,
            onShowResume = onShowResume,
            onAddResume = onAddResume,
            onDeleteResume = onDeleteResume,
            onDateClick = onDateClick,
            onClickLegalsLink = onClickLegalsLink,
            toggleCurrentJob = toggleCurrentJob,
        )
    }
}

@Composable
internal fun CandidateExperienceBody(
    resumeState: ResumeState,
    data: CandidateExperienceUIData,
    onClickLegalsLink: () -> Unit,
    onAddResume: () -> Unit,
    onDeleteResume: () -> Unit,
    onShowResume: (String) -> Unit,
    toggleCurrentJob: (Boolean) -> Unit,
    onDateClick: (JobExperienceFieldType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // When showExperiencesFields becomes false, the resume card and the experience inputs fade
        // out and then leave the composition, so none of their fields are shown while experience
        // is switched off.
        AnimatedVisibility(
            visible = data.showExperiencesFields,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column {
                ResumeInformationCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SpaceSize.Large),
                    resumeState = resumeState,
                    onAddFile = onAddResume,
                    onDeleteFile = onDeleteResume,
                    onShowFile = onShowResume,
                    onClickTermsOfServicesLink = onClickLegalsLink,
                )

                UserInputExperiences(
                    isCurrentJob = data.isCurrentJob,
                    forms = data.fieldForms,
                    onDateClick = onDateClick,
                    toggleSameJob = toggleCurrentJob,
                )

                VerticalSpacer(height = SpaceSize.Large)
            }
        }
    }
}

/**
 * Splits one list of forms between two groups: the first two go to JobExperienceInfos and the last
 * two go to JobExperienceDates. With four forms, indices 0 and 1 are info fields and 2 and 3 are
 * dates. With three forms, take gives [0,1] and takeLast gives [1,2], so index 1 appears in both
 * groups. With one form, that form appears in both groups.
 */
@Composable
internal fun UserInputExperiences(
    isCurrentJob: Boolean,
    forms: ImmutableList<JobFieldForm>,
    onDateClick: (JobExperienceFieldType) -> Unit,
    modifier: Modifier = Modifier,
    toggleSameJob: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
    ) {
        Text(
            text = stringResource(R.string.job_candidate_profile_experience_header),
            style = SparkTheme.typography.headline2,
            color = SparkTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
        )

        JobExperienceInfos(
            forms = forms.take(n = 2).toImmutableList(),
        )

        JobExperienceDates(
            isCurrentJob = isCurrentJob,
            forms = forms.takeLast(n = 2).toImmutableList(),
            onDateClick = onDateClick,

        )

        // The click handler sends the negation of the current isCurrentJob, such as false to true,
        // rather than a new value from the checkbox. Keying remember on isCurrentJob makes each
        // click negate the latest value.
        CurrentJobCheckBox(
            isCurrentJob = isCurrentJob,
            onClick = remember(key1 = isCurrentJob, key2 = toggleSameJob) {
                { toggleSameJob.invoke(!isCurrentJob) }
            },
        )
    }
}
