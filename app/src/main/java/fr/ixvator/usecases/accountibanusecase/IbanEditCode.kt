/*
 * Wraps a single location string, and data-class equality compares that string.
 */
package fr.ixvator.usecases.accountibanusecase

data class IbanEditCode(val location: String)
