package fr.ixvator.common.android.string

import android.app.Application
import javax.inject.Inject

/**
 * Reads the strings from the application's resources, as the core component builds it.
 */
class StringProviderImpl @Inject constructor(private val application: Application) : StringProvider {

    override fun getString(resId: Int, vararg formatArgs: Any): String = application.getString(resId, *formatArgs)
}
