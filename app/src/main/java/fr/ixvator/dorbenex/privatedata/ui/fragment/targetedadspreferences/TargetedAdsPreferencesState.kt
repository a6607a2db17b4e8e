/*
 * Sealed parent of the states the targeted-ads preferences screen observes.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences

sealed class TargetedAdsPreferencesState
