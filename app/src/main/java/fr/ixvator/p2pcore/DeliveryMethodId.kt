package fr.ixvator.p2pcore

/**
 * How the item of a transaction reaches the buyer: handed over in person or shipped.
 */
enum class DeliveryMethodId {
    FACE_TO_FACE,
    SHIPPING
}
