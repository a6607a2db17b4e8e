/*
 * Translates a ChampagneCommand into the AdOptionId it stands for, or null for UNKNOWN so callers
 * can tell an unrecognized command apart. The when has no else branch, so it names every case and
 * each new command needs its own line here.
 */
package com.fenlelia.libraries.deeplink.entities

import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.deeplinkcore.ChampagneCommand

fun ChampagneCommand.toAdOptionId(): AdOptionId? = when (this) {
    ChampagneCommand.URGENT -> AdOptionId.URGENT
    ChampagneCommand.DAILY_BUMP -> AdOptionId.DAILY_BUMP
    ChampagneCommand.DAILY_BUMP_30 -> AdOptionId.DAILY_BUMP30
    ChampagneCommand.GALLERY -> AdOptionId.GALLERY
    // GALLERY_7 gives the same id as GALLERY, so these two commands cannot be told apart once
    // mapped.
    ChampagneCommand.GALLERY_7 -> AdOptionId.GALLERY
    ChampagneCommand.GALLERY_30 -> AdOptionId.GALLERY30
    ChampagneCommand.EDIT -> AdOptionId.EDIT
    ChampagneCommand.SUB_TOPLIST -> AdOptionId.SUB_TOPLIST
    ChampagneCommand.LDV -> AdOptionId.VACATION_RENTALS
    // Null is the only signal of an unusable command.
    ChampagneCommand.UNKNOWN -> null
    ChampagneCommand.TOPLIST -> AdOptionId.TOPLIST
}
