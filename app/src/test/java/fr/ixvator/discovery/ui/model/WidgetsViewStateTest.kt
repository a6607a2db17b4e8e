/*
 * Maps pairs of widget states to a screen state. A single Success gives Success. Both widgets
 * finished without content gives Error. A NotNeeded widget next to an Error one still gives
 * Loading.
 */
package fr.ixvator.discovery.ui.model

import fr.ixvator.discovery.ui.model.WidgetsViewState.Type
import org.junit.Assert.assertSame
import org.junit.Test

class WidgetsViewStateTest {
    @Test
    fun `one successful widget shows the screen, an error needs both widgets done without content`() {
        assertSame(ViewState.Success, WidgetsViewState(Type.Error, Type.Success).toViewState())
        // Disabled and NotNeeded count here as finished without content, just as a pair of errors
        // does.
        assertSame(ViewState.Error, WidgetsViewState(Type.Disabled, Type.NotNeeded).toViewState())
        assertSame(ViewState.Error, WidgetsViewState(Type.Error, Type.Error).toViewState())
        assertSame(ViewState.Loading, WidgetsViewState(Type.NotNeeded, Type.Error).toViewState())
    }
}
