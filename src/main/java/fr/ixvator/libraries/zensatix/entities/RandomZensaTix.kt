/*
 * Builds a ZensaTix with fixed referer strings and five ads from nextAd.
 */
package fr.ixvator.libraries.zensatix.entities

import fr.ixvator.core.ad.nextAd
import kotlin.random.Random

fun Random.nextZensaTix(): ZensaTix = ZensaTix(
    refererId = "refererId",
    refererType = "refererType",
    ads = List(5) { Random.nextAd() }
)
