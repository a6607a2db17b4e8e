package fr.ixvator.connect.internal.net

/**
 * Represents an endpoint.
 */
interface EndpointType {
    /**
     * The URL of the endpoint.
     */
    val url: String

    /**
     * The parameters to be sent to the endpoint.
     */
    val parameters: String
}
