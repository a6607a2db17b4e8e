/*
 * Typed wrapper around a name string, collected into an injected multibound set.
 */
package fr.ixvator.libraries.consentmanagement.injection

@JvmInline
value class DidomiNonFragmentActivityName(val name: String)
