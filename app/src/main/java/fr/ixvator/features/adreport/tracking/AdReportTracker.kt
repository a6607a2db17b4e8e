package fr.ixvator.features.adreport.tracking

import fr.ixvator.core.ad.Ad

/**
 * Page loads of the abuse report form for [Ad]: the form, its error and its confirmation
 * (AdReportTrackerImpl sends each one through the domain tracker).
 */
interface AdReportTracker {
    suspend fun displayForm(ad: Ad)

    suspend fun displayFormError(ad: Ad)

    suspend fun displayFormSuccess(ad: Ad)
}
