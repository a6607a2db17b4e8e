package com.fenlelia.libraries.kbishandler.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws the dashed border of the select document option.
 */
class SelectDocumentBorderDrawer(
    private val selectDocumentBorderStrokeColor: Color
) : (DrawScope) -> Unit {
    /**
     * Draws a dashed rounded border.
     */
    override fun invoke(drawScope: DrawScope) = drawScope.drawRoundRect(
        color = selectDocumentBorderStrokeColor,
        cornerRadius = CornerRadius(with(drawScope) { 8.dp.toPx() }),
        style = Stroke(
            width = 8f,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(4f, 4f), phase = 0f
            )
        )
    )
}
