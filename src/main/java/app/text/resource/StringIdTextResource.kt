/*
 * A TextResource that holds a string resource id and a list of arguments.
 */
package app.text.resource

import androidx.annotation.StringRes

data class StringIdTextResource(
    @StringRes val id: Int,
    val args: List<Any>
) : TextResource()
