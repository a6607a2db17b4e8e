/*
 * Empty state: the purposes screen shows its no-purpose-found message in place of the list.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

class NoPurposesFoundState : PurposesConsentState()
