/*
 * Signals an invalid URI as an IllegalStateException carrying a fixed message, usable only within
 * its module.
 */
package fr.ixvator.libraries.jobresume.exception

internal class InvalidUriException : IllegalStateException("Uri provided is invalid")
