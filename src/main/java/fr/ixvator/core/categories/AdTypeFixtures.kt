package fr.ixvator.core.categories

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

// region Functions -----------------------------------------------------------------------------------------------------------------

@TestOnly
fun Random.nextAdTypeSell(): AdType.Sell = with(this) {
    // Always returns the Sell variant with random name and label, so tests using it never see any
    // other AdType.
    AdType.Sell(
        name = nextString(),
        label = nextString()
    )
}

// endregion Functions --------------------------------------------------------------------------------------------------------------
