/*
 * Sealed root of the purposes screen states; the fragment's onChanged branches on its subclasses.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

sealed class PurposesConsentState
