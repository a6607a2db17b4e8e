/*
 * Lists two parcelable form failures: loading and saving fiscal data.
 */
package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Dac7FormError : Parcelable {
  data object LoadingFiscalDataError : Dac7FormError()
  data object SavingFiscalDataError : Dac7FormError()
}
