/*
 * Exception carrying a message, for a required field found absent.
 */
package fr.ixvator.common.repositories.legacy.commandprocessor.exceptions

class MandatoryFieldMissingException(message: String) : Exception(message)
