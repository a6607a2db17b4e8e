/*
 * Store logo data with a withTag flag; as a FlagProvider, its flag value is the nullable store
 * name.
 */
package app.adcard2

import app.ui.info.FlagProvider

data class ProLogo(
    val storeId: String?,
    val storePressed: () -> Unit,
    val storeLogoURI: String?,
    val storeName: String?,
    val secondLine: String?,
    val withTag: Boolean,
): FlagProvider() {
    override fun flagValue() = storeName
}
