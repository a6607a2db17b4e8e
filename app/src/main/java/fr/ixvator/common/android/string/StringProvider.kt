package fr.ixvator.common.android.string

import androidx.annotation.StringRes

/**
 * Gives string resources to code that holds no Context (view models, mappers).
 */
interface StringProvider {

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
