package fr.ixvator.core.categories

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

// region Functions -----------------------------------------------------------------------------------------------------------------

@TestOnly
fun Random.nextAdTypeSell(): AdType.Sell = with(this) {
    // Always returns the Sell variant with random label and description, so tests using it never see any
    // other AdType.
    AdType.Sell(
        label = nextString(),
        description = nextString()
    )
}

// endregion Functions --------------------------------------------------------------------------------------------------------------
