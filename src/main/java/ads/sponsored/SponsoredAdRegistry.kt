/*
 * Keeps ad configuration providers keyed by settings id, built from sponsored ad setting entities
 * by a converter that depends on the constructor used. One constructor wraps each entity that has
 * settings in a new AdSlotConverter holding a DFP model. The other accepts only display CR
 * mediation entities and reconfigures one shared requester with a mediation model. setItems passes
 * each entity through the converter and stores the non-null results. settings returns a snapshot
 * copy, and type reports the source set by the constructor.
 */
package ads.sponsored

import ads.SponsoredAdConfigStore
import ads.config.AdConfigProvider
import ads.config.DfpCrFacebookMediationConfigurationModel
import ads.config.DfpConfigurationModel
import ads.config.DisplayAdType
import ads.config.Orientation
import ads.config.PageType
import adsize.toAdSizes
import app.ads5.AdSlotRequester
import app.ads5.DfpAdSlot
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity

internal class SponsoredAdRegistry private constructor(
    private val converter: (SponsoredAdSettingEntity) -> AdConfigProvider?,
    private val source: DisplayAdType,
) : SponsoredAdConfigStore {
    /**
     * Only setItems writes this map and nothing removes entries, so a later item with an existing
     * settingsId replaces the earlier provider.
     */
    private val entries: MutableMap<String, AdConfigProvider> = mutableMapOf()

    /**
     * Entities without settings yield null and are skipped. Every other entity gets its own
     * AdSlotConverter, but all of them write into the same output item.
     */
    constructor(context: ClickableListItem) : this(
        converter = { sponsoredAdSettingEntity: SponsoredAdSettingEntity ->
            sponsoredAdSettingEntity.settings?.let { settings ->
                AdSlotConverter(context).apply {
                    // A page string that matches no PageType value falls back to PAGE_UNKNOWN, and
                    // debug mode is always off.
                    cachedSlot = DfpConfigurationModel(
                        page = PageType.entries.firstOrNull { page ->
                            page.value == settings.page
                        } ?: PageType.PAGE_UNKNOWN,
                        type = DisplayAdType.DFP,
                        isDebugMode = false,
                        configurationId = sponsoredAdSettingEntity.settingsId,
                        adUnitId = settings.adUnitIdAndroid,
                        adSize = settings.size.toAdSizes(),
                    )
                }
            }
        },
        source = DisplayAdType.DFP,
    )

    // The same requester instance is reconfigured and stored for every matching entry.
    constructor(adSlot: DfpAdSlot, context: AdSlotRequester) : this(
        converter = { sponsoredAdSettingEntity: SponsoredAdSettingEntity ->
            sponsoredAdSettingEntity.settings?.takeIf { settings ->
                sponsoredAdSettingEntity.type == TYPE_DISPLAY_CR_MEDIATION
            }?.let { settings ->
                context.apply {
                    // Because the requester is shared, after setItems every stored entry exposes
                    // the adConfig set by the last accepted entity.
                    adConfig = DfpCrFacebookMediationConfigurationModel(
                        page = PageType.entries.firstOrNull { page ->
                            page.value == settings.page
                        } ?: PageType.PAGE_UNKNOWN,
                        type = DisplayAdType.DFP_CR_FACEBOOK_MEDIATION,
                        isDebugMode = false,
                        configurationId = sponsoredAdSettingEntity.settingsId,
                        adUnitId = settings.adUnitIdAndroid,
                        adSize = settings.size.toAdSizes(),
                        templateId = settings.templateId,
                        templateImageKey = settings.templateImageKey,
                        templateContentKey = settings.templateContentKey,
                        orientation = when (settings.orientation) {
                            // The orientation string is matched against each enum value's string,
                            // and anything that matches neither becomes UNKNOWN.
                            Orientation.PORTRAIT.value -> Orientation.PORTRAIT
                            Orientation.LANDSCAPE.value -> Orientation.LANDSCAPE
                            else -> Orientation.UNKNOWN
                        },
                    )
                }
            }
        },
        source = DisplayAdType.DFP_CR_FACEBOOK_MEDIATION,
    )

    /**
     * Returns a copy, so callers cannot change the registry and later setItems calls leave a map
     * already returned unchanged.
     */
    override val settings: Map<String, AdConfigProvider>
        get() = entries.toMap()

    override val type: DisplayAdType
        get() = source

    override fun setItems(items: List<SponsoredAdSettingEntity>) {
        for (item in items) {
            // An entity the converter rejects is skipped and does not remove an entry already
            // stored under its id.
            val provider = converter(item) ?: continue
            entries[item.settingsId] = provider
        }
    }

    internal companion object {
        /**
         * Only entities whose type equals this string pass the mediation constructor's filter.
         */
        private const val TYPE_DISPLAY_CR_MEDIATION: String = "display_cr_mediation"
    }
}
