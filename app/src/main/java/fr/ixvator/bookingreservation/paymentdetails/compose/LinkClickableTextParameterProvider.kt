/*
 * Supplies pairs of text and link ranges as preview inputs, one LinkClickableTextPreview rendering
 * per element of values.
 */
package fr.ixvator.bookingreservation.paymentdetails.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class LinkClickableTextParameterProvider : PreviewParameterProvider<Pair<String, List<LinkClickablePartData>>> {
    override val values: Sequence<Pair<String, List<LinkClickablePartData>>>
        get() = sequenceOf()
}
