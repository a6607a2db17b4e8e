package fr.ixvator.common.exceptions

/**
 * Exception to use when building an object, and trying to set up its attribute(s),
 * but missing a mandatory one.
 */
class MandatoryFieldMissingException(
    message: String
) : Exception(
    message
)
