/*
 * Deposit action that carries one photo error message to display.
 */
package app.deposit.state

import app.listing10.PhotoErrorMessage

data class DisplaySnackBarError(val message: PhotoErrorMessage) : DepositAction
