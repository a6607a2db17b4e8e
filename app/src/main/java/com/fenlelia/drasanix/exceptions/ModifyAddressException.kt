/*
 * Two singleton failure cases, a default and a network one, under one sealed
 * IllegalStateException.
 */
package com.fenlelia.drasanix.exceptions

sealed class ModifyAddressException : IllegalStateException() {

    object Default : ModifyAddressException()

    object Network : ModifyAddressException()
}
