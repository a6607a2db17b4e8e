package com.belrevex.commercialsdk

/**
 * The ad platform the Liberty SDK serves; `LibertyPlatform.kt` tells the POLARIS ones apart and the
 * header generator picks the user-agent prefix from it.
 */
enum class LibertyPlatform {
    POLARIS_LBC,
    POLARIS_KA,
}
