/*
 * Passed to the logger when a self-promotion style lookup finds no entry.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.error

class SelfPromotionFromStyleException(message: String) : Exception(message)
