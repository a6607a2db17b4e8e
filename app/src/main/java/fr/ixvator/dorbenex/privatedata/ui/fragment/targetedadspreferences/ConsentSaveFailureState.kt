/*
 * State emitted when saving consent choices fails; carries no data.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences

class ConsentSaveFailureState : TargetedAdsPreferencesState()
