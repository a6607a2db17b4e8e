/*
 * An action that carries an ad list id; SimplifiedApplicationHandler tracks it as the add-CV
 * confirmation step.
 */
package ad

import app.ui.compose15.BitmapCacheKt

public data class AddCvConfirmation(val adListId: String) : BitmapCacheKt()
