package com.belrevex.commercialsdk.plugin.base

import androidx.annotation.LayoutRes
import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.ads_configuration.SponsoredAdAttributionPageType
import java.util.Locale

/**
 *
 * For custom template views(view classes) you want to set several params:
 *
 *  required:
 *  @hasBackfill
 *
 *  @sponsoredAdType
 *
 *  @configurationId
 *  @loadBefore
 *  @isDebugMode
 *  @isForceBackfill
 *  */
abstract class BaseSponsoredConfiguration {

    /* Ad type we wish to load, see [SponsoredAdType] */
    abstract val sponsoredAdType: SponsoredAdType

    /** Whether a backfill is placed as second place for that slot. */
    var hasBackfill: Boolean = false

    /**  Specify a page type: see [SponsoredAdAttributionPageType]  */
    var pageType: SponsoredAdAttributionPageType? = null

    /**  Specify a [Locale] ad strategy country code: */
    var locale: Locale? = null

    /** A unique ad-id that can be set by the developer Optional */
    var configurationId: String? = null

    /** Preload ads before [loadBefore] threshold. */
    var loadBefore: Int? = null
    /** Debug mode flag. */
    var isDebugMode: Boolean? = null
    /** force disable old ads while loading new ones: */
    var isForceBackfill: Boolean? = null

    /** Provide a placeholder layout view. */
    @LayoutRes
    var placeholderResource: Int? = null
}
