/*
 * Two singleton error cases, network and default, thrown as IllegalStateException subclasses.
 */
package com.fenlelia.drasanix.models

public sealed class ModifyAddressError : IllegalStateException() {
    public data object Network : ModifyAddressError()

    public data object Default : ModifyAddressError()
}
