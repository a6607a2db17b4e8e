/*
 * Holds the debounce delay, in milliseconds, for address autocomplete queries.
 */
@file:JvmName("QuadeRaLocationViewModelKt")

package fr.ixvator.libraries.quadera.form.location

const val FETCH_ADDRESS_DELAY = 300L
