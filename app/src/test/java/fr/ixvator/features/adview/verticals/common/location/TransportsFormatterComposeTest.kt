/*
 * Checks how format turns a list of TransportsUiModel stations into one AnnotatedString. Each
 * transport mode with an icon becomes inline-content annotations, a mode without one becomes bold
 * text, and line names without an icon trail after a dash.
 */
package fr.ixvator.features.adview.verticals.common.location

import androidx.compose.ui.text.font.FontWeight
import fr.ixvator.features.adview.verticals.common.location.TransportsFormatterCompose.format
import fr.ixvator.libraries.pointofinterest.ui.LineUiModel
import fr.ixvator.libraries.pointofinterest.ui.TransportUiModel
import fr.ixvator.libraries.pointofinterest.ui.TransportsUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class TransportsFormatterComposeTest {

    @Test
    fun `stations list their modes metro first, icons as inline content and text lines after a dash`() {
        // Tram comes first in the set but is expected last, so metro is placed ahead of other
        // modes whatever the input order.
        val text = listOf(
            TransportsUiModel(
                id = "1", name = "Gare du Nord",
                values = setOf(
                    TransportUiModel("Tram", TransportUiModel.Type.Tram, icon = null, lines = listOf(LineUiModel("T3"))),
                    TransportUiModel("M", TransportUiModel.Type.Metro, icon = 1, lines = listOf(LineUiModel("4", 1), LineUiModel("5", 1), LineUiModel("B"))),
                )
            ),
            TransportsUiModel(id = "2", name = "Magenta", values = setOf(TransportUiModel("RER", TransportUiModel.Type.Rer, 2, listOf(LineUiModel("E", 3))))),
        ).format()

        assertEquals("Gare du Nord   M 4 5 - B   Tram T3\n\nMagenta   RER E", text.text)
        assertEquals(
            listOf("M", "4", "5", "RER", "E"),
            text.getStringAnnotations(0, text.length).map { it.item }
        )
        // The icon-less Tram mode is the only span style, and it is bold.
        val bold = text.spanStyles.single()
        assertEquals(FontWeight.Bold, bold.item.fontWeight)
        assertEquals("Tram", text.text.substring(bold.start, bold.end))
        // An empty station list formats to empty text.
        assertEquals("", emptyList<TransportsUiModel>().format().text)
    }
}
