/*
 * Builds the Compose pieces of a confirmation flow: a section that shows either confirm actions or
 * a message, a status message, a shipping form host and an info card. InfoMessage is the shared
 * block that the other message composables reuse: an illustration, a centred title and an optional
 * description in a centred column. Navigation leaves these composables only through the callbacks
 * passed in, so they hold no state of their own apart from remembered scroll and navigation state.
 * ShippingFormScreen owns its own NavHost, so the shipping form screens run in a back stack
 * separate from the caller's.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import fr.ixvator.features.p2pavailabilityconfirmation.models.SenderShippingAddress

@Composable
fun NavigationSection(
    isAllAssigned: Boolean,
    isButtonEnabled: Boolean,
    onNavigationEvent: (OblaRexNavigationEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Once everything is assigned, the summary with confirm buttons replaces the message. Both
    // branches fill the available space and scroll vertically, so tall content stays reachable on
    // small screens.
    if (isAllAssigned) {
        SummaryActions(
            isButtonEnabled,
            onNavigationEvent,
            Modifier.fillMaxSize().verticalScroll(rememberScrollState())
        )
    } else {
        InfoMessage(
            iconResID = 2131231872,
            title = stringResource(2132089672),
            description = stringResource(2132089673),
            modifier = Modifier.fillMaxSize().padding(top = 32.dp).verticalScroll(rememberScrollState())
        )
    }
}

@Composable
fun SummaryActions(
    isButtonEnabled: Boolean,
    onNavigationEvent: (OblaRexNavigationEvent) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // Horizontal padding keeps the text off the screen edges, because the surrounding column
        // has no padding of its own.
        InfoMessage(
            iconResID = 2131231050,
            title = stringResource(2132089670),
            description = stringResource(2132089669),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // Pushes the buttons to the bottom of the column
        Spacer(Modifier.weight(1f))
        // The first callback forwards whatever event the buttons emit without changing it. The
        // second always sends Confirm, whatever the buttons report.
        ConfirmationButtons(
            isButtonEnabled,
            null,
            null,
            { onNavigationEvent(it) },
            { onNavigationEvent(OblaRexNavigationEvent.Confirm) }
        )
    }
}

@Composable
fun StatusMessage(
    isButtonEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Only the title depends on isButtonEnabled, with one string resource for each state. A null
    // description leaves just the illustration and the title.
    InfoMessage(
        iconResID = 2131231874,
        title = stringResource(
            if (isButtonEnabled) {
                2132089691
            } else {
                2132089692
            }
        ),
        description = null,
        modifier = Modifier.fillMaxSize().padding(top = 32.dp).verticalScroll(rememberScrollState())
    )
}

@Composable
fun InfoMessage(
    iconResID: Int,
    title: String,
    description: String?,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Illustration(iconResID, null, Modifier.size(146.dp))
        Text(
            textAlign = TextAlign.Center,
            text = title,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            style = LocalAppTypography.current.title
        )
        // The description is drawn only when it is non-null. Without it, the title's 8 dp bottom
        // padding is the last spacing in the column.
        description?.let { desc ->
            Text(
                textAlign = TextAlign.Center,
                text = desc,
                modifier = Modifier.fillMaxWidth(),
                style = LocalAppTypography.current.body
            )
        }
    }
}

@Composable
fun ShippingFormScreen(
    title: String,
    subtitle: String,
    shippingForm: SenderShippingAddress,
    onRefreshThenCloseFlow: () -> Unit,
    onCloseFlow: () -> Unit,
) {
    // The remembered controller keeps the back stack across recompositions for as long as this
    // screen stays in the composition.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = ShippingFormDestination.OblaRexShippingForm.route,
        modifier = Modifier.fillMaxSize()
    ) {
        // All five arguments pass straight into the graph, so the screens inside it decide when
        // each close callback runs.
        shippingFormGraph(title, subtitle, shippingForm, onRefreshThenCloseFlow, onCloseFlow)
    }
}

@Composable
fun InfoCard(
    state: InfoCardState,
    modifier: Modifier = Modifier
) {
    // The card always spans the full width and takes its shape and surface colour from the current
    // theme locals.
    AppCard(
        Modifier.fillMaxWidth(),
        LocalAppShapes.current.medium,
        appCardColors(LocalAppColors.current.surface)
    ) {
        InfoCardContent(state)
    }
}
