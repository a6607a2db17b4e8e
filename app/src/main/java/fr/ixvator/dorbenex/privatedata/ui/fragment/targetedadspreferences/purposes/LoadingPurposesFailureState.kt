/*
 * Failure state: the purposes screen shows its loading-error message instead of the list.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

class LoadingPurposesFailureState : PurposesConsentState()
