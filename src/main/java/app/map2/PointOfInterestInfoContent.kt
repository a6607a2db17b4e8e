/*
 * Draws a marker's title as outlined text for an info window by stacking two Texts with the same
 * style in a centered Box inside a padded Column; the stroked Text comes first, so the filled one
 * is drawn over it.
 */
package app.map2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.model.Marker

/**
 * Info window content showing the marker title as outlined text: a stroked copy drawn beneath the filled one.
 */
@Composable
fun PointOfInterestInfoContent(
    marker: Marker,
    padding: Dp,
    titleColor: Color,
    strokeWidth: Dp,
    snippetColor: Color,
) {
    Column(
        modifier = Modifier.padding(padding)
    ) {
        // Both copies use this style, so their glyphs line up.
        val textStyle = mb.m_2.a(mb.m_2.l.current.h)
        Box(contentAlignment = Alignment.Center) {
            // The stroke width is the raw dp number times three, so a strokeWidth of 2.dp gives
            // 6f; round caps and joins keep the thick outline smooth at corners.
            Text(
                text = marker.title ?: "",
                textAlign = TextAlign.Center,
                style = textStyle.merge(
                    TextStyle(
                        color = titleColor,
                        fontSize = textStyle.fontSize,
                        drawStyle = Stroke(
                            width = (strokeWidth * 3).value,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                        ),
                    )
                ),
            )

            // Drawn second, so it paints over the stroke; a null title shows as empty text in both
            // copies.
            Text(
                text = marker.title ?: "",
                color = snippetColor,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }
}
