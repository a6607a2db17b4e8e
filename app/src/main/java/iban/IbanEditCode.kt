/*
 * Holds one location string as an immutable value with data-class equality.
 */
package iban

data class IbanEditCode(val location: String)
