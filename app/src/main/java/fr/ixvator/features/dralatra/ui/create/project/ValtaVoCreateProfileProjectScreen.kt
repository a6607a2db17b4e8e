/*
 * Builds the tenant-profile "project" step as a stateless screen: every shown value is read from
 * projectState, and every edit leaves through a callback without changing anything locally. The
 * top-level composable wires a Scaffold whose top bar gets a back action, whose bottom bar holds
 * the continue button, and whose body stacks a header, a free-text presentation, a tips card,
 * moving-in and lease-term chips, and an "about you" section. That section's fields depend on the
 * first tenant's professional status. The caller must feed an updated projectState back after each
 * callback, or typed text and chip choices will not show.
 */
package fr.ixvator.features.dralatra.ui.create.project

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.chips.Chip
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipStyles
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progress.LinearProgressIndicator
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ideaOutline
import com.fenlelia.spark.tokens.highlight
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.compose.common.awareness.IconTitledAwarenessCard
import fr.ixvator.libraries.compose.common.awareness.AwarenessIntent
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.Tenant

/**
 * Entry point of the step; it owns no state besides the app-bar scroll behavior and the body's
 * scroll position, and only forwards its callbacks to the pieces that use them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValtaVoCreateProfileProjectScreen(
    projectState: TenantProfileProjectState,
    onPresentationFieldUpdate: (updatedPresentation: String) -> Unit,
    clearPresentationField: () -> Unit,
    onMovingInDateSelected: (movingInDate: MovingInDate) -> Unit,
    onLeaseTermSelected: (leaseTerm: LeaseTerm) -> Unit,
    onEducationUpdated: (updatedEducation: String) -> Unit,
    onSocietyUpdated: (updatedSociety: String) -> Unit,
    onBusinessSectorUpdated: (updatedBusinessSector: String) -> Unit,
    onProfessionUpdated: (updatedProfession: String) -> Unit,
    onContinueButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Despite its name, this holds a scroll behavior rather than app-bar state; the pinned variant
    // keeps the bar on screen and only reacts visually to scrolling.
    val topAppBarState = TopAppBarDefaults.pinnedScrollBehavior()

    // The nestedScroll connection lets the pinned bar see scroll events from the body's
    // verticalScroll column; without it the bar would not react to the content scrolling under it.
    Scaffold(
        modifier = modifier.nestedScroll(topAppBarState.nestedScrollConnection),
        topBar = {
            CreateProfileProjectTopBar(
                onBackPressed = onBackPressed,
                scrollBehavior = topAppBarState,
                modifier = Modifier.fillMaxWidth()
            )
        },
        bottomBar = {
            CreateProfileProjectBottomBar(
                projectState = projectState,
                onContinueButtonClicked = onContinueButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
    ) { contentPadding ->
        CreateProfileProject(
            projectState = projectState,
            onPresentationFieldUpdate = onPresentationFieldUpdate,
            clearPresentationField = clearPresentationField,
            onMovingInDateSelected = onMovingInDateSelected,
            onLeaseTermSelected = onLeaseTermSelected,
            onEducationUpdated = onEducationUpdated,
            onSocietyUpdated = onSocietyUpdated,
            onBusinessSectorUpdated = onBusinessSectorUpdated,
            onProfessionUpdated = onProfessionUpdated,
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
        )
    }
}

/**
 * The title slot is left empty, so the bar shows only the up icon, which calls onBackPressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateProfileProjectTopBar(
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = { UpNavigationIcon(onClick = onBackPressed) },
        scrollBehavior = scrollBehavior
    )
}

/**
 * The progress bar sits outside the scrolling column, so it stays fixed under the top bar while
 * the form below it scrolls.
 */
@Composable
fun CreateProfileProject(
    projectState: TenantProfileProjectState,
    onPresentationFieldUpdate: (updatedPresentation: String) -> Unit,
    clearPresentationField: () -> Unit,
    onMovingInDateSelected: (movingInDate: MovingInDate) -> Unit,
    onLeaseTermSelected: (leaseTerm: LeaseTerm) -> Unit,
    onEducationUpdated: (updatedEducation: String) -> Unit,
    onSocietyUpdated: (updatedSociety: String) -> Unit,
    onBusinessSectorUpdated: (updatedBusinessSector: String) -> Unit,
    onProfessionUpdated: (updatedProfession: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Progress is fixed at 1f, so the bar is always drawn full whatever the state holds.
        LinearProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .fillMaxWidth()
                .height(6.0.dp)
        )

        // The horizontal padding comes before verticalScroll, so the 16dp margin stays outside the
        // scrolled area and the content scrolls inside it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(state = rememberScrollState())
        ) {
            VerticalSpacer(height = 24.dp)

            CreateProfileProjectHeader()

            VerticalSpacer(height = 24.dp)

            // The ColumnScope sections emit their children straight into this column, so the
            // spacers and dividers between them set the whole vertical rhythm.
            CreateProfileProjectPresentationForm(
                projectState = projectState,
                onPresentationFieldUpdate = onPresentationFieldUpdate,
                clearPresentationField = clearPresentationField,
            )

            VerticalSpacer(height = 16.dp)

            CreateProfileProjectPresentationExplanation(modifier = Modifier.fillMaxWidth())

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
            )

            // The two dividers with 24dp vertical padding separate the presentation block, the
            // project chips and the about-you block.
            CreateProfileProjectForm(
                projectState = projectState,
                onMovingInDateSelected = onMovingInDateSelected,
                onLeaseTermSelected = onLeaseTermSelected,
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
            )

            // This section reads the first tenant of the rental profile and fails if the profile
            // has no tenants.
            CreateProfileAboutMeForm(
                projectState = projectState,
                onEducationUpdated = onEducationUpdated,
                onSocietyUpdated = onSocietyUpdated,
                onBusinessSectorUpdated = onBusinessSectorUpdated,
                onProfessionUpdated = onProfessionUpdated,
            )

            VerticalSpacer(height = 24.dp)
        }
    }
}

/**
 * As a ColumnScope extension it can only be called inside a Column; its title, spacer and
 * explanation become direct children of that column.
 */
@Composable
fun ColumnScope.CreateProfileProjectHeader() {
    Text(
        text = stringResource(R.string.real_estate_tenant_profile_creation_profile_title),
        style = SparkTheme.typography.display3
    )

    VerticalSpacer(height = 8.dp)

    Text(
        text = stringResource(R.string.real_estate_tenant_profile_creation_profile_explanation),
        style = SparkTheme.typography.body2
    )
}

/**
 * Shows the free-text presentation, treating a null presentation as an empty string for both the
 * field value and the counter.
 */
@Composable
fun ColumnScope.CreateProfileProjectPresentationForm(
    projectState: TenantProfileProjectState,
    onPresentationFieldUpdate: (updatedPresentation: String) -> Unit,
    clearPresentationField: () -> Unit
) {
    Text(
        text = stringResource(id = R.string.real_estate_tenant_profile_create_profile_talk_about_you),
        style = SparkTheme.typography.body2
    )

    VerticalSpacer(height = 24.dp)

    // The 400 limit is only passed to the counter, which counts the length of the stored text;
    // this code does not trim the value, so each keystroke reaches onPresentationFieldUpdate as
    // typed. The clear button calls clearPresentationField instead of sending an empty string
    // through the update callback.
    MultilineTextField(
        value = projectState.rentalProfile.presentation.orEmpty(),
        onValueChange = onPresentationFieldUpdate,
        onClearClick = clearPresentationField,
        modifier = Modifier.fillMaxWidth(),
        placeholder = stringResource(id = R.string.real_estate_tenant_profile_create_profile_talk_about_you_placeholder),
        counter = TextFieldCharacterCounter(
            count = projectState.rentalProfile.presentation.orEmpty().length,
            maxCharacter = 400
        ),
        minLines = 6
    )
}

/**
 * Shows a titled info card with the idea icon; its content lambda is empty, so only the title and
 * icon appear.
 */
@Composable
fun CreateProfileProjectPresentationExplanation(
    modifier: Modifier = Modifier
) {
    IconTitledAwarenessCard(
        title = stringResource(id = R.string.real_estate_tenant_profile_presentation_tips_title),
        sparkIcon = SparkIcons.ideaOutline,
        modifier = modifier,
        intent = AwarenessIntent.Info
    ) {
    }
}

/**
 * Shows one chip per enum entry for the moving-in date and the lease term, in declaration order;
 * the chip matching the stored value is highlighted.
 */
@Composable
fun ColumnScope.CreateProfileProjectForm(
    projectState: TenantProfileProjectState,
    onMovingInDateSelected: (movingInDate: MovingInDate) -> Unit,
    onLeaseTermSelected: (leaseTerm: LeaseTerm) -> Unit
) {
    Text(
        text = stringResource(id = R.string.real_estate_tenant_profile_create_profile_your_project),
        style = SparkTheme.typography.headline2
    )

    VerticalSpacer(height = 24.dp)

    Text(
        text = stringResource(id = R.string.real_estate_tenant_profile_create_profile_move_in),
        style = SparkTheme.typography.body2.highlight
    )

    VerticalSpacer(height = 8.dp)

    // SizeMode.Expand makes the row fill the available width, and chips wrap onto new lines with
    // 16dp horizontal spacing between them.
    FlowRow(
        mainAxisSize = SizeMode.Expand,
        mainAxisSpacing = 16.dp
    ) {
        // A chip gets the Main intent only when its entry equals rentalProfile.movingInDate, so if
        // the stored value matches no entry every chip is Basic. Clicking sends that entry to the
        // caller, and clicking the highlighted chip again sends the same value; the highlight
        // moves only when new state comes back.
        MovingInDate.entries.forEach { movingInDate ->
            Chip(
                onClick = { onMovingInDateSelected(movingInDate) },
                intent = if (movingInDate == projectState.rentalProfile.movingInDate) {
                    ChipIntent.Main
                } else {
                    ChipIntent.Basic
                },
                style = ChipStyles.Outlined
            ) {
                movingInDate.getChipLabel()
            }
        }
    }

    VerticalSpacer(height = 24.dp)

    Text(
        text = stringResource(id = R.string.real_estate_tenant_profile_create_profile_location_duration),
        style = SparkTheme.typography.body2.highlight
    )

    VerticalSpacer(height = 8.dp)

    FlowRow(
        mainAxisSize = SizeMode.Expand,
        mainAxisSpacing = 16.dp
    ) {
        // Lease-term chips follow the same rules as the moving-in chips, comparing each entry with
        // rentalProfile.leaseTerm.
        LeaseTerm.entries.forEach { leaseTerm ->
            Chip(
                onClick = { onLeaseTermSelected(leaseTerm) },
                intent = if (leaseTerm == projectState.rentalProfile.leaseTerm) {
                    ChipIntent.Main
                } else {
                    ChipIntent.Basic
                },
                style = ChipStyles.Outlined
            ) {
                leaseTerm.getChipLabel()
            }
        }
    }
}

/**
 * Chooses which fields to show from the main tenant's professional status; all three forms edit
 * that same first tenant.
 */
@Composable
fun ColumnScope.CreateProfileAboutMeForm(
    projectState: TenantProfileProjectState,
    onEducationUpdated: (updatedEducation: String) -> Unit,
    onSocietyUpdated: (updatedSociety: String) -> Unit,
    onBusinessSectorUpdated: (updatedBusinessSector: String) -> Unit,
    onProfessionUpdated: (updatedProfession: String) -> Unit
) {
    // first() throws NoSuchElementException on an empty list, so the state must hold at least one
    // tenant before this composes.
    val tenant = projectState.rentalProfile.tenants.first()

    Text(
        text = stringResource(id = R.string.real_estate_tenant_profile_create_profile_about_you),
        style = SparkTheme.typography.headline2
    )

    VerticalSpacer(height = 16.dp)

    // For example, INTERN shows the education and school fields, UNEMPLOYED_WORKER_ON_BENEFITS
    // shows only the business-sector field, and any status not listed shows profession and
    // company.
    when (tenant.professionalStatus) {
        ProfessionalStatus.STUDENT,
        ProfessionalStatus.INTERN,
        ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> {
            CreateProfileStudentProfessionalStatusForm(
                mainTenant = tenant,
                onEducationUpdated = onEducationUpdated,
                onSocietyUpdated = onSocietyUpdated
            )
        }

        ProfessionalStatus.UNEMPLOYED,
        ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> {
            CreateProfileUnemployedProfessionalStatusForm(
                mainTenant = tenant,
                onBusinessSectorUpdated = onBusinessSectorUpdated
            )
        }

        else -> {
            // Every status not matched above lands here, so a newly added ProfessionalStatus value
            // gets the profession form unless it is listed in one of the branches.
            CreateProfileProfessionalStatusForm(
                mainTenant = tenant,
                onProfessionUpdated = onProfessionUpdated,
                onSocietyUpdated = onSocietyUpdated
            )
        }
    }
}

/**
 * The second field reads tenant.company and reports through onSocietyUpdated, the same pair used
 * by the professional form. Only its label differs, so a school and an employer are stored in one
 * field.
 */
@Composable
fun ColumnScope.CreateProfileStudentProfessionalStatusForm(
    mainTenant: Tenant,
    onEducationUpdated: (updatedEducation: String) -> Unit,
    onSocietyUpdated: (updatedSociety: String) -> Unit,
) {
    // Next on the first field and Done on the last match their order in the column; no keyboard
    // actions are supplied here.
    TextField(
        value = mainTenant.education.orEmpty(),
        onValueChange = onEducationUpdated,
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(id = R.string.real_estate_tenant_profile_education),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    )

    VerticalSpacer(height = 16.dp)

    TextField(
        value = mainTenant.company.orEmpty(),
        onValueChange = onSocietyUpdated,
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(id = R.string.real_estate_tenant_profile_school),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    )
}

/**
 * Unemployed statuses get a single field, so it uses Done directly.
 */
@Composable
fun ColumnScope.CreateProfileUnemployedProfessionalStatusForm(
    mainTenant: Tenant,
    onBusinessSectorUpdated: (updatedBusinessSector: String) -> Unit
) {
    TextField(
        value = mainTenant.businessSector.orEmpty(),
        onValueChange = onBusinessSectorUpdated,
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(id = R.string.real_estate_tenant_profile_business_sector),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    )
}

/**
 * Profession first, then the company field shared with the student form; switching status between
 * these branches keeps whatever company text was already stored.
 */
@Composable
fun ColumnScope.CreateProfileProfessionalStatusForm(
    mainTenant: Tenant,
    onProfessionUpdated: (updatedProfession: String) -> Unit,
    onSocietyUpdated: (updatedSociety: String) -> Unit,
) {

    TextField(
        value = mainTenant.profession.orEmpty(),
        onValueChange = onProfessionUpdated,
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(id = R.string.real_estate_tenant_profile_create_profile_profession),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    )

    VerticalSpacer(height = 16.dp)

    TextField(
        value = mainTenant.company.orEmpty(),
        onValueChange = onSocietyUpdated,
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(id = R.string.real_estate_tenant_profile_create_profile_society),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    )
}

/**
 * The button always calls onContinueButtonClicked; only its label changes with
 * continueButtonState, so skipping and continuing are told apart by the caller, not here.
 */
@Composable
fun CreateProfileProjectBottomBar(
    projectState: TenantProfileProjectState,
    onContinueButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 4dp elevation lifts the bar above the scrolling content that passes beneath it.
    Surface(
        modifier = modifier,
        elevation = 4.dp
    ) {
        ButtonFilled(
            onClick = onContinueButtonClicked,
            text = when (projectState.continueButtonState) {
                // The when is an expression with no else branch, so adding a ContinueButtonState
                // case makes this fail to compile until a label is chosen for it.
                TenantProfileProjectState.ContinueButtonState.SkipThisStep -> {
                    stringResource(id = R.string.real_estate_tenant_profile_skip_this_step)
                }

                TenantProfileProjectState.ContinueButtonState.GoToNextStep -> {
                    stringResource(id = R.string.real_estate_tenant_profile_continue)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            intent = ButtonIntent.Main
        )
    }
}
