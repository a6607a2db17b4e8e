/*
 * Draws a three-field contact form for name, email and phone inside a scaffold, with an
 * up-navigation top bar, a progress bar fixed at one third and a continue button pinned to the
 * bottom. Every value shown comes from one TenantProfileCoordinatesState passed in by the caller.
 * The composables keep no form data of their own: each keystroke, the legal-text tap, the continue
 * tap and the back tap go straight to caller-supplied lambdas. Each field's validation state picks
 * both its error styling and its supporting message, and the form-state variant decides whether
 * the onboarding texts appear. When the state carries a PostZalroRen event, a keyed effect relays
 * it to the matching callback.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progress.LinearProgressIndicator
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.questionOutline
import com.fenlelia.spark.tokens.EmphasizeDim1

import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.PostZalroRenEvent
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.awareness.IconTitledAwarenessCard
import fr.ixvator.libraries.compose.common.awareness.AwarenessIntent

/**
 * Entry point that wires the state and callbacks into the scaffold slots and reacts to
 * post-creation events. The caller must pass a new state value after each change, because both
 * recomposition and the effect below are driven by it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongParameterList")
fun ValtaVoCreateProfileCoordinatesScreen(
    coordinatesState: TenantProfileCoordinatesState,
    onNameUpdated: (String) -> Unit,
    onEmailUpdated: (String) -> Unit,
    onPhoneNumberUpdated: (String) -> Unit,
    openLegalsDialog: () -> Unit,
    onContinueButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
    showMessageHasBeenSent: (conversationId: String) -> Unit,
    showEmailHasBeenSent: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same behaviour instance must reach both the scaffold's nestedScroll and the top bar.
    // Otherwise the bar never receives the content's scroll offsets.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The paddingValues given to the content lambda reserve room for the top and bottom bars.
    // Without applying them, the form would be drawn underneath both bars.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { CreateProfileCoordinatesTopBar(onBackPressed, scrollBehavior) },
        bottomBar = { CreateProfileCoordinatesBottomBar(state = coordinatesState, onContinueButtonClicked = onContinueButtonClicked) },
    ) { paddingValues ->
        CreateProfileCoordinates(
            state = coordinatesState,
            onNameUpdated = onNameUpdated,
            onEmailUpdated = onEmailUpdated,
            onPhoneNumberUpdated = onPhoneNumberUpdated,
            openLegalsDialog = openLegalsDialog,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
        )
    }

    // The key is compared by equality, so the block restarts whenever a different state arrives. A
    // new state that still carries the same event, for example after one typed character, calls
    // the callback again. Delivering an event only once depends on the caller replacing or
    // clearing it.
    LaunchedEffect(coordinatesState) {
        // Only the PostZalroRenCreationCoordinatesFormState variant is inspected. Every other form
        // variant falls into the else branch and does nothing.
        when (val coordinatesFormState = coordinatesState.coordinatesFormState) {
            is TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState -> {
                // FromMessaging passes its recipientConversationId on to showMessageHasBeenSent,
                // while FromEmail carries no data. Any other event value is ignored.
                when (val event = coordinatesFormState.postZalroRenEvent) {
                    is PostZalroRenEvent.FromMessaging -> showMessageHasBeenSent(event.recipientConversationId)
                    PostZalroRenEvent.FromEmail -> showEmailHasBeenSent()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}

/**
 * The title is a fixed resource string, and the back tap is forwarded unchanged to onBackPressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateProfileCoordinatesTopBar(
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        title = {
            Text(text = stringResource(id = R.string.real_estate_tenant_profile_creation_coordinates_title))
        },
        modifier = modifier,
        navigationIcon = { UpNavigationIcon(onClick = { onBackPressed() }) },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The progress bar sits in the outer column, outside the scrolling inner column, so it stays
 * visible while the fields scroll beneath it.
 */
@Composable
@Suppress("LongParameterList")
fun CreateProfileCoordinates(
    state: TenantProfileCoordinatesState,
    onNameUpdated: (String) -> Unit,
    onEmailUpdated: (String) -> Unit,
    onPhoneNumberUpdated: (String) -> Unit,
    openLegalsDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed at one third (about 0.333) and not read from the state, so the bar shows the same
        // value for every form variant, edition included.
        LinearProgressIndicator(
            progress = 1 / 3f,
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 6.dp),
        )

        // Padding is applied before verticalScroll, so the scrollable region is inset by 16dp on
        // each side. The remembered scroll position resets if this composable leaves the
        // composition.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(height = 24.dp)

            // If edition screen we not display the on boarding explanations
            if (state.coordinatesFormState !is TenantProfileCoordinatesState.CoordinatesFormState.EditionCoordinatesFormState) {
                CreateProfileCoordinatesOnboardingTitle(state.coordinatesFormState)

                VerticalSpacer(height = 24.dp)
                Divider()
                VerticalSpacer(height = 16.dp)
            }

            // The contact heading and its explanation are shown for every variant, edition
            // included.
            Text(
                text = stringResource(id = R.string.real_estate_tenant_profile_contact_coordinate_title),
                style = SparkTheme.typography.display3,
            )

            VerticalSpacer(height = 8.dp)

            Text(
                text = stringResource(id = R.string.real_estate_tenant_profile_contact_coordinate_explanation),
                style = SparkTheme.typography.body2,
            )

            // The form is a ColumnScope extension and must be called inside a Column such as this
            // one. It adds its own 24dp spacer before the first field.
            CreateProfileCoordinatesForm(
                state = state,
                onNameUpdated = onNameUpdated,
                onEmailUpdated = onEmailUpdated,
                onPhoneNumberUpdated = onPhoneNumberUpdated,
            )

            // If edition screen we not display the on boarding explanations
            if (state.coordinatesFormState !is TenantProfileCoordinatesState.CoordinatesFormState.EditionCoordinatesFormState) {
                VerticalSpacer(height = 24.dp)

                EmphasizeDim1 {
                    // The whole Text is the click target and is announced to accessibility
                    // services as a button. A tap anywhere on it opens the legal dialog, whatever
                    // annotations the string holds.
                    Text(
                        text = annotatedStringResource(
                            id = R.string.real_estate_tenant_profile_creation_coordinates_legals,
                        ),
                        modifier = Modifier.clickable(
                            role = Role.Button,
                            onClick = openLegalsDialog,
                        ),
                        style = SparkTheme.typography.caption,
                    )
                }

                VerticalSpacer(height = 24.dp)

                CreateProfileCoordinatesOnboardingExplanation(modifier = Modifier.fillMaxWidth())
            }

            VerticalSpacer(height = 16.dp)
        }
    }
}

/**
 * Picks the heading by variant: PostZalroRenCreationCoordinatesFormState gets the post-reply
 * title, and any other variant gets the default one. The description below is the same in both
 * cases. As a ColumnScope extension, it relies on the caller's Column to stack the two texts.
 */
@Composable
fun ColumnScope.CreateProfileCoordinatesOnboardingTitle(
    coordinatesFormState: CoordinatesFormState,
) {
    val titleRes = if (coordinatesFormState is CoordinatesFormState.PostZalroRenCreationCoordinatesFormState) {
        R.string.real_estate_tenant_profile_creation_onboarding_title_for_post_ad_reply
    } else {
        R.string.real_estate_tenant_profile_creation_onboarding_title
    }

    Text(
        text = stringResource(titleRes),
        style = SparkTheme.typography.display3,
    )

    VerticalSpacer(height = 8.dp)

    Text(
        text = stringResource(id = R.string.real_estate_tenant_profile_creation_onboarding_description),
        style = SparkTheme.typography.body2,
    )
}

/**
 * Each field follows one pattern: its value and validation state are read from the state, and
 * edits go straight to the callback with no local buffering. The field therefore shows only what
 * the state holds after the callback has run.
 */
@Composable
fun ColumnScope.CreateProfileCoordinatesForm(
    state: TenantProfileCoordinatesState,
    onNameUpdated: (String) -> Unit,
    onEmailUpdated: (String) -> Unit,
    onPhoneNumberUpdated: (String) -> Unit,
) {
    // These base options are shared. ImeAction.Next moves focus from name to email to phone, and
    // each later field uses copy to override only what differs, leaving this instance unchanged.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
    )

    VerticalSpacer(height = 24.dp)

    val name = state.currentName
    val nameFieldState = state.nameFieldState
    TextField(
        value = name,
        onValueChange = onNameUpdated,
        modifier = Modifier.fillMaxWidth(),
        required = true,
        label = stringResource(R.string.real_estate_tenant_profile_creation_name_field_label),
        placeholder = stringResource(R.string.real_estate_tenant_profile_creation_name_field_placeholder),
        state = TextFieldState.Error.takeUnless { nameFieldState is TenantProfileCoordinatesState.NameFieldState.Default },
        supportingText = when (nameFieldState) {
            // The when has no else branch, so it must cover every NameFieldState case. A new case
            // will not compile here until it gets a message. Default shows no supporting text.
            // Through takeUnless, any value other than Default, such as TooShort, also switches
            // the field to TextFieldState.Error.
            TenantProfileCoordinatesState.NameFieldState.Default -> null
            TenantProfileCoordinatesState.NameFieldState.Empty -> stringResource(R.string.real_estate_tenant_profile_creation_name_empty)
            TenantProfileCoordinatesState.NameFieldState.InvalidFormat -> stringResource(R.string.real_estate_tenant_profile_creation_name_invalid)
            TenantProfileCoordinatesState.NameFieldState.TooShort -> stringResource(R.string.real_estate_tenant_profile_creation_name_too_short)
        },
        keyboardOptions = keyboardOptions,
    )

    VerticalSpacer(height = 24.dp)

    val email = state.currentEmail
    val emailFieldState = state.emailFieldState
    TextField(
        value = email,
        onValueChange = onEmailUpdated,
        modifier = Modifier.fillMaxWidth(),
        required = true,
        label = stringResource(R.string.real_estate_tenant_profile_creation_email_field_label),
        placeholder = stringResource(R.string.real_estate_tenant_profile_creation_email_field_placeholder),
        state = TextFieldState.Error.takeUnless { emailFieldState is TenantProfileCoordinatesState.EmailFieldState.Default },
        supportingText = when (emailFieldState) {
            // Same mapping as for the name, but without a TooShort case. No format check happens
            // here; the error shown is whatever EmailFieldState reports.
            TenantProfileCoordinatesState.EmailFieldState.Default -> null
            TenantProfileCoordinatesState.EmailFieldState.Empty -> stringResource(R.string.real_estate_tenant_profile_creation_email_empty)
            TenantProfileCoordinatesState.EmailFieldState.InvalidFormat -> stringResource(R.string.real_estate_tenant_profile_creation_email_invalid)
        },
        keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Email),
    )

    VerticalSpacer(height = 24.dp)

    // The phone field uses KeyboardType.Phone and ImeAction.Done, so the keyboard action on the
    // last field closes input instead of moving focus on.
    val phoneNumber = state.currentPhoneNumber
    val phoneNumberFieldState = state.phoneNumberFieldState
    TextField(
        value = phoneNumber,
        onValueChange = onPhoneNumberUpdated,
        modifier = Modifier.fillMaxWidth(),
        required = true,
        label = stringResource(R.string.real_estate_tenant_profile_creation_phone_field_label),
        placeholder = stringResource(R.string.real_estate_tenant_profile_creation_phone_field_placeholder),
        state = TextFieldState.Error.takeUnless { phoneNumberFieldState is TenantProfileCoordinatesState.PhoneFieldState.Default },
        supportingText = when (phoneNumberFieldState) {
            TenantProfileCoordinatesState.PhoneFieldState.Default -> null
            TenantProfileCoordinatesState.PhoneFieldState.Empty -> stringResource(R.string.real_estate_tenant_profile_creation_phone_empty)
            TenantProfileCoordinatesState.PhoneFieldState.InvalidFormat -> stringResource(R.string.real_estate_tenant_profile_creation_phone_invalid)
        },
        keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
    )

    VerticalSpacer(height = 24.dp)

    // A literal caption rather than a string resource, shown dimmed below the phone field for
    // every form variant.
    EmphasizeDim1 {
        Text(
            text = "Les informations saisies seront vérifiées et validées afin de garantir la crédibilité des profils locataires.",
            style = SparkTheme.typography.caption,
        )
    }
}

/**
 * An info-styled card with a question icon, shown only outside edition mode. The first content
 * text keeps the default style, and the second uses body2.
 */
@Composable
fun CreateProfileCoordinatesOnboardingExplanation(
    modifier: Modifier = Modifier,
) {
    IconTitledAwarenessCard(
        title = stringResource(id = R.string.real_estate_tenant_profile_creation_onboarding_explanation_view_title),
        sparkIcon = SparkIcons.questionOutline,
        intent = AwarenessIntent.Info,
        modifier = modifier,
        content = {
            Text(stringResource(id = R.string.real_estate_tenant_profile_creation_onboarding_explanation_view_content1))

            Text(
                text = stringResource(id = R.string.real_estate_tenant_profile_creation_onboarding_explanation_view_content2),
                style = SparkTheme.typography.body2,
            )
        },
    )
}

/**
 * The button is enabled only when continueButtonState equals Enabled. Any other value disables it,
 * so taps never reach onContinueButtonClicked. The 4dp elevation lifts the bar above the scrolled
 * content.
 */
@Composable
fun CreateProfileCoordinatesBottomBar(
    state: TenantProfileCoordinatesState,
    onContinueButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier, elevation = 4.dp) {
        ButtonFilled(
            onClick = onContinueButtonClicked,
            text = stringResource(id = R.string.real_estate_tenant_profile_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            intent = ButtonIntent.Main,
            enabled = TenantProfileCoordinatesState.ContinueButtonState.Enabled == state.continueButtonState,
        )
    }
}
