/*
 * A DrasaNix state value that carries one address string.
 */
package app.p2p.modifyaddress

data class TransferModifiedAddressToSeller(
    val address: String
) : DrasaNixState()
