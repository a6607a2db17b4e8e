package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.Serializable
import paymentserializers.IPayCardRequestSerializer

/**
 * A specific interface for the type of payCard request we do
 */
@Serializable(with = IPayCardRequestSerializer::class)
sealed interface IPayCardRequest
