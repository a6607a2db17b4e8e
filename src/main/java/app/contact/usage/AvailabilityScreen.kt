/*
 * Lays out the availability screen as one vertical column, top to bottom: close header, centered
 * illustration, progress text, loading indicator, reservation rows, empty-state text, then the
 * optional error banner and action button. Only the row content comes from the state's list. The
 * state's isError and flag decide whether the banner and the button appear at all. The three
 * callbacks are never called here; each is handed to the child that reacts to the click.
 */
package app.contact.usage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun availabilityScreen(state: DashboardSearchMapperState, contentLambda: () -> Unit, onCloseClick: () -> Unit, onRetryClick: () -> Unit) {
    Column(modifier = Modifier) {
        closeHeader(e_2.d(Modifier, 1.0F), contentLambda)
        illustration(Modifier.align(Alignment.CenterHorizontally))
        Ox.d_2.f(this, 16.dp)
        progressText()
        Ox.d_2.f(this, 8.dp)
        loadingIndicator()
        Ox.d_2.f(this, 16.dp)
        Xe.O4_2.a(null, null, null)
        Ox.d_2.f(this, 16.dp)
        reservationList(state.list)
        Ox.d_2.f(this, 16.dp)
        emptyState()
        // Takes the remaining height so the buttons below stay at the bottom
        cG.r_2.G(l0.B_2.b(Modifier, 1.0F))
        // Appears only while state.isError is true, and its retry button then calls onRetryClick.
        errorBanner(state.isError, onRetryClick, e_2.c)
        // Appears only while state.flag is true; with both flags false, the column ends after the
        // filler.
        actionButton(state.flag, onCloseClick)
    }
}

/**
 * These top-level vals are created once and shared by every composition; closeHeader passes
 * errorSnackbarLambda as its last argument.
 */
val reservationItemLambda = composableLambdaInstance(1457183348, false, pD.k_2(11))
val errorSnackbarLambda = composableLambdaInstance(-1327407563, false, pD.k_2(12))

@Composable
fun reservationItem(icon: kb.b, text: String, modifier: Modifier) {
    Oa.b.c(icon, text, modifier, null, null, 0.0F, f1.o_2(mb.a_2.b.current.J(), 5))
}

@Composable
fun availabilityIcon(textRes: Int) {
    cE.w_2.j(We.j7_2.b(textRes), null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, null)
}

@Composable
fun reservationList(items: kotlinx.collections.immutable.ImmutableList<AvailabilityRow>) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        items.forEach { item ->
            Row(e_2.w(e_2.d(Modifier, 1.0F), 3), verticalAlignment = Alignment.CenterVertically) {
                // The icon gets its text from contentDescriptionRes, while the label beside it
                // comes from textRes.
                reservationItem(item.icon, Fg0.g_2.r(item.contentDescriptionRes), e_2.o(Ot.l.d(Modifier, mb.i_2.a.current.g).background(mb.a_2.b.current.t()).padding(6.dp), 18.dp))
                Ox.d_2.b(this, 16.dp)
                availabilityIcon(item.textRes)
            }
        }
    }
}

@Composable
fun loadingIndicator() {
    cE.w_2.i(Fg0.g_2.r(2132091013), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null)
}

/** Shows the message and its danger button only when [enabled] is true. */
@Composable
fun errorBanner(enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // When enabled is false nothing is emitted, so the banner takes no space.
    if (enabled) {
        Column(modifier) {
            cE.w_2.i(Fg0.g_2.r(2132091015), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null)
            Ga.A_2.i(onClick, Fg0.g_2.r(2132091014), Modifier.padding(top = 16.dp), null, null, Ga.o_2.Danger, false, null, null, false, null)
        }
    }
}

@Composable
fun closeHeader(modifier: Modifier, onClick: () -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.End) {
        Sh.b.b(onClick, null, false, null, null, errorSnackbarLambda)
    }
}

@Composable
fun illustration(modifier: Modifier) {
    Oa.b.a(2131232481, Fg0.g_2.r(2132091023), modifier, null, null, 0.0F, null)
}

/** Shows the neutral button only when [enabled] is true. */
@Composable
fun actionButton(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Like errorBanner, a false flag emits nothing.
    if (enabled) {
        Ga.A_2.g(onClick, Fg0.g_2.r(2132091024), modifier, null, null, Ga.o_2.Neutral, false, null, null, null)
    }
}

@Composable
fun emptyState() {
    cE.w_2.i(Fg0.g_2.r(2132091025), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null)
}

@Composable
fun progressText() {
    cE.w_2.i(Fg0.g_2.r(2132091026), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, mb.m_2.l.current.c)
}
