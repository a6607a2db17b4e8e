/*
 * State emitted while a consent save is in progress; no data.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences

class SavingConsentState : TargetedAdsPreferencesState()
