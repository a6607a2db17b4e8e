package fr.ixvator.domains.address.model

/**
 * The kind of a user address sent with an update; the callers name only the billing one.
 */
enum class AddressType {
    BULLING
}
