/*
 * Test fixture that builds a ShopInfo whose id, name and shop URL are random strings drawn from
 * the receiving Random.
 */
package fr.ixvator.core.ad

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

// region Functions -----------------------------------------------------------------------------------------------------------------

@TestOnly
fun Random.nextShopInfo(): ShopInfo = with(this) {
    // logoUrl is always null here, so tests using this fixture never exercise a present logo.
    ShopInfo(
        id = nextString(),
        name = nextString(),
        logoUrl = null,
        shopUrl = nextString()
    )
}

// endregion Functions --------------------------------------------------------------------------------------------------------------
