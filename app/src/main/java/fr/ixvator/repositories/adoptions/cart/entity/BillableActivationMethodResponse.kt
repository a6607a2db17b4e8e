/*
 * Maps the two activation-method strings a billable can carry to these enum constants.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BillableActivationMethodResponse {
    @SerialName("out_of_bundle")
    OutOfBundle,

    @SerialName("out_of_subscription")
    OutOfSubscription,
}
