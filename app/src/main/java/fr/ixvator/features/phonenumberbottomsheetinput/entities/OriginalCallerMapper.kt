package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.features.phonenumberbottomsheetinput.OriginalCaller
import fr.ixvator.features.verifiedphonenumberusage.OriginalCaller as TargetOriginalCaller
import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal.OriginalSection

// Matches by enum constant name, falling back to Other when there is no counterpart.
fun OriginalCaller.toTargetOriginalCaller(): TargetOriginalCaller =
    TargetOriginalCaller.entries.firstOrNull { it.name == this.name }
        ?: TargetOriginalCaller.Other

/**
 * Matches by enum constant name like the mapper above; any caller without a same-named section is
 * tracked as Other.
 */
internal fun OriginalCaller.toOriginalSection(): OriginalSection =
    OriginalSection.entries.firstOrNull { it.name == this.name } ?:
        OriginalSection.Other
