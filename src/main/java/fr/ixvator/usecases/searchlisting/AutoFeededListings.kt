package fr.ixvator.usecases.searchlisting

import com.fenlelia.libraries.logger.logger
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.listingmodel.Listing
import fr.ixvator.usecases.searchlisting.ListingBlocks.ADVERTIZING
import fr.ixvator.usecases.searchlisting.ListingBlocks.FIRST_TOP_AD
import fr.ixvator.usecases.searchlisting.ListingBlocks.SECOND_TOP_AD
import fr.ixvator.usecases.searchlisting.listing.SingleColumnListingPositions
import fr.ixvator.usecases.searchlisting.listing.TabletMosaicLandscapeListingPositions
import fr.ixvator.usecases.searchlisting.listing.TabletMosaicPortraitListingPositions
import fr.ixvator.usecases.searchlisting.listing.ThreeColumnsListingPositions
import fr.ixvator.usecases.searchlisting.listing.TwoColumnsListingPositions
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jetbrains.annotations.VisibleForTesting

/**
 * File-level state shared by every auto-feed call. Each call overwrites it, and displayIt stamps
 * it onto every native ad built during that call.
 */
private var cacheKey: UUID? = null

private val pubUseDynamicPosition: Boolean = RemoteConfig.repository[PubRemoteConfigs.PubUseDynamicPosition]

/**
 * Listing position of the ad that was deferred with an ADVERTIZING entry on blockQueue. It is read
 * back when that entry is unstacked. It is -1 until an ad is first deferred.
 */
private var expectedAdvertisingPosition: Int = -1

/**
 * Lazy, so the remote value is read on first use, not at file load. It is used as a divisor in
 * every modulo below, so a value of zero would make the first lookup throw.
 */
val libertyPivot: Int by lazy {
	RemoteConfig.repository[PubRemoteConfigs.PubInsertionFrequency].toInt()
}

// region PhoneListing

/**
 * handle an auto feeding of a [Listing] which will be displayed in A SINGLE COLUMN on a PHONE
 *
 * @param sponsoredAdMap the ads map where the key represents the block index and the value
 * represents the ad configuration (view, formats ...)
 * @param sponsoredAdTypeMap the ads map where the key represents the block index and the
 * value represents the ad type displayed
 */
suspend fun ListingBuilder.phoneListingAutoFeed(
	uniqueUUID: UUID,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap(),
	sponsoredAdTypeMap: Map<Int, LbcSearchAdType>,
): Listing =
	singleColumnListingAutoFeed(
		uniqueUUID,
		sponsoredAdMap,
		sponsoredAdTypeMap,
	).build()

/**
 * handle an auto feeding of a [Listing] which will be displayed in A SINGLE COLUMN if one column is expected
 * and in TWO COLUMNS if two columns are expected on a PHONE
 *
 * @param sponsoredAdMap the ads map where the key represents the block index and the value
 * represents the ad configuration (view, formats ...)
 * @param sponsoredAdTypeMap the ads map where the key represents the block index and the
 * value represents the ad type displayed
 */
suspend fun ListingBuilder.phoneMosaicPortraitAutoFeed(
	uniqueUUID: UUID,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap(),
	sponsoredAdTypeMap: Map<Int, LbcSearchAdType>,
): Listing = feedMutex.withLock {
	cacheKey = uniqueUUID
	val adPositions =
		if (pubUseDynamicPosition) {
			sponsoredAdMap.keys.toList()
		} else {
			// Fixed layout positions, used only when dynamic positions are off. Otherwise the keys
			// of sponsoredAdMap are used, compared modulo libertyPivot.
			listOf(7, 28, 47, 67, 84, 103, 124, 141, 158, 177)
		}

	val multipleSpanItem = MultipleSpanItem()
	while (hasRemainingAds) {
		when {
			// Stacked blocks are checked before fixed positions, so a deferred block comes out as
			// soon as the row has room for it. An ad slot that comes due while this happens is
			// stacked behind it rather than lost.
			isTypeShouldBeDisplay(multipleSpanItem, FIRST_TOP_AD, 2) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				unstackAndDisplayFirstTopAd()
			}

			isTypeShouldBeDisplay(multipleSpanItem, SECOND_TOP_AD, 1) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				unstackAndDisplaySecondTopAd()
			}

			// The top ad needs 2 cells. If the row has room it goes in now and only the second
			// part waits. Otherwise both parts wait on the stack and a regular ad fills the gap.
			TwoColumnsListingPositions.isTopAd(businessPosition) -> {
				if (isDisplayable(multipleSpanItem, itemSpan = 2)) {
					topAd()
					addToStack(type = SECOND_TOP_AD)
				} else {
					addToStack(type = FIRST_TOP_AD)
					addToStack(type = SECOND_TOP_AD)
					ad()
				}
				// The top ad has used this position, so an ad slot due here is checked one
				// position back.
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition - 1)
			}

			TwoColumnsListingPositions.isCarousel(businessPosition) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				carousel()
			}

			// A deferred ad spans the full row here, so it only comes out at the start of a row.
			isTypeShouldBeDisplay(multipleSpanItem, ADVERTIZING, columnCount) -> {
				val lbcSearchAdType = sponsoredAdTypeMap.getAdType(expectedAdvertisingPosition)
				unstackAndDisplayIt(
					expectedAdvertisingPosition,
					multipleSpanItem,
					isBigNative = true,
					columnCount,
					sponsoredAdMap,
					lbcSearchAdType,
				)
			}

			// If the full-width ad does not fit the current row, it is stacked with its position
			// remembered, and a regular ad fills the slot meanwhile.
			isAdvertisingPosition(adPositions) -> {
				if (!isDisplayable(multipleSpanItem, columnCount)) {
					addToStack(type = ADVERTIZING)
					expectedAdvertisingPosition = businessPosition
					ad()
				} else {
					displayIt(
						businessPosition,
						multipleSpanItem,
						isBigNative = true,
						columnCount,
						sponsoredAdMap,
						sponsoredAdTypeMap.getAdType(businessPosition),
					)
				}
			}

			else -> ad()
		}
	}
	// Whatever is still stacked when the ads run out is dropped.
	mutex.withLock { blockQueue.clear() }
	build()
}

suspend fun ListingBuilder.phoneMosaicLandscapeAutoFeed(
	uniqueUUID: UUID,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap(),
	sponsoredAdTypeMap: Map<Int, LbcSearchAdType> = emptyMap(),
):
	Listing = feedMutex.withLock {
	cacheKey = uniqueUUID
	val adPositions =
		if (pubUseDynamicPosition) {
			sponsoredAdMap.keys.toList()
		} else {
			listOf(7, 28, 47, 67, 84, 103, 124, 141, 158, 177)
		}

	val multipleSpanItem = MultipleSpanItem()
	while (hasRemainingAds) {
		when {
			isTypeShouldBeDisplay(multipleSpanItem, FIRST_TOP_AD, 2) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				unstackAndDisplayFirstTopAd()
			}

			isTypeShouldBeDisplay(multipleSpanItem, SECOND_TOP_AD, 1) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				unstackAndDisplaySecondTopAd()
			}

			ThreeColumnsListingPositions.isTopAd(businessPosition) -> {
				if (isDisplayable(multipleSpanItem, itemSpan = 2)) {
					topAd()
					addToStack(type = SECOND_TOP_AD)
				} else {
					addToStack(type = FIRST_TOP_AD)
					addToStack(type = SECOND_TOP_AD)
					ad()
				}
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition - 1)
			}

			ThreeColumnsListingPositions.isCarousel(businessPosition) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				carousel()
			}

			// Here the span depends on the ad type: VIDEO_LISTING ads take 2 cells, all others
			// take 1. The type is looked up by the stacked position, not by the current one.
			isTypeShouldBeDisplay(
				multipleSpanItem,
				ADVERTIZING,
				if (isVideoListing(
						sponsoredAdTypeMap,
						expectedAdvertisingPosition,
					)) {
					2
				} else {
					1
				},
			) -> {
				val lbcSearchAdType = sponsoredAdTypeMap.getAdType(expectedAdvertisingPosition)
				unstackAndDisplayIt(
					expectedAdvertisingPosition,
					multipleSpanItem,
					isBigNative = false,
					if (isVideoListing(
							sponsoredAdTypeMap,
							expectedAdvertisingPosition,
						)) {
						2
					} else {
						1
					},
					sponsoredAdMap,
					lbcSearchAdType,
				)
			}

			// The span is decided the same way as in the branch above, but by the current
			// position, so the fit check and the display always use the same width.
			isAdvertisingPosition(adPositions) -> {
				if (!isDisplayable(
						multipleSpanItem,
						if (isVideoListing(sponsoredAdTypeMap, businessPosition)) 2 else 1,
					)) {
					addToStack(type = ADVERTIZING)
					expectedAdvertisingPosition = businessPosition
					ad()
				} else {
					displayIt(
						businessPosition,
						multipleSpanItem,
						isBigNative = false,
						if (isVideoListing(
								sponsoredAdTypeMap,
								businessPosition,
							)) {
							2
						} else {
							1
						},
						sponsoredAdMap,
						sponsoredAdTypeMap.getAdType(businessPosition),
					)
				}
			}

			else -> ad()
		}
	}
	mutex.withLock { blockQueue.clear() }
	build()
}

// endregion PhoneListing

// region TabletListing

/**
 * handle an auto feeding of a [Listing] which will be displayed in A SINGLE COLUMN on a LARGE SCREEN
 *
 * @param sponsoredAdMap the ads map where the key represents the block index and the value
 * represents the ad configuration (view, formats ...)
 * @param sponsoredAdTypeMap the ads map where the key represents the block index and the
 * value represents the ad type displayed
 */
suspend fun ListingBuilder.tabletListingAutoFeed(
	uniqueUUID: UUID,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap(),
	sponsoredAdTypeMap: Map<Int, LbcSearchAdType>,
): Listing =
	singleColumnListingAutoFeed(
		uniqueUUID,
		sponsoredAdMap,
		sponsoredAdTypeMap,
	).build()

/**
 * handle an auto feeding of a [Listing] which will be displayed in THREE COLUMNS on a LARGE SCREEN
 * in portrait orientation
 *
 * @param sponsoredAdMap the ads map where the key represents the block index and the value
 * represents the ad configuration (view, formats ...)
 * @param sponsoredAdTypeMap the ads map where the key represents the block index and the value
 * represents the ad type displayed
 */
suspend fun ListingBuilder.tabletMosaicPortraitAutoFeed(
	uniqueUUID: UUID,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap(),
	sponsoredAdTypeMap: Map<Int, LbcSearchAdType>,
): Listing = feedMutex.withLock {
	cacheKey = uniqueUUID
	val adPositions =
		if (pubUseDynamicPosition) {
			sponsoredAdMap.keys.toList()
		} else {
			listOf(9, 30, 47, 65, 82, 103, 124, 141, 158, 175)
		}

	val multipleSpanItem = MultipleSpanItem()
	while (hasRemainingAds) {
		when {
			isTypeShouldBeDisplay(multipleSpanItem, FIRST_TOP_AD, 2) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				unstackAndDisplayFirstTopAd()
			}

			isTypeShouldBeDisplay(multipleSpanItem, SECOND_TOP_AD, 1) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				unstackAndDisplaySecondTopAd()
			}

			TabletMosaicPortraitListingPositions.isTopAd(businessPosition) -> {
				if (isDisplayable(
						multipleSpanItem,
						itemSpan = 2,
					)) {
					// Unlike the phone layouts, the second part is stacked before topAd() runs.
					// The resulting queue order is the same either way.
					addToStack(type = SECOND_TOP_AD)
					topAd()
				} else {
					addToStack(type = FIRST_TOP_AD)
					addToStack(type = SECOND_TOP_AD)
					ad()
				}
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition - 1)
			}

			isTypeShouldBeDisplay(multipleSpanItem, ADVERTIZING, columnCount) -> {
				val lbcSearchAdType = sponsoredAdTypeMap.getAdType(expectedAdvertisingPosition)
				unstackAndDisplayIt(
					expectedAdvertisingPosition,
					multipleSpanItem,
					isBigNative = true,
					columnCount,
					sponsoredAdMap,
					lbcSearchAdType,
				)
			}

			isAdvertisingPosition(adPositions) -> {
				if (!isDisplayable(multipleSpanItem, columnCount)) {
					addToStack(type = ADVERTIZING)
					expectedAdvertisingPosition = businessPosition
					ad()
				} else {
					displayIt(
						businessPosition,
						multipleSpanItem,
						isBigNative = true,
						columnCount,
						sponsoredAdMap,
						sponsoredAdTypeMap.getAdType(businessPosition),
					)
				}
			}

			else -> {
				ad()
			}
		}
	}
	mutex.withLock { blockQueue.clear() }
	build()
}

/**
 * handle an auto feeding of a [Listing] which will be displayed in THREE COLUMNS on a LARGE SCREEN
 * in landscape orientation
 *
 * @param sponsoredAdMap the ads map where the key represents the block index and the value
 * represents the ad configuration (view, formats ...)
 * @param sponsoredAdTypeMap the ads map where the key represents the block index and the
 * value represents the ad type displayed
 */
suspend fun ListingBuilder.tabletMosaicLandscapeAutoFeed(
	uniqueUUID: UUID,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration> = emptyMap(),
	sponsoredAdTypeMap: Map<Int, LbcSearchAdType> = emptyMap(),
): Listing = feedMutex.withLock {
	cacheKey = uniqueUUID
	val adPositions =
		if (pubUseDynamicPosition) {
			sponsoredAdMap.keys.toList()
		} else {
			listOf(9, 30, 47, 65, 82, 103, 124, 141, 158, 176, 188, 207, 226, 244)
		}

	val multipleSpanItem = MultipleSpanItem()
	while (hasRemainingAds) {
		when {
			isTypeShouldBeDisplay(multipleSpanItem, FIRST_TOP_AD, 2) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				unstackAndDisplayFirstTopAd()
			}

			isTypeShouldBeDisplay(multipleSpanItem, SECOND_TOP_AD, 1) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				unstackAndDisplaySecondTopAd()
			}

			TabletMosaicLandscapeListingPositions.isTopAd(businessPosition) -> {
				if (isDisplayable(multipleSpanItem, itemSpan = 2)) {
					addToStack(type = SECOND_TOP_AD)
					topAd()
				} else {
					addToStack(type = FIRST_TOP_AD)
					addToStack(type = SECOND_TOP_AD)
					ad()
				}
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition - 1)
			}

			isTypeShouldBeDisplay(
				multipleSpanItem,
				ADVERTIZING,
				spanSize = if (isVideoListing(
						sponsoredAdTypeMap,
						expectedAdvertisingPosition,
					)) {
					2
				} else {
					1
				},
			) -> {
				val lbcSearchAdType = sponsoredAdTypeMap.getAdType(expectedAdvertisingPosition)
				unstackAndDisplayIt(
					expectedAdvertisingPosition,
					multipleSpanItem,
					isBigNative = false,
					if (isVideoListing(
							sponsoredAdTypeMap,
							expectedAdvertisingPosition,
						)) {
						2
					} else {
						1
					},
					sponsoredAdMap,
					lbcSearchAdType,
				)
			}

			isAdvertisingPosition(adPositions) -> {
				if (!isDisplayable(
						multipleSpanItem,
						if (isVideoListing(sponsoredAdTypeMap, businessPosition)) 2 else 1,
					)) {
					addToStack(type = ADVERTIZING)
					expectedAdvertisingPosition = businessPosition
					ad()
				} else {
					displayIt(
						businessPosition,
						multipleSpanItem,
						isBigNative = false,
						if (isVideoListing(
								sponsoredAdTypeMap,
								businessPosition,
							)) {
							2
						} else {
							1
						},
						sponsoredAdMap,
						sponsoredAdTypeMap.getAdType(businessPosition),
					)
				}
			}

			else -> {
				ad()
			}
		}
	}
	mutex.withLock { blockQueue.clear() }
	build()
}
// endregion TabletListing

/**
 * handle an auto feeding of a [Listing] which will be displayed in A SINGLE COLUMN
 *
 * @param sponsoredAdMap the ads map where the key represents the block index and the value
 * represents the ad configuration (view, formats ...)
 * @param sponsoredAdTypeMap the ads map where the key represents the block index and the
 * value represents the ad type displayed
 */
private suspend fun ListingBuilder.singleColumnListingAutoFeed(
	uniqueUUID: UUID,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration>,
	sponsoredAdTypeMap: Map<Int, LbcSearchAdType>,
): ListingBuilder = feedMutex.withLock {
	cacheKey = uniqueUUID
	val adPositions =
		if (pubUseDynamicPosition) {
			sponsoredAdMap.keys.toList()
		} else {
			listOf(7, 24, 41, 58, 75, 92, 109, 126, 143, 160)
		}

	val multipleSpanItem = MultipleSpanItem()
	while (hasRemainingAds) {
		when {
			SingleColumnListingPositions.isTopAd(businessPosition) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				topAd()
			}

			SingleColumnListingPositions.isCarousel(businessPosition) -> {
				addAdvertisingInStackIfRequired(adPositions, customBusinessPosition = businessPosition)
				carousel()
			}

			// Fit is checked against columnCount, but the ad is always drawn with span 1. So the
			// span counters are never updated in this layout.
			isTypeShouldBeDisplay(multipleSpanItem, ADVERTIZING, columnCount) -> {
				val lbcSearchAdType = sponsoredAdTypeMap.getAdType(expectedAdvertisingPosition)
				unstackAndDisplayIt(
					expectedAdvertisingPosition,
					multipleSpanItem,
					isBigNative = true,
					1,
					sponsoredAdMap,
					lbcSearchAdType,
				)
			}

			isAdvertisingPosition(adPositions) -> {
				if (!isDisplayable(multipleSpanItem, columnCount)) {
					addToStack(type = ADVERTIZING)
					expectedAdvertisingPosition = businessPosition
					ad()
				} else {
					displayIt(
						businessPosition,
						multipleSpanItem,
						isBigNative = true,
						1,
						sponsoredAdMap,
						sponsoredAdTypeMap.getAdType(businessPosition),
					)
				}
			}

			else -> {
				ad()
			}
		}
	}
	mutex.withLock { blockQueue.clear() }
	this
}

/**
 * The ad type map is keyed by position modulo libertyPivot, so a listing longer than the pivot
 * reuses the same entries. Example: with a pivot of 40, position 47 reads key 7. Positions with no
 * entry map to UNKNOWN.
 */
private fun Map<Int, LbcSearchAdType>.getAdType(expectedAdvertisingPosition: Int): LbcSearchAdType {
	val position = expectedAdvertisingPosition % libertyPivot
	return this[position] ?: LbcSearchAdType.UNKNOWN
}

/**
 * True only when the entry for this position modulo libertyPivot is VIDEO_LISTING. An absent entry
 * means false.
 */
private fun isVideoListing(
	sponsoredAdTypeMap: Map<Int, LbcSearchAdType>,
	expectedAdvertisingPosition: Int,
): Boolean = sponsoredAdTypeMap[expectedAdvertisingPosition % libertyPivot] == LbcSearchAdType.VIDEO_LISTING

/**
 * Guards blockQueue. It is file-level, so every ListingBuilder shares one queue. Each auto-feed
 * clears it when done, so anything left over is never carried into the next listing.
 */
private val mutex: Mutex = Mutex()

/**
 * Held for a whole auto-feed, so only one listing at a time uses the shared file-level state.
 */
private val feedMutex: Mutex = Mutex()

/**
 * Blocks that could not fit the current row, kept in insertion order. Only the head is ever
 * checked or removed, so blocks come out in the same order they went in.
 */
private val blockQueue = mutableListOf<ListingBlocks>()

private suspend fun addToStack(type: ListingBlocks): Boolean = mutex.withLock { blockQueue.add(type) }

/**
 * Drops the head of the queue, which the caller has already checked is a FIRST_TOP_AD. If the
 * queue is empty there is nothing to remove.
 */
private suspend fun ListingBuilder.unstackAndDisplayFirstTopAd() {
	mutex.withLock { blockQueue.removeFirstOrNull() }
	topAd()
}

private suspend fun ListingBuilder.unstackAndDisplaySecondTopAd() {
	mutex.withLock { blockQueue.removeFirstOrNull() }
	topAd()
}

private fun ListingBuilder.isAdvertisingPosition(
	advertisingPositions: List<Int>,
	customBusinessPosition: Int = businessPosition,
): Boolean {
	// With dynamic positions, the position is taken modulo libertyPivot: once the listing exceeds
	// that value, the ad positions start again from the first one.
	val customPosition = if (pubUseDynamicPosition) customBusinessPosition % libertyPivot else customBusinessPosition
	return customPosition in advertisingPositions
}

@VisibleForTesting
internal fun ListingBuilder.isDisplayable(
	multipleSpanItem: MultipleSpanItem,
	itemSpan: Int,
): Boolean = (businessPosition - 1 + multipleSpanItem.twoItemSpanCount +
			multipleSpanItem.threeItemSpanCount * 2 +
			multipleSpanItem.fourItemSpanCount * 3) % columnCount + itemSpan <= columnCount

private suspend fun ListingBuilder.unstackAndDisplayIt(
	expectedAdvertisingPosition: Int,
	multipleSpanItem: MultipleSpanItem,
	isBigNative: Boolean,
	itemSpan: Int,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration>,
	adType: LbcSearchAdType,
) {
	mutex.withLock { blockQueue.removeFirstOrNull() }
	displayIt(expectedAdvertisingPosition, multipleSpanItem, isBigNative, itemSpan, sponsoredAdMap, adType)
}

private fun ListingBuilder.displayIt(
	expectedAdvertisingPosition: Int,
	multipleSpanItem: MultipleSpanItem,
	isBigNative: Boolean,
	itemSpan: Int,
	sponsoredAdMap: Map<Int, AdNetworkConfiguration>,
	adType: LbcSearchAdType,
) {
	// Only multi-cell items change the counters that isDisplayable uses. Span 1 items are already
	// counted through businessPosition.
	if (itemSpan > 1) {
		multipleSpanItem.updateMultipleItemSpanCount(itemSpan)
	}
	nativePub(
		isBigNative = isBigNative,
		itemSpan = itemSpan,
		adNetworkConfiguration = sponsoredAdMap[expectedAdvertisingPosition % libertyPivot],
		adType = adType,
		listingPosition = expectedAdvertisingPosition,
		modulo = expectedAdvertisingPosition % libertyPivot,
		cacheKey = cacheKey.toString(),
	)
}

private suspend fun ListingBuilder.addAdvertisingInStackIfRequired(
	advertisingPosition: List<Int>,
	customBusinessPosition: Int,
) {
	// Compares customBusinessPosition, not businessPosition, which lets a top ad check the slot
	// one position back.
	if (isAdvertisingPosition(advertisingPosition, customBusinessPosition)) {
		addToStack(type = ADVERTIZING)
		expectedAdvertisingPosition = customBusinessPosition
	}
}

private suspend fun ListingBuilder.isTypeShouldBeDisplay(
	multipleSpanItem: MultipleSpanItem,
	type: ListingBlocks,
	spanSize: Int,
): Boolean {
	return mutex.withLock {
		// Both checks run under one lock, so the head of the queue cannot change between them.
		blockQueue.firstOrNull() == type && isDisplayable(multipleSpanItem, spanSize)
	}
}

@VisibleForTesting
internal fun MultipleSpanItem.updateMultipleItemSpanCount(itemSize: Int) {
	when (itemSize) {
		2 -> {
			twoItemSpanCount += 1
		}

		3 -> {
			threeItemSpanCount += 1
		}

		4 -> {
			fourItemSpanCount += 1
		}

		else -> logger.report(
			ListingsWrongSpanCount(
				"The item size $itemSize is not handle by the listing for now. This" +
						" will lead to some inconsistancy, please update",
			),
		)
	}
}
