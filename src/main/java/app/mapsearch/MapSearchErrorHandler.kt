/*
 * Passes a thrown error to MapSearchViewModel2.handleError. Each Kind value makes the same call,
 * so the chosen kind does not change the outcome.
 */
package app.mapsearch

class MapSearchErrorHandler(
    private val kind: Kind,
    private val useCase: MapSearchViewModel2,
) {

    enum class Kind { HANDLE, LOG, NAVIGATE }

    suspend fun handle(e: Throwable) {
        when (kind) {
            Kind.HANDLE -> useCase.handleError(e)
            Kind.LOG -> useCase.handleError(e)
            Kind.NAVIGATE -> useCase.handleError(e)
        }
    }
}
