/*
 * Immutable settings for one DFP display ad on a page, giving type, ad unit, sizes, padding and
 * optional height, with data-class equality and copy.
 */
package ads.config

import ads.base.BaseAdConfigurationModel

data class DfpConfigurationModel(
    val pageType: PageType,
    override val type: DisplayAdType,
    val isDebugMode: Boolean,
    val configurationId: String,
    val adUnitId: String?,
    val adSize: List<*>,
    val isTestMode: Boolean,
    val subType: String,
    val sidePadding: Int,
    val heightRes: Int?,
) : BaseAdConfigurationModel()
