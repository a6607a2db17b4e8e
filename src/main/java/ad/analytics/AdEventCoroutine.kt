/*
 * Forwards method, params and requestCode to the domain tracker as the event name, type and
 * properties.
 */
package ad.analytics

suspend fun AdDetailTracker.trackAdEvent(
    requestCode: Map<String, String>,
    method: String,
    params: String
) {
    featureFlags.domainTracker.sendEvent(
        eventName = method,
        eventType = params,
        properties = requestCode
    )
}
