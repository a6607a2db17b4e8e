/*
 * Note state whose defaults give an idle, enabled, empty note.
 */
package addetail.state

data class NoteState(
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val note: String = "",
)
