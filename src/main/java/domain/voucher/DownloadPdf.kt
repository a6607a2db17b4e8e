/*
 * EnergyScreens variant carrying the URL from which a PDF is downloaded.
 */
package domain.voucher

import app.ui4.EnergyScreens

data class DownloadPdf(
    val downloadUrl: String
) : EnergyScreens()
