/*
 * Builds deprecated search-result listings, one function per layout (tablet and phone mosaics in
 * portrait and landscape, plus a single-column layout shared by phone and tablet). Each function
 * loops while the builder reports remaining ads, and for the current businessPosition it picks
 * which builder call to make. Two file-level remote values steer every layout: a flag that takes
 * native-pub slots from the keys of sponsoredAdMap, and a pivot that those keys are matched
 * against by modulo. When topAdsEnabled is true, the matching ListingPositions object decides each
 * slot; otherwise fixed position lists cover the first stretch and modular formulas cover the
 * rest. The mosaic functions call build() themselves, while singleColumnListing returns the
 * builder for its two callers to build.
 */
package fr.ixvator.usecases.searchlisting

import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.search.Category
import fr.ixvator.listingmodel.Listing
import fr.ixvator.usecases.searchlisting.listing.SingleColumnListingPositions
import fr.ixvator.usecases.searchlisting.listing.TabletMosaicLandscapeListingPositions
import fr.ixvator.usecases.searchlisting.listing.TabletMosaicPortraitListingPositions
import fr.ixvator.usecases.searchlisting.listing.ThreeColumnsListingPositions
import fr.ixvator.usecases.searchlisting.listing.TwoColumnsListingPositions

/**
 * This value is read once, when this file's top-level properties are first initialised, so a later
 * change to the remote value is not seen here. When it is true, native-pub slots come from the
 * keys of the caller's sponsoredAdMap instead of the fixed lists.
 */
private val pubUseDynamicPosition = RemoteConfig.repository.get(PubRemoteConfigs.PubUseDynamicPosition)
/**
 * This is lazy, so the repository is queried only the first time a non-top-ads branch in dynamic
 * mode takes a modulo; every later call reuses that first value.
 */
private val libertyPivot by lazy { RemoteConfig.repository.get(PubRemoteConfigs.PubLibertyPivot) }

@Deprecated("Use the new listing functions")
suspend fun ListingBuilder.tabletMosaicPortrait(
    sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap()
): Listing {
    // This is evaluated once per call, so the whole listing follows one branch. Category is
    // passed, but topAdsEnabled ignores it.
    val isPubLibertyTabletEnabled = topAdsEnabled(category)

    // These slots are consulted only in the non-top-ads branch; the top-ads branch relies on
    // TabletMosaicPortraitListingPositions plus the raw map keys. In dynamic mode with an empty
    // sponsoredAdMap, no position matches this list.
    val libertySlots = when {
        pubUseDynamicPosition -> sponsoredAdMap.keys.toList()
        isPubLibertyTabletEnabled -> listOf(9, 30, 47, 65, 82, 103, 124, 141, 158, 175)
        else -> listOf(9, 29, 45, 63, 79, 99, 119, 136, 153, 169)
    }

    // The body only calls builder methods, so the loop ends only when one of them makes
    // hasRemainingAds false. Each pass makes exactly one builder call for the current
    // businessPosition.
    while (hasRemainingAds) {
        when {
            isPubLibertyTabletEnabled -> when {
                // Branches are tried in order, so a position that is both a top-ad slot and a
                // sponsored key becomes a top ad.
                TabletMosaicPortraitListingPositions.isTopAd(businessPosition) -> {
                    topAd()
                }
                // This parses as (dynamic && key present) || isNativePub, so the layout's own
                // native positions still apply in dynamic mode. Here keys are compared with the
                // raw position, not the position modulo libertyPivot.
                pubUseDynamicPosition && sponsoredAdMap.keys.toList()
                    .contains(businessPosition) ||
                    TabletMosaicPortraitListingPositions.isNativePub(businessPosition) -> {
                    nativePub(
                        true,
                        columnCount = columnCount,
                        adNetworkConfig = sponsoredAdMap[businessPosition]
                    )
                }
                TabletMosaicPortraitListingPositions.isVideoListing(businessPosition) -> {
                    videoListing(columnCount = columnCount)
                }
                else -> {
                    ad()
                }
            }
            else -> {
                when {
                    // Below 170 the fixed lists apply. From 170 on, native pubs fall where
                    // position minus 169 or minus 186 is a multiple of 33 (186, 202, 219, 235,
                    // ...), and featured items where position minus 162 is one (195, 228, ...).
                    // Kotlin's % keeps the sign, so negative differences such as 175 - 186 give
                    // -11, not zero.
                    businessPosition < 170 -> when {
                        // With dynamic positions, the slots repeat every libertyPivot ads
                        libertySlots.contains(
                            if (pubUseDynamicPosition) businessPosition % libertyPivot else businessPosition
                        ) -> {
                            // In dynamic mode a position matches when its remainder by
                            // libertyPivot is a key; with a pivot of 40 and key 7, positions 7, 47
                            // and 87 all match. The config is still looked up by the raw position,
                            // so sponsoredAdMap[47] is null unless 47 is itself a key.
                            nativePub(
                                true,
                                columnCount = columnCount,
                                adNetworkConfig = sponsoredAdMap[businessPosition]
                            )
                        }
                        // This test comes after the native-pub test, so in dynamic mode a
                        // sponsored key equal to one of these positions wins over the featured
                        // item. 162 is also the base of the modular featured formula used from 170
                        // on.
                        listOf(18, 38, 70, 92, 108, 162).contains(businessPosition) -> {
                            featured(2)
                        }
                        // Only position 54 gets a video in this branch; none is placed from 170
                        // on.
                        listOf(54).contains(businessPosition) -> {
                            videoListing(columnCount = columnCount)
                        }
                        else -> {
                            ad()
                        }
                    }
                    else -> when {
                        (businessPosition - 169) % 33 == 0 ||
                            (businessPosition - 186) % 33 == 0 -> {
                            nativePub(
                                true,
                                columnCount = columnCount,
                                adNetworkConfig = sponsoredAdMap[businessPosition]
                            )
                        }
                        (businessPosition - 162) % 33 == 0 -> {
                            featured(2)
                        }
                        else -> {
                            ad()
                        }
                    }
                }
            }
        }
    }
    return build()
}

@Deprecated("Use the new listing functions")
suspend fun ListingBuilder.tabletMosaicLandscape(
    sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap()
): Listing {
    val isPubLibertyTabletEnabled = topAdsEnabled(category)

    val libertySlots = when {
        pubUseDynamicPosition -> sponsoredAdMap.keys.toList()
        // These lists reach further than the portrait ones because the fixed-list section below
        // runs up to position 234.
        isPubLibertyTabletEnabled -> listOf(9, 30, 47, 65, 82, 103, 124, 141, 158, 176, 188, 207, 226, 244)
        else -> listOf(9, 29, 45, 63, 79, 99, 119, 136, 153, 170, 182, 200, 219, 236)
    }

    while (hasRemainingAds) {
        when {
            isPubLibertyTabletEnabled -> when {
                TabletMosaicLandscapeListingPositions.isTopAd(businessPosition) -> {
                    topAd()
                }
                pubUseDynamicPosition && sponsoredAdMap.keys.toList().contains(businessPosition) ||
                    TabletMosaicLandscapeListingPositions.isNativePub(businessPosition) -> {
                    // Landscape native pubs pass false with a fixed columnCount of 1, and videos
                    // use a fixed 2, where portrait passes the builder's columnCount.
                    nativePub(false, columnCount = 1, adNetworkConfig = sponsoredAdMap[businessPosition])
                }
                TabletMosaicLandscapeListingPositions.isVideoListing(businessPosition) -> {
                    videoListing(columnCount = 2)
                }
                else -> {
                    ad()
                }
            }
            else -> {
                when {
                    // From 235 on, native pubs go where position minus 236 is a multiple of 17
                    // (236, 253, 270, ...). Featured items go where position minus 229 is a
                    // multiple of 27; 229 itself comes from the fixed list, so the formula first
                    // yields 256, then 283.
                    businessPosition < 235 -> when {
                        // With dynamic positions, the slots repeat every libertyPivot ads
                        libertySlots.contains(
                            if (pubUseDynamicPosition) businessPosition % libertyPivot else businessPosition
                        ) -> {
                            nativePub(false, columnCount = 1, adNetworkConfig = sponsoredAdMap[businessPosition])
                        }
                        listOf(18, 38, 70, 93, 108, 163, 194, 229).contains(businessPosition) -> {
                            featured(2)
                        }
                        listOf(55).contains(businessPosition) -> {
                            videoListing(columnCount = 2)
                        }
                        else -> {
                            ad()
                        }
                    }
                    else -> when {
                        (businessPosition - 236) % 17 == 0 -> {
                            nativePub(false, columnCount = 1, adNetworkConfig = sponsoredAdMap[businessPosition])
                        }
                        (businessPosition - 229) % 27 == 0 -> {
                            featured(2)
                        }
                        else -> {
                            ad()
                        }
                    }
                }
            }
        }
    }
    return build()
}

@Deprecated("Use the new listing functions")
suspend fun ListingBuilder.tabletListing(
    sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap()
): Listing {
    // This builds the single-column listing and finishes it; phoneListing below does exactly the
    // same.
    return singleColumnListing(sponsoredAdMap)
        .build()
}

@Deprecated("Use the new listing functions")
suspend fun ListingBuilder.phoneListing(
    sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap()
): Listing {
    return singleColumnListing(sponsoredAdMap)
        .build()
}

@Deprecated("Use the new listing functions")
suspend fun ListingBuilder.phoneMosaicPortrait(
    sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap()
): Listing {
    // The structure matches tabletMosaicPortrait, with top-ads positions from
    // TwoColumnsListingPositions, fixed lists starting at 7 and a threshold of 175.
    val isPubLibertyPhoneEnabled = topAdsEnabled(category)
    val libertySlots = when {
        pubUseDynamicPosition -> sponsoredAdMap.keys.toList()
        isPubLibertyPhoneEnabled -> listOf(7, 28, 47, 67, 84, 103, 124, 141, 158, 177)
        else -> listOf(7, 27, 45, 65, 81, 99, 119, 136, 153, 171)
    }

    while (hasRemainingAds) {
        when {
            isPubLibertyPhoneEnabled -> when {
                TwoColumnsListingPositions.isTopAd(businessPosition) -> {
                    topAd()
                }
                pubUseDynamicPosition && sponsoredAdMap.keys.toList()
                    .contains(businessPosition) ||
                    TwoColumnsListingPositions.isNativePub(businessPosition) -> {
                    nativePub(
                        true,
                        columnCount = columnCount,
                        adNetworkConfig = sponsoredAdMap[businessPosition]
                    )
                }
                TwoColumnsListingPositions.isVideoListing(businessPosition) -> {
                    videoListing(columnCount = columnCount)
                }
                else -> {
                    ad()
                }
            }
            else -> {
                when {
                    // From 175 on, native pubs fall where position minus 171 or minus 188 is a
                    // multiple of 33 (188, 204, 221, 237, ...), and featured items where position
                    // minus 164 is one (197, 230, ...).
                    businessPosition < 175 -> when {
                        // With dynamic positions, the slots repeat every libertyPivot ads
                        libertySlots.contains(
                            if (pubUseDynamicPosition) businessPosition % libertyPivot else businessPosition
                        ) -> {
                            nativePub(
                                true,
                                columnCount = columnCount,
                                adNetworkConfig = sponsoredAdMap[businessPosition]
                            )
                        }
                        listOf(18, 38, 72, 92, 108, 164).contains(businessPosition) -> {
                            // Featured items here take the builder's columnCount, where the other
                            // mosaic layouts pass a fixed 2.
                            featured(columnCount)
                        }
                        listOf(54).contains(businessPosition) -> {
                            videoListing(columnCount = columnCount)
                        }
                        else -> {
                            ad()
                        }
                    }
                    else -> when {
                        (businessPosition - 171) % 33 == 0 ||
                            (businessPosition - 188) % 33 == 0 -> {
                            nativePub(
                                true,
                                columnCount = columnCount,
                                adNetworkConfig = sponsoredAdMap[businessPosition]
                            )
                        }

                        (businessPosition - 164) % 33 == 0 -> {
                            featured(columnCount)
                        }
                        else -> {
                            ad()
                        }
                    }
                }
            }
        }
    }
    return build()
}

@Deprecated("Use the new listing functions")
suspend fun ListingBuilder.phoneMosaicLandscape(
    sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap()
): Listing {
    // This shares the phone portrait slot lists, but top-ads positions come from
    // ThreeColumnsListingPositions, and pubs and videos use fixed column counts as in tablet
    // landscape.
    val isPubLibertyPhoneEnabled = topAdsEnabled(category)
    val libertySlots = when {
        pubUseDynamicPosition -> sponsoredAdMap.keys.toList()
        isPubLibertyPhoneEnabled -> listOf(7, 28, 47, 67, 84, 103, 124, 141, 158, 177)
        else -> listOf(7, 27, 45, 65, 81, 99, 119, 136, 153, 171)
    }

    while (hasRemainingAds) {
        when {
            isPubLibertyPhoneEnabled -> when {
                ThreeColumnsListingPositions.isTopAd(businessPosition) -> {
                    topAd()
                }
                pubUseDynamicPosition && sponsoredAdMap.keys.toList().contains(businessPosition) ||
                    ThreeColumnsListingPositions.isNativePub(businessPosition) -> {
                    nativePub(false, columnCount = 1, adNetworkConfig = sponsoredAdMap[businessPosition])
                }
                ThreeColumnsListingPositions.isVideoListing(businessPosition) -> {
                    videoListing(columnCount = 2)
                }
                else -> {
                    ad()
                }
            }
            else -> {
                when {
                    // From 175 on, native pubs fall every 17 positions after 171 (188, 205, 222,
                    // ...) and featured items every 29 after 164 (193, 222, ...). At 222 both
                    // match, and the native pub wins because it is tested first.
                    businessPosition < 175 -> when {
                        // With dynamic positions, the slots repeat every libertyPivot ads
                        libertySlots.contains(
                            if (pubUseDynamicPosition) businessPosition % libertyPivot else businessPosition
                        ) -> {
                            nativePub(false, columnCount = 1, adNetworkConfig = sponsoredAdMap[businessPosition])
                        }
                        listOf(19, 39, 73, 91, 108, 164).contains(businessPosition) -> {
                            featured(2)
                        }
                        listOf(54).contains(businessPosition) -> {
                            videoListing(columnCount = 2)
                        }
                        else -> {
                            ad()
                        }
                    }
                    else -> when {
                        (businessPosition - 171) % 17 == 0 -> {
                            nativePub(false, columnCount = 1, adNetworkConfig = sponsoredAdMap[businessPosition])
                        }
                        (businessPosition - 164) % 29 == 0 -> {
                            featured(2)
                        }
                        else -> {
                            ad()
                        }
                    }
                }
            }
        }
    }
    return build()
}

/**
 * This returns the builder rather than a Listing, so tabletListing and phoneListing call build().
 * Unlike the mosaics, it keeps a single fixed slot list whatever the top-ads flag says.
 */
private suspend fun ListingBuilder.singleColumnListing(
    sponsoredAdMap: Map<Int, AdNetworkConfiguration>
): ListingBuilder {
    val libertySlots = when {
        pubUseDynamicPosition -> sponsoredAdMap.keys.toList()
        else -> listOf(7, 24, 41, 58, 75, 92, 109, 126, 143, 160)
    }

    while (hasRemainingAds) {
        when {
            // topAdsEnabled is queried on every iteration here, whereas the mosaic functions read
            // it once before looping.
            topAdsEnabled(category) -> when {
                SingleColumnListingPositions.isTopAd(businessPosition) -> {
                    topAd()
                }
                pubUseDynamicPosition && sponsoredAdMap.keys.toList()
                    .contains(businessPosition) ||
                    SingleColumnListingPositions.isNativePub(businessPosition) -> {
                    // Single-column pubs pass only true and the config, leaving columnCount to
                    // nativePub's default.
                    nativePub(true, adNetworkConfig = sponsoredAdMap[businessPosition])
                }
                SingleColumnListingPositions.isCarousel(businessPosition) -> {
                    carousel()
                }
                SingleColumnListingPositions.isVideoListing(businessPosition) -> {
                    videoListing()
                }
                else -> {
                    ad()
                }
            }
            else -> {
                when {
                    // Below 172 the lists are tried in order: native pub, featured, carousel,
                    // video. From 172 on there are no carousels or videos; native pubs fall every
                    // 17 positions after 160 (177, 194, ...) and featured items every 28 after 170
                    // (198, 226, ...).
                    businessPosition < 172 -> when {
                        // With dynamic positions, the slots repeat every libertyPivot ads
                        libertySlots.contains(
                            if (pubUseDynamicPosition) businessPosition % libertyPivot else businessPosition
                        ) -> {
                            nativePub(true, adNetworkConfig = sponsoredAdMap[businessPosition])
                        }
                        listOf(17, 37, 72, 96, 122, 170).contains(businessPosition) -> {
                            featured()
                        }
                        listOf(9, 29, 49, 69, 89, 129, 149, 169).contains(businessPosition) -> {
                            carousel()
                        }
                        listOf(53).contains(businessPosition) -> {
                            videoListing()
                        }
                        else -> {
                            ad()
                        }
                    }
                    else -> when {
                        (businessPosition - 160) % 17 == 0 -> {
                            nativePub(true, adNetworkConfig = sponsoredAdMap[businessPosition])
                        }
                        (businessPosition - 170) % 28 == 0 -> {
                            featured()
                        }
                        else -> {
                            ad()
                        }
                    }
                }
            }
        }
    }
    return this
}

/**
 * This ignores category and returns the TopAdsAllCategories flag, which is queried from the
 * repository on each call.
 */
fun topAdsEnabled(@Suppress("UNUSED_PARAMETER") category: Category): Boolean =
    RemoteConfig.repository.get(SearchRemoteFeatureFlags.TopAdsAllCategories)
