/*
 * Declares a message-less exception without a cause, identified solely by its type.
 */
package fr.ixvator.features.adoptions.ui.options

class AdActionIsNotIncludedInAnotherJourney : Exception()
