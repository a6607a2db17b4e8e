/*
 * Converts a legacy OldAdType into the matching AdType variant and keeps its value.
 */
@file:JvmName("SearchResultTrackerImplKt")

package fr.ixvator.libraries.searchtracking

import fr.ixvator.core.categories.AdType
import fr.ixvator.core.references.OldAdType

/**
 * This when has no else branch, so any new OldAdType constant will not compile until it is mapped
 * here.
 */
fun OldAdType.toAdType(): AdType = when (this) {
    OldAdType.OFFER -> AdType.Sell(value, "")
    OldAdType.APPLICATION -> AdType.Buy(value, "")
    OldAdType.LET -> AdType.Let(value, "")
    OldAdType.RENT -> AdType.Rent(value, "")
}
