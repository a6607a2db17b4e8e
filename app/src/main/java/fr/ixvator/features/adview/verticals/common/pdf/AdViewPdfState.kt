/*
 * UI state for the ad view's PDF section: string resource ids for texts, a full-list flag, and
 * entries (empty by default).
 */
package fr.ixvator.features.adview.verticals.common.pdf

import androidx.annotation.StringRes
import fr.ixvator.libraries.adviewverticals.common.R

data class AdViewPdfState(
    @StringRes val header: Int = R.string.adview_pdf_header,
    @StringRes val viewMoreTitle: Int = R.string.adview_pdf_view_more,
    val isFullListAvailable: Boolean = true,
    val pdfList: List<AdViewPdfItemState> = emptyList()
)
