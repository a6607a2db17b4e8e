/*
 * Exception type that only carries the message given by the caller.
 */
package fr.ixvator.features.adoptions.view.model

class IllegalAdOptionsPageUi(message: String) : Exception(message)
