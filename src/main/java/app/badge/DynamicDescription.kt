/*
 * Description variant carrying its text as a plain string plus an icon.
 */
package app.badge

import app.icon.Icon

internal data class DynamicDescription(val description: String, override val icon: Icon) : Description()
