/*
 * Exception type that only carries the message given by the caller.
 */
package fr.ixvator.features.adoptions.view.usecase.description

class UnsupportedListingTypeComputation(message: String) : Exception(message)
