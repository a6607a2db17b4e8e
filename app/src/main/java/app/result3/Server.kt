/*
 * Reference2 variant that identifies a server by its string id alone.
 */
package app.result3

data class Server(
    val id: String
) : Reference2
