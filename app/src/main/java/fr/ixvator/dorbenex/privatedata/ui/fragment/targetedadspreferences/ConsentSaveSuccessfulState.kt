/*
 * State emitted when consent choices were saved; carries no data.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences

class ConsentSaveSuccessfulState : TargetedAdsPreferencesState()
