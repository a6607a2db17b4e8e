/*
 * Marker state: the purposes screen hides its message, list and progress bar.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

class DefaultState : PurposesConsentState()
