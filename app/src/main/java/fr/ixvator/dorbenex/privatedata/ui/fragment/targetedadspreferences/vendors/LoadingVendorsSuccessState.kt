package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

import fr.ixvator.dorbenex.privatedata.entities.Vendor

/**
 * Success state after loading the vendors data successfully.
 *
 * @property vendors List of vendors that can interact.
 */
internal data class LoadingVendorsSuccessState(
        val vendors: List<Vendor>
) : VendorsConsentState()
