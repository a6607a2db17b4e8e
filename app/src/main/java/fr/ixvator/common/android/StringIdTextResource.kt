package fr.ixvator.common.android

import androidx.annotation.StringRes

/**
 * Hold a reference to an android text message.
 */
public data class StringIdTextResource(@get:StringRes val id: Int, val args: List<Any>) : TextResource()
