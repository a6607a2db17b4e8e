/*
 * Single shared, message-less exception that the date validator throws when parsing fails, later
 * mapped to an invalid-date error.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

internal object DateFormatException : Exception()
