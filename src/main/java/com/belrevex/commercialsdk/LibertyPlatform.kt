/*
 * Reports whether the configured platform is either of the two POLARIS variants.
 */
package com.belrevex.commercialsdk

fun isPolarisPlatform(): Boolean {
    return setOf(
        LibertyPlatform.POLARIS_LBC,
        LibertyPlatform.POLARIS_KA
    ).contains(Liberty.libertyConfig.platform)
}
