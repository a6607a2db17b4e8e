/*
 * Abstract internal base exception; each subclass here passes its own fixed message.
 */
package fr.ixvator.libraries.pubcore

internal abstract class PubGlobalDisabledException(message: String) :
    Exception(message)
