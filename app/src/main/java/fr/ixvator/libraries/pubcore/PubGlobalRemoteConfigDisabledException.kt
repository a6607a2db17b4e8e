/*
 * Thrown when remote config PubGlobalEnabled reads false; the message is fixed.
 */
package fr.ixvator.libraries.pubcore

internal class PubGlobalRemoteConfigDisabledException : PubGlobalDisabledException("The remote config PubGlobalEnabled seems to be 'false'")
