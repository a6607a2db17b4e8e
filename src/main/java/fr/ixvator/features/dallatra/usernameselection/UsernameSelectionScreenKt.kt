/*
 * Draws the username selection form in Compose: a heading, a username field whose label carries
 * the current validation error, checkbox opt-ins, a submit button pushed to the bottom, and policy
 * hyperlinks. The typed username lives in saveable local state, is reported upward on every change
 * through onUsernameChanged, and is passed to validateForm on submit. Clicking a hyperlink policy
 * stores it in local state and raises a consent flag, so the next composition shows the policy
 * bottom sheet until its complete callback lowers the flag.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFlatMap
import bottomsheet.PolicyBottomSheet
import buttons.TextButton
import com.fenlelia.libraries.policiesselection.Policy
import com.fenlelia.libraries.policiesselection.PolicySelectionFactory
import components.KeyboardDirection
import components.LinkText
import components.rememberKeyboardDirection
import app.form.fields.ErrorLevel
import forms.ExposedDropdown
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import helpers.ComposeHelpers
import kotlinx.collections.immutable.toImmutableList
import resourcehelpers.asString
import resourcehelpers.currentResources
import textresource.Empty
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import theme.LocalTypography

@Composable
private fun CguText(
    onVisitCguClicked: (String) -> Unit,
    modifier: Modifier
) {
    // Link clicks forward only the URL to onVisitCguClicked; the first lambda argument is dropped.
    LinkText(
        textRes = R.string.account_part_creation_cgu_link,
        modifier = modifier,
        style = LocalTypography.current.caption,
        onLinkClicked = { _, url -> onVisitCguClicked(url) }
    )
}

@Composable
private fun SubmitButton(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Disabled while loading even when enabled is true.
    TextButton(
        onClick = onClick,
        text = stringResource(id = R.string.account_part_creation_validate_button_label),
        modifier = modifier,
        enabled = enabled && !isLoading,
        isLoading = isLoading
    )
}

@Composable
private fun UsernameTextField(
    enabled: Boolean,
    value: String,
    label: String,
    isError: Boolean,
    onFocusChanged: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier
) {
    // The label shows the error text passed by the caller, isError maps to ErrorLevel.Error or to
    // no level, and the IME Done action runs onFocusChanged.
    ExposedDropdown(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = stringResource(id = R.string.account_part_creation_nickname_textfield_placeholder),
        errorLevel = if (isError) ErrorLevel.Error else null,
        label = label,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onFocusChanged() })
    )
}

@Composable
private fun PolicyHyperlinks(
    state: UsernameSelectionState,
    policiesSelectionNavigator: PolicySelectionFactory,
    onVisitCguClicked: (String) -> Unit,
    onPolicyClicked: (Policy.Checkbox) -> Unit,
) {
    // The hyperlinks are left out of composition while the keyboard is going up.
    val isGoingUp = rememberKeyboardDirection().value == KeyboardDirection.GoingUp
    if (!isGoingUp) {
        // Rebuilt only when state.optIns changes; keeps Trigger opt-ins with a Hyperlink policy,
        // e.g. Trigger/Hyperlink, Trigger/Checkbox and Newsletter/Hyperlink give one entry.
        val hyperlinks by remember(state.optIns) {
            mutableStateOf(
                state.optIns.fastFilter {
                    it.type == DallaTraOptIn.Type.Trigger && it.policy is Policy.Hyperlink
                }.fastFlatMap {
                    // The cast matches the filter above, which kept only Hyperlink policies.
                    listOf(it.policy as Policy.Hyperlink)
                }.toImmutableList()
            )
        }

        ProvideTextStyle(value = LocalTypography.current.caption) {
            CguText(onVisitCguClicked = onVisitCguClicked, modifier = Modifier)
            // The factory returns a composable lambda that the trailing () invokes at once inside
            // this text style.
            policiesSelectionNavigator.createHyperlinkPolicies(Modifier, hyperlinks, onPolicyClicked)()
        }
    }
}

@Composable
private fun HelpText(modifier: Modifier = Modifier) {
    ComposeHelpers.showBodyText(
        text = stringResource(id = R.string.account_part_creation_username_help),
        modifier = modifier,
        style = LocalTypography.current.headline
    )
}

/**
 * Either isLoading from the caller or state.isLoading disables the field and puts the button in
 * loading mode.
 */
@Composable
internal fun UsernameSelectionContent(
    state: UsernameSelectionState,
    policyBottomSheet: PolicyBottomSheet,
    policiesSelectionNavigator: PolicySelectionFactory,
    validateForm: (String) -> Unit,
    onUsernameChanged: (String) -> Unit,
    onVisitCguClicked: (String) -> Unit,
    onPolicyChanged: (Policy.Checkbox) -> Unit,
    modifier: Modifier,
    isLoading: Boolean
) {
    Column(modifier = modifier) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // rememberSaveable keeps the typed text across configuration changes; this is the value
        // validateForm receives.
        var username by rememberSaveable { mutableStateOf("") }
        // Recomputed only when state.error changes: Invalid and Empty share the invalid-chars
        // message, EmailDetected and PhoneNumberDetected share the contact-info one, and None maps
        // to the Empty resource.
        val errorMessage: TextResource = remember(state.error) {
            when (state.error) {
                is UsernameSelectionState.Error.None -> Empty
                is UsernameSelectionState.Error.Invalid,
                is UsernameSelectionState.Error.Empty -> StringIdTextResource(R.string.account_part_creation_error_invalid_chars)
                is UsernameSelectionState.Error.TooShort -> StringIdTextResource(R.string.account_part_creation_error_too_short)
                is UsernameSelectionState.Error.TooLong -> StringIdTextResource(R.string.account_part_creation_error_too_long)
                is UsernameSelectionState.Error.UnauthorizedNickName -> StringIdTextResource(R.string.account_part_creation_error_swear_word)
                is UsernameSelectionState.Error.EmailDetected,
                is UsernameSelectionState.Error.PhoneNumberDetected -> StringIdTextResource(R.string.account_part_creation_error_contact_info)
            }
        }

        // Partners or Newsletter opt-ins with a Checkbox policy, shown inline below the footer.
        val checkboxPolicies = remember(state.optIns) {
            state.optIns.fastFilter {
                (it.type == DallaTraOptIn.Type.Partners ||
                    it.type == DallaTraOptIn.Type.Newsletter) &&
                    it.policy is Policy.Checkbox
            }.fastFlatMap {
                listOf(it.policy as Policy.Checkbox)
            }.toImmutableList()
        }

        // consent decides whether the bottom sheet is shown; checkbox holds the policy it edits,
        // starting as Checkbox(false, 0) until a hyperlink click replaces it.
        val consent = remember { mutableStateOf(false) }
        val checkbox = remember { mutableStateOf(Policy.Checkbox(false, 0)) }

        if (consent.value) {
            // complete hides the sheet by resetting consent; each change updates the local
            // checkbox first, so the sheet shows the new value, then notifies onPolicyChanged.
            policyBottomSheet.policyCheckboxDialog(
                checkboxPolicy = checkbox.value,
                complete = { consent.value = false },
                onPolicyChanged = {
                    checkbox.value = it
                    onPolicyChanged(it)
                }
            )()
        }

        HelpText(modifier = Modifier.semantics { heading() })

        // Captured here because the semantics block below is not composable and cannot call
        // stringResource.
        val resources: Resources = currentResources()
        val isError = state.error !is UsernameSelectionState.Error.None
        // False if either source reports loading; it only decides whether the field is enabled.
        val showConsent = !state.isLoading && !isLoading

        UsernameTextField(
            enabled = showConsent,
            value = username,
            label = errorMessage.asString(),
            isError = isError,
            onFocusChanged = {
                focusManager.clearFocus()
                keyboardController?.hide()
            },
            onValueChange = {
                username = it
                onUsernameChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .semantics(mergeDescendants = true) {
                    // The confirmation state description is set only when the username is marked
                    // correct.
                    if (state.isCorrect) {
                        stateDescription = resources.getString(R.string.account_part_creation_good_nickname)
                    }
                }
        )

        FooterText(modifier = Modifier.padding(top = 12.dp))

        // Also invoked at once; checkbox changes here go straight to onPolicyChanged without the
        // bottom sheet.
        policiesSelectionNavigator.createCheckboxPolicies(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            checkboxPolicies,
            onPolicyChanged
        )()

        // Pushes the submit button and the hyperlinks to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // Enabled only for a correct username; submit clears focus, then passes the current text
        // to validateForm.
        SubmitButton(
            enabled = state.isCorrect,
            isLoading = state.isLoading || isLoading,
            onClick = {
                focusManager.clearFocus()
                validateForm(username)
            },
            modifier = Modifier.fillMaxWidth()
        )

        // A hyperlink click stores the policy, then sets consent, which opens the bottom sheet on
        // the next composition.
        PolicyHyperlinks(
            state = state,
            policiesSelectionNavigator = policiesSelectionNavigator,
            onVisitCguClicked = onVisitCguClicked,
            onPolicyClicked = {
                checkbox.value = it
                consent.value = true
            },
        )
    }
}

@Composable
private fun FooterText(modifier: Modifier = Modifier) {
    ComposeHelpers.showBodyText(
        text = stringResource(id = R.string.account_part_creation_username_footer),
        modifier = modifier,
        style = LocalTypography.current.body
    )
}
