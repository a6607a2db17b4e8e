/*
 * Enumerates four payment types: PRO, P2P, P2P_VEHICLE and RENTAL.
 */
package fr.ixvator.libraries.paymentcore.model

public enum class AdyenType {
    PRO, P2P, P2P_VEHICLE, RENTAL
}
