/*
 * Data-class key whose equality combines a Resources.Theme with an integer id.
 */
package app.state.holder

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int,
)
