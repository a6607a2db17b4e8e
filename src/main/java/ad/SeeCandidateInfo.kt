/*
 * An action that carries an ad list id; SimplifiedApplicationHandler tracks it as the
 * see-candidate-info step.
 */
package ad

import app.ui.compose15.BitmapCacheKt

public data class SeeCandidateInfo(val adListId: String) : BitmapCacheKt()
