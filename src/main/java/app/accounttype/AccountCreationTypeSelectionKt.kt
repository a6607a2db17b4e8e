/*
 * Renders the account-type selection screen: a heading, a caption, a selectable list of account
 * modes, an info block with a clickable link, a title and a continue button. The selected mode
 * lives in saveable state, starts from state.defaultState and changes when a list row is tapped.
 * It is read when the button is pressed, so onContinueClicked receives the latest choice. While
 * state.isLoading is true, the button is disabled and shows its loading form.
 */
package app.accounttype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import app.ui.compose15.IconResolver
import app.ui.compose15.ScanScreenWithContent
import app.ui.compose15.getLocalResources
import app.ui.compose15.showClickableText
import app.ui.lambdas.ColoredTextButton
import app.theme.attrs.LocalThemeColors
import designsystem.Divider
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionState
import resources.StringResources
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AccountCreationTypeSelectionScreen(
    state: AccountCreationTypeSelectionState,
    onCreateProAccountClicked: () -> Unit,
    onContinueClicked: (AccountMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the choice across recreation, but its initializer runs only once, so
    // later changes to state.defaultState do not reset the selection.
    val modeHolder = rememberSaveable { mutableStateOf(state.defaultState) }
    val mode = modeHolder.value

    Column(modifier = modifier) {
        // Footer supplies the headline-styled text, and this modifier marks it as a heading for
        // accessibility services.
        Footer(
            modifier = Modifier.semantics { heading() },
        )

        Caption(modifier = Modifier.padding(top = 8.dp))

        // Tapping a row only updates local state; nothing is sent until the button is pressed.
        AccountTypeList(
            selected = mode,
            types = state.supportedTypes,
            onSelected = { modeHolder.value = it },
            modifier = Modifier.padding(top = 24.dp),
        )

        Divider(modifier = Modifier.padding(vertical = Dimens.sectionSpacing))

        InfoSection(
            modifier = Modifier,
            onClick = onCreateProAccountClicked,
        )

        CreateProAccountTitle(modifier = Modifier.padding(top = Dimens.titleSpacing))

        Divider(modifier = Modifier.padding(top = Dimens.sectionSpacing))

        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // onClick reads modeHolder.value at click time rather than the captured mode, so the most
        // recent selection is passed.
        CreateProAccountButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            onClick = {
                onContinueClicked(modeHolder.value)
            },
            isLoading = state.isLoading,
        )
    }
}

@Composable
fun AccountTypeList(
    selected: AccountMode,
    types: ImmutableList<AccountMode>,
    onSelected: (AccountMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // One row per supported mode, in list order; if selected is not in types, no row appears
        // selected.
        types.forEach { type ->
            ScanScreenWithContent(
                selected = type == selected,
                onClick = { onSelected(type) },
                content = {
                    MeltaRexContent(
                        accountCreationType = type,
                    )
                },
            )
        }
    }
}

@Composable
fun InfoSection(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Children are separated by 8dp gaps, so the text and link need no padding of their own.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val resources = getLocalResources()

        TextComponent(
            text = StringResources.string(2132083029),
            modifier =
                Modifier.semantics {
                    // The screen-reader description comes from the same resource id as the visible
                    // text.
                    contentDescription = resources.getString(2132083029)
                },
        )

        // The clickable part uses resource 2132083027, while the description reads 2132083028, the
        // same id given to IconResolver.resolve with 0.
        showClickableText(
            text = IconResolver.resolve(2132083028, 0),
            clickable = StringResources.string(2132083027),
            modifier =
                Modifier.semantics {
                    contentDescription = resources.getString(2132083028)
                },
            onClick = onClick,
        )
    }
}

@Composable
fun CreateProAccountTitle(modifier: Modifier) {
    TextComponent(
        text = StringResources.string(2132083025),
        modifier = modifier,
        style = LocalThemeColors.current.subtitle,
    )
}

@Composable
fun CreateProAccountButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isLoading: Boolean,
) {
    // enabled is the inverse of isLoading, so the button is disabled exactly while the loading
    // indicator shows.
    ColoredTextButton(
        onClick = onClick,
        text = StringResources.string(2132083026),
        modifier = modifier,
        enabled = !isLoading,
        isLoading = isLoading,
    )
}

@Composable
fun Caption(modifier: Modifier) {
    TextComponent(
        text = StringResources.string(2132083035),
        modifier = modifier,
    )
}

@Composable
fun Footer(modifier: Modifier) {
    // Shown first on the screen in the headline style, even though it is named Footer.
    TextComponent(
        text = StringResources.string(2132083036),
        modifier = modifier,
        style = LocalThemeColors.current.headline,
    )
}
