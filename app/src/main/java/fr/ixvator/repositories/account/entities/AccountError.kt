/*
 * Sealed account failure type where every case, Technical or Network, carries its throwable.
 */
package fr.ixvator.repositories.account.entities

sealed interface AccountError {
    val throwable: Throwable

    class Technical(override val throwable: Throwable) : AccountError

    class Network(override val throwable: Throwable) : AccountError
}
