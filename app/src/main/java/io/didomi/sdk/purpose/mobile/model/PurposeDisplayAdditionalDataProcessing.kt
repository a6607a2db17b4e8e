/*
 * Row with a styled Spannable label, fixed type AdditionalDataProcessing and id -4.
 */
package io.didomi.sdk.purpose.mobile.model

import android.text.Spannable

internal data class PurposeDisplayAdditionalDataProcessing(
    val label: Spannable
) : PurposeDisplay {

    override val type: PurposeDisplay.Type = PurposeDisplay.Type.AdditionalDataProcessing
    override val id: Long = -4L

}
