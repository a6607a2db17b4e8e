/*
 * Declares a composable, callable only inside a Row's scope, that takes a tag's text, color and
 * text style.
 */
package com.fenlelia.features.adview.verticals.common.titleprice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun RowScope.NegotiablePriceTag(
    text: String,
    textColor: Color,
    textStyle: TextStyle,
) {
}
