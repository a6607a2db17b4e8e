package com.oblera.domain.messaging.ui.base.error

import com.oblera.domain.messaging.ui.R
import java.io.IOException

/**
 * A failure to reach the server shows the connectivity message; any other the generic one.
 */
open class DefaultErrorFactory : ErrorFactory {

    override fun create(throwable: Throwable) = UiError(
            if (throwable is IOException) R.string.mc_connectivity_error_message else R.string.mc_generic_error_message
    )

    companion object {
        @JvmStatic
        fun create(): ErrorFactory = DefaultErrorFactory()
    }
}
