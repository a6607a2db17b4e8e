/*
 * Turns a save result or an action marker into a write to a shared Compose state, or a phone dial,
 * depending on the case index fixed at construction. Case 0 stores either a display model with a
 * localized message and semantic colour, or a profile marker. Every other index handles action
 * markers. Each call returns Unit.
 */
package app.feature.search

import android.content.Context
import androidx.compose.runtime.MutableState
import app.host.banner.ActionMarker
import app.host.banner.OpenPhoneApp
import contactactions.PrimaryAction
import contactactions.SecondaryAction
import app.snackbar.SemanticColor
import app.markers3.DisplayModel
import messages.ProfileMarker
import app.search.SaveFailure
import app.search.SaveResult
import app.search.SaveSuccess
import app.coroutines10.AppUtils

class ProfileStateHandler(
  private val context: Context,
  private val state: MutableState<Any?>,
  private val caseIndex: Int
) : (Any?) -> Any? {
  override operator fun invoke(arg0: Any?): Any? {
    when (caseIndex) {
      0 -> {
        when (val result = arg0 as SaveResult) {
          is SaveFailure -> {
            // On failure, isSaved chooses which of the two error strings is shown, and the colour
            // is always Error.
            state.value = DisplayModel(
                null,
                context.resources.getString(if (result.isSaved) 2132084873 else 2132084874),
                SemanticColor.Error
            )
          }
          is SaveSuccess -> {
            // A success with isSaved false stores ProfileMarker instead of a message model.
            state.value = if (result.isSaved)
                DisplayModel(
                null,
                context.resources.getString(2132084847),
                SemanticColor.Success
            )
            else
                ProfileMarker
          }
        }
      }
      else -> {
        // PrimaryAction changes nothing, SecondaryAction sets the state to true, and OpenPhoneApp
        // dials the marker's number using the held context.
        when (val marker = arg0 as ActionMarker) {
          is PrimaryAction -> Unit
          is SecondaryAction -> state.value = true
          is OpenPhoneApp -> AppUtils.dialPhone(context, marker.phoneNumber)
        }
      }
    }
    return Unit
  }
}
