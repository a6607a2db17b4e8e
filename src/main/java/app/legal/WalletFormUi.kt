/*
 * Lays out the wallet form screen as a scaffold with a close button in the top bar, a bottom bar
 * that submits the names, and a body for editing them alongside links and input errors.
 * WalletFormContent owns the first and last name as saveable state. It passes the values down with
 * change callbacks, so the body and the bottom bar always read the same text. LegalLinksSection
 * builds two titled groups of text blocks around the contact actions, each block wired to a caller
 * callback or to none.
 */
package app.legal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.wellador.nav.MeldeVikComposables
import app.ui.support.ContactActions
import velvelix.ui.ScreenContent
import fr.ixvator.core.vehicle.VehicleAdInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import links.AcShowSmsActivity
import scaffold.AdOptionsScaffold
import ui.textblock.TextBlock

// Two link sections separated by the contact actions; each link is a label, its click action and a link text.
@Composable
internal fun LegalLinksSection(onFormSubmitClick: () -> Unit, onCookieInfoClick: () -> Unit) {
    // The first group's two blocks take their click actions from the two parameters, in that
    // order.
    Column {
        AcShowSmsActivity(
            stringResource(id = 2132089048),
            listOf(
                TextBlock(
                    stringResource(id = 2132089049),
                    onFormSubmitClick,
                    stringResource(id = 2132089050),
                ),
                TextBlock(
                    stringResource(id = 2132089051),
                    onCookieInfoClick,
                    stringResource(id = 2132089052),
                ),
            ).toImmutableList(),
            {},
            null,
        )
        ContactActions()
        // The second group holds a single block with a null action and null link text.
        AcShowSmsActivity(
            stringResource(id = 2132089053),
            listOf(
                TextBlock(
                    stringResource(id = 2132089054),
                    null,
                    null,
                ),
            ).toImmutableList(),
            {},
            null,
        )
    }
}

/**
 * Apart from the two name fields, all data and actions come from the caller. A submit from either
 * the body or the bottom bar passes both current names to onFormSubmitClick.
 */
@Composable
internal fun WalletFormContent(
    summaryHeaderState: VehicleAdInfo,
    formInputsErrorState: ImmutableList<String>,
    onCloseClick: () -> Unit,
    onFormSubmitClick: (String, String) -> Unit,
    onCguClick: () -> Unit,
    onCookieInfoClick: () -> Unit,
    onMangopayInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Both names start empty and are kept through configuration changes and saved-instance
    // restoration.
    var firstName by rememberSaveable { mutableStateOf("") }
    var lastName by rememberSaveable { mutableStateOf("") }
    // The bottom bar and body are recomposed with the latest name values, so a submit always uses
    // what is currently typed.
    AdOptionsScaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = { ScreenContent(onCloseClick) },
        bottomBar = {
            ShowDocumentContent(
                onFormSubmitClick = onFormSubmitClick,
                firstName = firstName,
                lastName = lastName,
            )
        },
        body = {
            MeldeVikComposables(
                onCookieInfoClick = onCookieInfoClick,
                onMangopayInfoClick = onMangopayInfoClick,
                summaryHeaderState = summaryHeaderState,
                formInputsErrorState = formInputsErrorState,
                focusManager = focusManager,
                firstName = firstName,
                onFirstNameChanged = { firstName = it },
                onFormSubmitClick = onFormSubmitClick,
                lastName = lastName,
                onLastNameChanged = { lastName = it },
                onCguClick = onCguClick,
            )
        },
    )
}
