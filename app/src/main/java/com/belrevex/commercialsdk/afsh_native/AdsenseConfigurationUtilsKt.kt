/*
 * Holds the placeholder text that channel names use in place of a missing part.
 */
package com.belrevex.commercialsdk.afsh_native

const val NULL = "null"
