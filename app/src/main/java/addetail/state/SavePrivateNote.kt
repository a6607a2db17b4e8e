/*
 * A ReadMarkerEvent whose only payload is a note string.
 */
package addetail.state

data class SavePrivateNote(val note: String) : ReadMarkerEvent
