package fr.ixvator.common.exceptions

/**
 * Exception to use when
 * an object is existing, should have non default / empty field(s),
 * but those field(s) are empty / default value.
 */
class InconsistentDataException(
    message: String = "Inconsistent data received from repository"
) : Exception(
    message
)
