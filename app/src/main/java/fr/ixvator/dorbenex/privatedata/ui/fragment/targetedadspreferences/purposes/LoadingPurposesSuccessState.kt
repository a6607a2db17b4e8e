/*
 * Success state carrying the loaded purposes, which the screen hands to its adapter and then
 * shows.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

import fr.ixvator.dorbenex.privatedata.entities.PurposeWithVendors

data class LoadingPurposesSuccessState(val purposes: List<PurposeWithVendors>) : PurposesConsentState()
