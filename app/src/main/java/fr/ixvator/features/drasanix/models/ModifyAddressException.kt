/*
 * Two singleton failure kinds, network and default, forming a closed IllegalStateException
 * hierarchy.
 */
package fr.ixvator.features.drasanix.models

public sealed class ModifyAddressException : IllegalStateException() {
    public object Default : ModifyAddressException()
    public object Network : ModifyAddressException()
}
