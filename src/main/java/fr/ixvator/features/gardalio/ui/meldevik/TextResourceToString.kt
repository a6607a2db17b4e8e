/*
 * Resolves a TextResource with the fragment's resources, which requires an attached fragment, and
 * returns an empty string when resolution gives null.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toText

class TextResourceToString(
    private val fragment: MeldeVikSelectionDetailsFragmentOld,
) : (TextResource) -> CharSequence {
    override fun invoke(it: TextResource): CharSequence {
        return it
            .toText(fragment.resources)
            ?: ""
    }
}
