/*
 * Returns the content of a flow row that emits one accent-toned tag for each ad option id, in list
 * order. Each tag gets an icon built from the option's icon and a label resolved against the
 * current resources. A label that resolves to null shows as empty text.
 */
package advantages

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.adoptions.ui.adOptionIcon
import app.adoptions.ui.adOptionLabel
import app.icons.TagIcon
import app.tags.IntentTone
import app.tags.ui.Tag
import app.text.resolveText
import fr.ixvator.libraries.adoptions.core.AdOptionsId

/** Content of a flow row showing one accent tag per ad option. */
fun AdOptionsComposable(liveHistory: List<AdOptionsId>): @Composable FlowRowScope.() -> Unit = {
    for (liveCard in liveHistory) {
        val icon = TagIcon(adOptionIcon(liveCard))
        val label = adOptionLabel(liveCard)
        // The resources are read during composition, inside the loop, for every option.
        val resources = LocalContext.current.resources
        Tag(
            text = resolveText(label, resources) ?: "",
            tone = IntentTone.Accent,
            icon = icon,
        )
    }
}
