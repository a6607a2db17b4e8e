/*
 * Maps a caller to the tracker section whose enum name matches exactly, falling back to Other.
 */
package fr.ixvator.features.verifiedphonenumberusage

import fr.ixvator.features.verifiedphonenumberusage.tracker.OriginalSection

internal fun OriginalCaller.toOriginalSection(): OriginalSection {
    return OriginalSection.entries.firstOrNull { it.name == name } ?: OriginalSection.Other
}
