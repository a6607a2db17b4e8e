/*
 * IsbnDepositEvent case wrapping an IsbnError, which the effect handler turns into an alert
 * dialog.
 */
package sy.ui.pages

import Ye.IsbnError

data class ErrorEvent(
    val error : IsbnError
) : IsbnDepositEvent()
