/*
 * Loading state: the purposes screen shows only its progress bar.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

class LoadingPurposesState : PurposesConsentState()
