/*
 * Store logo data with an image alignment; as a FlagProvider, it reports the store name as its
 * flag value.
 */
package app.adcard2

import app.ui.info.FlagProvider

data class LargeProLogo(
    val storeId: String?,
    val storePressed: () -> Unit,
    val storeLogoURI: String?,
    val storeName: String?,
    val secondLine: String?,
    val imagePlacement: Alignment
): FlagProvider() {
    /**
     * Returns storeName, so the flag value is null when no name is set.
     */
    override fun flagValue() = storeName
}
