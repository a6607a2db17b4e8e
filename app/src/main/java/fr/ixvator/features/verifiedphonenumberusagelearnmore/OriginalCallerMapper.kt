/*
 * Converts a caller into the tracking section whose constant has the same name.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.OriginalSection

internal fun OriginalCaller.toOriginalSection(): OriginalSection {
    // Falls back to Other when no section matches, e.g. a caller renamed separately.
    return OriginalSection.values().find { it.name == this.name } ?: OriginalSection.Other
}
