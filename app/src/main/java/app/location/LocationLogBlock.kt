/*
 * Writes a latitude and longitude pair into a debug log buffer as lines.
 */
package app.location

import app.logging2.DebugLogBuffer

internal class LocationLogBlock(
    val latitude: Float,
    val longitude: Float,
) : Function1<DebugLogBuffer, Unit> {

    /**
     * Appends latitude before longitude, one line each, as name = value.
     */
    override operator fun invoke(buffer: DebugLogBuffer) {
        buffer.addLine("latitude = $latitude")
        buffer.addLine("longitude = $longitude")
    }
}
