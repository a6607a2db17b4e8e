/*
 * Defines an exception with no message or cause, so a handler can tell it apart only by its type.
 */
package fr.ixvator.features.adoptions.navigator

class MissingAdIdentifier : Exception()
