/*
 * Immutable settings for a DFP ad with Facebook mediation: page and ad-unit data, native template
 * keys, targeting values and layout options. Defaults let callers omit test mode, padding,
 * collapsible, bundle and height. The untyped adSize list and customTargeting map join equality by
 * content.
 */
package ads.config

import ads.base.BaseAdConfigurationModel
import android.os.Bundle

data class DfpCrFacebookMediationConfigurationModel(
    val pageType: PageType,
    override val type: DisplayAdType,
    val isDebugMode: Boolean,
    val configurationId: String,
    val adUnitId: String?,
    val templateId: String?,
    val templateContentKey: String?,
    val templateImageKey: String?,
    val adSize: List<*>,
    val orientation: Orientation,
    val isTestMode: Boolean = false,
    val sidePadding: Int = 0,
    val subType: String,
    val publisherProvidedId: String,
    val contentUrl: String,
    val query: String,
    val attributionCodeKeyValue: Pair<String, String>,
    val l1CategoryId: String,
    val typeTrackerKey: String,
    val customTargeting: Map<*, *>,
    val collapsible: Boolean = false,
    val bundle: Bundle? = null,
    val heightRes: Int? = null,
) : BaseAdConfigurationModel()
