/*
 * Exception type that only carries the message given by the caller.
 */
package fr.ixvator.features.adoptions.view.mapper

class AdActionCantSubmitNoOption(message: String) : Exception(message)
