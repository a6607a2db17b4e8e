/*
 * Tag content: string-resource text, an optional ButtonState icon and an IntentTone.
 */
package adcard

import app.tags.IntentTone
import fr.ixvator.common.android.StringIdTextResource
import button.ButtonState

data class Tag(
    val text: StringIdTextResource,
    val icon: ButtonState?,
    val intent: IntentTone,
)
