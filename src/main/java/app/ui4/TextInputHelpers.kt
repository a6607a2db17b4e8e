/*
 * Fills a platform CursorAnchorInfo for a Compose text field so input methods can place their UI.
 * It covers the selection range, transformation matrix, insertion cursor and per-character boxes
 * of the composing text, plus editor and visible line bounds on newer API levels. Offsets from the
 * TextFieldValue are mapped through the OffsetMapping into the layout's transformed text before
 * any geometry is read, and visibility flags are computed against the inner text field bounds. A
 * scrollable column showing two optional texts sits alongside.
 */
package app.ui4

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.dp

object TextInputHelpers {

    /**
     * reset() comes first so no data from an earlier use of the builder carries over. Each include
     * flag adds one block of data, and the SDK checks keep calls to newer platform APIs off older
     * devices.
     */
    fun CursorAnchorInfo.Builder.build(
        textFieldValue: TextFieldValue,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        matrix: Matrix,
        innerTextFieldBounds: Rect,
        decorationBoxBounds: Rect,
        includeInsertionMarker: Boolean,
        includeCharacterBounds: Boolean,
        includeEditorBounds: Boolean,
        includeLineBounds: Boolean
    ): CursorAnchorInfo {
        reset()
        setMatrix(matrix)
        val selection = textFieldValue.selection
        val composition = textFieldValue.composition
        val selectionStart = selection.min
        setSelectionRange(selectionStart, textFieldValue.selection.max)
        if (includeInsertionMarker && selectionStart >= 0) {
            // Maps the selection start, an original offset, into the transformed text that the
            // layout measured.
            val lineIndex = offsetMapping.originalToTransformed(selectionStart)
            val insertionCursorBounds = textLayoutResult.getCursorRect(lineIndex)
            // The x position is clamped into the layout width so a cursor at the very edge still
            // reports a position inside the text.
            val insertionMarkerX = insertionCursorBounds.left.coerceIn(0f, textLayoutResult.size.width.toFloat())
            val containsStartPoint = innerTextFieldBounds.containsPoint(insertionMarkerX, insertionCursorBounds.top)
            val containsEndPoint = innerTextFieldBounds.containsPoint(insertionMarkerX, insertionCursorBounds.bottom)
            val isRtl = textLayoutResult.getBidiRunDirection(lineIndex) == ResolvedTextDirection.Rtl
            // 1: visible region, 2: invisible region, 4: right-to-left
            var insertionMarkerFlags = 0
            // A cursor partly inside gets both flags: top inside and bottom outside gives 1 or 2,
            // that is 3, while a cursor fully outside gets only 2.
            if (containsStartPoint || containsEndPoint) {
                insertionMarkerFlags = insertionMarkerFlags or 1
            }
            if (!containsStartPoint || !containsEndPoint) {
                insertionMarkerFlags = insertionMarkerFlags or 2
            }
            if (isRtl) {
                insertionMarkerFlags = insertionMarkerFlags or 4
            }
            setInsertionMarkerLocation(insertionMarkerX, insertionCursorBounds.top, insertionCursorBounds.bottom, insertionCursorBounds.bottom, insertionMarkerFlags)
        }
        if (includeCharacterBounds) {
            var selectionEnd = -1
            val compositionStart = if (composition != null) composition.start else -1
            if (composition != null) {
                selectionEnd = composition.end
            }
            // Character bounds are sent only for a non-empty composition. With no composition both
            // ends stay -1 and nothing is added.
            if (compositionStart >= 0 && compositionStart < selectionEnd) {
                setComposingText(compositionStart, textFieldValue.annotatedString.text.subSequence(compositionStart, selectionEnd))
                val firstLine = offsetMapping.originalToTransformed(compositionStart)
                val lastVisibleLine = offsetMapping.originalToTransformed(selectionEnd)
                // `array` is interpreted as being part of a stack of 4-Float structs
                val array = FloatArray((lastVisibleLine - firstLine) * 4)
                textLayoutResult.multiParagraph.fillBoundingBoxes(TextRange(firstLine, lastVisibleLine), array, 0)
                for (offset in compositionStart until selectionEnd) {
                    val line = offsetMapping.originalToTransformed(offset)
                    val arrayIndex = (line - firstLine) * 4
                    val characterLeft = array[arrayIndex]
                    val characterTop = array[arrayIndex + 1]
                    val characterRight = array[arrayIndex + 2]
                    val characterBottom = array[arrayIndex + 3]
                    var characterFlags = 0
                    // Flag 1 is set when the character box overlaps the inner bounds at all, and
                    // flag 2 when its top-left or bottom-right corner lies outside, so a clipped
                    // character carries both.
                    val characterAxisAlignedBounds = innerTextFieldBounds.left < characterRight &&
                        characterLeft < innerTextFieldBounds.right &&
                        innerTextFieldBounds.top < characterBottom &&
                        characterTop < innerTextFieldBounds.bottom
                    if (characterAxisAlignedBounds) {
                        characterFlags = characterFlags or 1
                    }
                    if (!innerTextFieldBounds.containsPoint(characterLeft, characterTop) || !innerTextFieldBounds.containsPoint(characterRight, characterBottom)) {
                        characterFlags = characterFlags or 2
                    }
                    if (textLayoutResult.getBidiRunDirection(line) == ResolvedTextDirection.Rtl) {
                        characterFlags = characterFlags or 4
                    }
                    addCharacterBounds(offset, characterLeft, characterTop, characterRight, characterBottom, characterFlags)
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            PlatformCompat.applyEditorBoundsInfo(this, decorationBoxBounds)
        }
        if (Build.VERSION.SDK_INT >= 34 && includeLineBounds) {
            CursorAnchorApi34.addVisibleLineBounds(this, textLayoutResult, innerTextFieldBounds)
        }
        // This resolves to the builder's own no-argument build, not to this extension.
        return build()
    }

    /**
     * Each text appears only when non-null, and the first uses the title style with 16dp below it.
     * With both null the column is empty but keeps its padding.
     */
    @Composable
    fun showOptionalTexts(modifier: Modifier = Modifier, preText: String?, postText: String?) {
        val scrollState = rememberScrollState()
        Column(
            modifier = modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp)
        ) {
            if (preText != null) {
                Text(
                    text = preText,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    style = LocalAppTypography.current.title
                )
            }
            if (postText != null) {
                Text(
                    text = postText,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * Points on the edges count as inside.
     */
    private fun Rect.containsPoint(x: Float, y: Float): Boolean {
        return x <= right && left <= x && y <= bottom && top <= y
    }
}
