package com.oblera.domain.messaging.ui.base.error

import androidx.annotation.StringRes

/**
 * An error as the screen shows it: the message to display.
 */
class UiError(@StringRes val errorMessageId: Int)
