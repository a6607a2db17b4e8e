/*
 * A TextResource that holds a plurals resource id, a quantity and a list of arguments.
 */
package app.text.resource

import androidx.annotation.PluralsRes

data class PluralIdTextResource(
    @PluralsRes val id: Int,
    val quantity: Int,
    val args: List<Any>
) : TextResource()
