/*
 * Thrown when TCF Purpose 1 is opted out; the message is fixed.
 */
package fr.ixvator.libraries.pubcore

internal class PubGlobalPurposeOneOptOutException : PubGlobalDisabledException("The Purpose 1 of TCF is opt-out, so we don't do pub calls")
