/*
 * Two singleton error cases that can also be thrown as IllegalStateExceptions.
 */
package fr.ixvator.features.drasanix.usecases

internal sealed class ModifyAddressError: IllegalStateException() {
    object Default : ModifyAddressError()
    object Network : ModifyAddressError()
}
