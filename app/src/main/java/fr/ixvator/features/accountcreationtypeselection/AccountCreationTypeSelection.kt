/*
 * Builds an account-type selection screen in Jetpack Compose: a title, a radio list of the given
 * types, an existing-account link, a pro-account link, optional legal text and a continue button.
 * AccountCreationTypeSelection holds the only state, which is the selected type. It passes that
 * state down to the stateless radio list, and the list reports taps back through onTypeChanged.
 * The continue button hands the current selection to onContinueClicked, while the two link buttons
 * only invoke their callbacks. A boolean resource decides where the pro-account block sits and
 * whether the legal text and divider appear.
 */
package fr.ixvator.features.accountcreationtypeselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButtonLabelled

import kotlinx.collections.immutable.ImmutableList

@Composable
@Suppress("LongMethod")
fun AccountCreationTypeSelection(
    supportedTypes: ImmutableList<AccountCreationTypeSelectionSupportedType>,
    onContinueClicked: (AccountCreationTypeSelectionSupportedType) -> Unit,
    onCreateProAccountClicked: () -> Unit,
    onConnectToExistingAccountClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // rememberSaveable keeps the selection across recomposition and configuration changes, so
        // the type's value must be storable by the default saver. The initial value is computed
        // only once. first() throws if supportedTypes is empty, so at least one type is required.
        var selectedAccountType by rememberSaveable {
            mutableStateOf(supportedTypes.first())
        }

        Title()

        Subtitle(modifier = Modifier.padding(top = 8.dp))

        AccountTypeSelectionCheckboxes(
            modifier = Modifier.padding(top = 24.dp),
            types = supportedTypes,
            typeSelected = selectedAccountType,
            onTypeChanged = { selectedAccountType = it }
        )

        AlreadyHaveAnAccount(
            modifier = Modifier.padding(top = 8.dp),
            onClick = onConnectToExistingAccountClicked
        )

        val isLegalTextEnabled = booleanResource(
            R.bool.account_creation_type_selection_is_legal_text_enabled
        )
        // The weighted Spacer takes the Column's leftover height, so its place in the order
        // decides the layout. With legal text disabled, the pro-account block sits right under the
        // existing-account row and the Cta is pushed to the bottom. With it enabled, the pro
        // block, legal text and divider are grouped at the bottom just above the Cta. This only
        // spreads out if the caller's modifier gives the Column a bounded height.
        if (isLegalTextEnabled.not()) {
            CreateProAccount(onClick = onCreateProAccountClicked)
            Spacer(Modifier.weight(1f))
        } else {
            Spacer(Modifier.weight(1f))
            CreateProAccount(onClick = onCreateProAccountClicked)
            LegalText(modifier = Modifier.padding(top = 16.dp))
            Divider(Modifier.padding(top = 16.dp))
        }

        // The lambda reads selectedAccountType at click time, not at composition, so it sends the
        // latest choice.
        Cta(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = {
                onContinueClicked(selectedAccountType)
            }
        )
    }
}

@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.account_creation_type_selection_welcome_title),
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.account_creation_type_selection_welcome_sub_title)
    )
}

@Composable
fun AccountTypeSelectionCheckboxes(
    typeSelected: AccountCreationTypeSelectionSupportedType,
    types: ImmutableList<AccountCreationTypeSelectionSupportedType>,
    onTypeChanged: (AccountCreationTypeSelectionSupportedType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row is marked selected by equality with typeSelected, so equal entries in types
        // would show as selected together. A row never selects itself; it only calls onTypeChanged
        // and waits for the parent to recompose with the new value.
        types.forEach { type ->
            RadioButtonLabelled(
                selected = (type == typeSelected),
                onClick = {
                    onTypeChanged(type)
                }
            ) {
                Text(text = stringResource(id = type.titleId))
            }
        }
    }
}

@Composable
fun AlreadyHaveAnAccount(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.account_creation_type_selection_account_already_exists))

        ButtonGhost(
            onClick = onClick,
            text = stringResource(R.string.account_creation_type_selection_account_already_exists_connect),
            intent = ButtonIntent.Support
        )
    }
}

@Composable
fun CreateProAccount(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(R.string.account_creation_type_selection_create_pro_footnote))

        ButtonGhost(
            onClick = onClick,
            text = stringResource(R.string.account_creation_type_selection_create_pro_account_redirection),
            intent = ButtonIntent.Support
        )
    }
}

@Composable
fun LegalText(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.account_creation_type_selection_account_legal_mentions),
        style = SparkTheme.typography.body2
    )
}

@Composable
fun Cta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Width and top padding come from the caller's modifier, and the click is forwarded unchanged.
    ButtonFilled(
        modifier = modifier,
        text = stringResource(id = R.string.account_creation_type_selection_continue),
        onClick = onClick
    )
}
