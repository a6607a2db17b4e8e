/*
 * Message-only Exception; a null message is passed through unchanged.
 */
package fr.ixvator.domains.obvenex.usecases.prefill

class UserJourneyException(message: String?) : Exception(message)
