package app.categories

/**
 * It represents the state of the proposed services.
 * @param serviceType the type of services proposed.
 * @param services the list of the services.
 */
class ServicesState(
    val serviceType: AdCategory,
    services: ArrayList<Any>,
) {
    /**
     * Exposed only as a read-only List, but the caller's ArrayList is held directly, so changes
     * the caller makes to it show up here and alter equals and hashCode.
     */
    val services: List<Any> = services

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServicesState) return false

        if (serviceType != other.serviceType) return false
        // List equality compares elements in order, so the same services in another order are not
        // equal.
        if (services != other.services) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serviceType.hashCode()
        result = 31 * result + services.hashCode()
        return result
    }

    override fun toString(): String =
        "ServicesState(serviceType=$serviceType, services=$services)"

}
