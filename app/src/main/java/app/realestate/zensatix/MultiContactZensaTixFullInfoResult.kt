/*
 * Groups the mapped zensaTix entries with the ads whose program lookup reported ProgramNotFound.
 */
package app.realestate.zensatix

import fr.ixvator.core.ad.Ad

data class MultiContactZensaTixFullInfoResult(
    val zensaTix: List<Any>,
    val programNotFoundAds: List<Ad>,
)
