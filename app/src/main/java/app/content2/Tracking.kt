/*
 * Holds a required path and page name; neither field may be null.
 */
package app.content2

data class Tracking(
    val path: String,
    val pageName: String
)
