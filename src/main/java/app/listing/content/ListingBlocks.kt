/*
 * Turns listing items into AdCardInfo values that describe ad cards, and adds a small composable
 * for a count badge. createAdItem first dispatches on the Vertical, then on its layout, to one
 * private builder per vertical and layout. Each builder derives a ListingType from the highlight
 * flag and the tablet and landscape inputs. It hands that same value to the images, highlight and
 * content parts of the card so they agree. Feature flags are read at call time and switch seller
 * info, borders, logos and image sizes. createListingGroup builds carousel cards for the
 * Immobilier and Vehicle column layouts only.
 */
package app.listing.content

import app.adcard2.AdCardInfo
import app.adcard2.Alignment
import app.adcard2.Border
import app.adcard2.CardLayout
import app.adcard2.ContainerStyle
import adcard.Content
import adcard.ImageSizes
import adcard.ListingType
import app.adcard2.ProLogo
import adcard.SellerInfoRow
import app.adcard.LayoutDimens
import adcardmapping.createDefaultContent
import adcardmapping.createDefaultGridAdCard
import adcardmapping.createProLogo
import adcardmapping.selectMainImageSize
import adextensions.hasProLogo
import adextensions.isProAd
import ad.util.AdHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cardlayout.selectCardLayout
import app.callbacks10.CarouselInfo
import app.category.filter.NonServiceCategoryFilter
import com.google.android.gms.internal.measurement.B1_2
import app.notificationpreferences.ui.TextComponent
import app.carousel.Dimens
import eligibility.Eligibility
import app.featureflags.AdCardSellerInfoMigrationFlag
import featureflags.FeatureFlags
import app.featureflags.MatProAdcardLogoPro
import app.featureflags.MigrateJobAdCardToBorderFlag
import app.featureflags.NewRealEstateAdCardImageSizesFlag
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import imagesize.ImageSize
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.listing8.AdItem
import app.listing8.Carousel
import sellerinfo.createSellerInfo
import sellerinfo.createSellerInfoBadge
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import app.results2.ViewSizes

/**
 * Renders the count as text on the theme's count background and shape. The background is applied
 * before the padding, so the 2.dp padding sits inside the coloured shape rather than around it.
 */
@Composable
fun showCount(
    count: Int,
    modifier: Modifier,
) {
    TextComponent(
        text = count.toString(),
        modifier = modifier
            .background(ThemeColors.current.countBackground, ThemeColors2.current.countShape)
            .padding(2.dp),
        style = AppTypography.current.countStyle,
    )
}

/**
 * Creates the ad card of [adItem] for the given [vertical].
 */
fun createAdItem(
    adItem: AdItem,
    vertical: Vertical,
    categoryFilter: NonServiceCategoryFilter,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    onVehicleMonthlyPriceClicked: () -> Unit,
    onStoreClicked: (String) -> Unit,
    eligibility: Eligibility,
    adHelper: AdHelper,
    isTablet: Boolean,
    isLandscape: Boolean,
): AdCardInfo = when (vertical) {
    is Vertical.BDC -> when (vertical.layout) {
        // BDC splits by layout. Column cards depend on tablet and landscape, while the grid
        // builder does not take those inputs at all.
        Layout.Column -> createAdCardColumnLayoutItem(
            adItem = adItem,
            categoryFilter = categoryFilter,
            onAdClicked = onAdClicked,
            onBookmarkClicked = onBookmarkClicked,
            isTablet = isTablet,
            isLandscape = isLandscape
        )

        is Layout.Grid -> createAdCardGridLayoutItem(
            adItem = adItem,
            categoryFilter = categoryFilter,
            onAdClicked = onAdClicked,
            onBookmarkClicked = onBookmarkClicked,
        )
    }

    is Vertical.Vehicle -> createAdCardColumnLayoutVehicleItem(
        adItem = adItem,
        categoryFilter = categoryFilter,
        vertical = vertical,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        onVehicleMonthlyPriceClicked = onVehicleMonthlyPriceClicked,
        onStoreClicked = onStoreClicked,
        isTablet = isTablet,
        isLandscape = isLandscape
    )

    is Vertical.ObsaDex -> when (vertical.layout) {
        // This inner when is an expression with a single branch. It compiles only while Column is
        // the only layout this vertical offers, so adding another layout forces a new branch here
        // and in the Job and Immobilier branches below.
        Layout.Column -> createAdCardColumnLayoutObsaDexItem(
            adItem = adItem,
            categoryFilter = categoryFilter,
            onAdClicked = onAdClicked,
            onBookmarkClicked = onBookmarkClicked,
            onStoreClicked = onStoreClicked,
            isTablet = isTablet,
            isLandscape = isLandscape
        )
    }

    is Vertical.Job -> when (vertical.layout) {
        // Job cards take no category filter, store callback or device flags, so every size and
        // layout choice is fixed inside the builder.
        Layout.Column -> createAdCardColumnLayoutJobItem(
            adItem = adItem,
            onAdClicked = onAdClicked,
            onBookmarkClicked = onBookmarkClicked,
        )
    }

    is Vertical.Immobilier -> when (vertical.layout) {
        // Real estate cards receive the store callback, which is shared by the pro logo and the
        // content items.
        Layout.Column -> createAdCardColumnLayoutImmobilierItem(
            adItem = adItem,
            categoryFilter = categoryFilter,
            onAdClicked = onAdClicked,
            onBookmarkClicked = onBookmarkClicked,
            onStoreClicked = onStoreClicked,
            isTablet = isTablet,
            isLandscape = isLandscape
        )
    }

    is Vertical.Default -> createDefaultAdItem(
        adItem = adItem,
        categoryFilter = categoryFilter,
        layout = vertical.layout,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        isTablet = isTablet,
        isLandscape = isLandscape
    )

    is Vertical.Holidays -> {
        // Holidays builds its card inline rather than through a private builder. It is the only
        // branch that uses adHelper.
        when (vertical.layout) {
            Layout.Column -> {
                // The highlight flag picks both the second ImageSize value (DEFAULT_WIDTH or
                // ViewSizes.Large) and the type (BigPicture or None). The same type is written to
                // the image call and to highlight, so the two match.
                val isHighlight = adItem.isHighlight
                // requireNotNull throws IllegalArgumentException when the ad has no id, so an ad
                // without an id makes the whole call fail instead of producing a card.
                val adInfo = AdCardInfo(
                    adId = requireNotNull(adItem.ad.adId),
                    images = B1_2.i(
                        adItem,
                        Alignment.Top,
                        ImageSize(Float.NaN, if (isHighlight) LayoutDimens.DEFAULT_WIDTH else ViewSizes.Large),
                        if (isHighlight) ListingType.BigPicture else ListingType.None,
                        onBookmarkClicked,
                        null,
                        48,
                    ),
                    highlight = if (isHighlight) ListingType.BigPicture else ListingType.None,
                    adPressed = onAdClicked,
                    dynamicContent = Content(
                        buildList {
                            // buildList around a single addAll, then toImmutableList, gives
                            // Content its own immutable list built from createFragmentContent.
                            addAll(adItem.createFragmentContent(adHelper, categoryFilter))
                        }.toImmutableList()
                    )
                )
                adInfo
            }
        }
    }
}

/**
 * Builds the BDC column card. The listing type chosen here feeds the image call, highlight and
 * buildContentItems, so all three see the same value.
 */
private fun createAdCardColumnLayoutItem(
    adItem: AdItem,
    categoryFilter: NonServiceCategoryFilter,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    isTablet: Boolean,
    isLandscape: Boolean
): AdCardInfo = run {
    val willExpandImageOnTablet = adItem.isHighlight
    // Only highlighted ads get a column type, and the tablet check wins over landscape. Example:
    // highlighted with isTablet=false and isLandscape=true gives ColumnLandscape, while a
    // non-highlighted ad gives None on any device.
    val listingType =
        if (adItem.isHighlight) {
            if (isTablet) {
                ListingType.ColumnTablet
            } else if (isLandscape) {
                ListingType.ColumnLandscape
            } else {
                ListingType.Column
            }
        } else {
            ListingType.None
        }
    val adcard = adItem.ad
    AdCardInfo(
        adId = requireNotNull(adcard.adId),
        images = B1_2.s(
            adItem,
            if (willExpandImageOnTablet && !isTablet && !isLandscape) {
                // Top alignment applies only to a highlighted ad on a phone in portrait. The
                // ColumnLandscape example above therefore falls to Left.
                Alignment.Top
            } else {
                Alignment.Left
            },
            selectMainImageSize(adItem, isTablet, isLandscape),
            listingType,
            onBookmarkClicked,
            48,
        ),
        highlight = listingType,
        adPressed = onAdClicked,
        sellerInfo = if (AdCardSellerInfoMigrationFlag.isDisabled) {
            // sellerInfo is filled only when the migration flag reads disabled, and sellerInfoRow
            // below only when it reads enabled. Both read the same five seller values from the ad
            // and its params.
            createSellerInfo(
                adcard.isCompanyAd,
                adcard.params.sellerBadge(),
                adcard.ownerName,
                adcard.params.sellerRating(),
                adcard.params.sellerReviewCount(),
            )
        } else null,
        dynamicContent = Content(
            buildList {
                // This builder passes true as the last argument, while the BDC grid builder passes
                // false. That is the only difference in how the two call buildContentItems.
                addAll(adItem.buildContentItems(categoryFilter, listingType, true))
            }.toImmutableList(),
        ),
        sellerInfoRow = if (AdCardSellerInfoMigrationFlag.isEnabled) SellerInfoRow(
            createSellerInfoBadge(
                adcard.isCompanyAd,
                adcard.params.sellerBadge(),
                adcard.ownerName,
                adcard.params.sellerRating(),
                adcard.params.sellerReviewCount(),
            ),
            PaddingValues(bottom = Dimens.borderPadding),
            2
        ) else null
    )
}

/**
 * Builds the real estate column card. Tablets and phones differ in listing types, image size
 * values, which image call is used and where the pro border is placed.
 */
private fun createAdCardColumnLayoutImmobilierItem(
    adItem: AdItem,
    categoryFilter: NonServiceCategoryFilter,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    onStoreClicked: (String) -> Unit,
    isTablet: Boolean,
    isLandscape: Boolean
): AdCardInfo {
    val adcard = adItem.ad
    val isHighlight = adItem.isHighlight
    // When the location is hidden, the pro logo receives null in place of the city.
    val isLocationHidden = adItem.isLocationHidden
    return when (isTablet) {
        true -> {
            //check the feature flag to switch between old (below) and new (above)
            val useBorderAdCard = FeatureFlags.isEnabled(NewRealEstateAdCardImageSizesFlag)
            // On tablets the type is None unless the ad is highlighted. A highlighted ad gets
            // BigPictureTabletLandscape in landscape and BigPicture otherwise.
            val listingType =
                if (!isHighlight) {
                    ListingType.None
                } else if (isLandscape) {
                    ListingType.BigPictureTabletLandscape
                } else {
                    ListingType.BigPicture
                }
            val params = adcard.params
            val adId = requireNotNull(adcard.adId)
            // With the sizes flag on, orientation is ignored: pro ads take 256F even when
            // highlighted, highlighted non-pro ads take DEFAULT_WIDTH, and all others take 208F.
            // With the flag off, the value follows the listing type. Only the landscape highlight
            // takes tabletLandscapeHeight, and every other case, non-highlighted included, takes
            // tabletHeight.
            val wildImageUrlWidth = if (useBorderAdCard) {
                when {
                    adcard.isProAd -> 256F
                    isHighlight -> LayoutDimens.DEFAULT_WIDTH
                    else -> 208F
                }
            } else {
                when (listingType) {
                    ListingType.BigPictureTabletLandscape -> ImageSizes.tabletLandscapeHeight
                    else -> ImageSizes.tabletHeight
                }
            }
            // The tablet card passes selectCardLayout(adItem) and 16 to the image call. The pro
            // logo requires hasProLogo and receives the same flag value that chose the image
            // sizes, so logo style and sizes switch together.
            AdCardInfo(
                adId = adId,
                images = B1_2.i(
                    adItem,
                    Alignment.Left,
                    ImageSize(ImageSizes.tabletWidth, wildImageUrlWidth),
                    listingType,
                    onBookmarkClicked,
                    selectCardLayout(adItem),
                    16,
                ),
                highlight = listingType,
                adPressed = onAdClicked,
                logo = if (adcard.hasProLogo) ProLogo(
                    adcard.storeId,
                    onStoreClicked,
                    params.storeLogoUrl(),
                    params.storeName(),
                    if (isLocationHidden) null else adcard.city,
                    useBorderAdCard,
                ) else null,
                dynamicContent = Content(
                    buildList {
                        // buildRealEstateItems also receives onStoreClicked, so store taps from
                        // the content and from the logo reach the same callback.
                        addAll(adItem.buildRealEstateItems(categoryFilter, onStoreClicked))
                    }.toImmutableList(),
                ),
                border = if (adcard.isProAd) Border(
                    borderWidth = Dimens.borderWidth,
                    color = ContainerStyle.SupportContainer,
                    shape = CardLayout.LargeFeatured,
                    padding = Dimens.borderWidth
                ) else null
            )
        }

        false -> {
            //check the feature flag to switch between old (below) and new (above)
            val useBorderAdCard = FeatureFlags.isEnabled(NewRealEstateAdCardImageSizesFlag)
            // Phones never get a landscape type here: a highlighted ad is BigPicture in either
            // orientation.
            val listingType = if (!isHighlight) ListingType.None else ListingType.BigPicture
            val params = adcard.params
            val adId = requireNotNull(adcard.adId)
            // With the flag on, the choice is the same 256F, DEFAULT_WIDTH or 208F as on tablets.
            // With it off, a highlighted ad takes ViewSizes.Large * 1.75F and others take
            // ViewSizes.Large. For example, if Large were 100F, a highlight would get 175F.
            val wildImageUrlWidth = if (useBorderAdCard) {
                when {
                    adcard.isProAd -> 256F
                    isHighlight -> LayoutDimens.DEFAULT_WIDTH
                    else -> 208F
                }
            } else {
                when (listingType) {
                    ListingType.BigPicture -> ViewSizes.Large * 1.75F
                    ListingType.Grid -> ViewSizes.Wide
                    else -> ViewSizes.Large
                }
            }
            val imageSize = ImageSize(Float.NaN, wildImageUrlWidth)
            val cardLayout = selectCardLayout(adItem)
            // Pro ads get a top-only rounded border. On phones it is passed only into the image
            // call, and the card's own border field stays unset.
            val border = if (adcard.isProAd) Border(
                borderWidth = Dimens.borderWidth,
                color = ContainerStyle.SupportContainer,
                shape = CardLayout.LargeTopOnlyRounded,
                padding = Dimens.borderWidth
            ) else null
            // The phone card hands the border and card layout to the image call and needs no
            // tablet width. Logo and content are built the same way as on tablets.
            AdCardInfo(
                adId = adId,
                images = B1_2.h(adItem, Alignment.Top, imageSize, listingType, onBookmarkClicked, border, cardLayout),
                highlight = listingType,
                adPressed = onAdClicked,
                logo = if (adcard.hasProLogo) ProLogo(
                    adcard.storeId,
                    onStoreClicked,
                    params.storeLogoUrl(),
                    params.storeName(),
                    if (isLocationHidden) null else adcard.city,
                    useBorderAdCard,
                ) else null,
                dynamicContent = Content(
                    buildList {
                        addAll(adItem.buildRealEstateItems(categoryFilter, onStoreClicked))
                    }.toImmutableList(),
                ),
            )
        }
    }
}

/**
 * Builds the vehicle card. Only the Column layout is handled, and the fuel and gearbox values come
 * from the vertical itself.
 */
private fun createAdCardColumnLayoutVehicleItem(
    adItem: AdItem,
    categoryFilter: NonServiceCategoryFilter,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    onVehicleMonthlyPriceClicked: () -> Unit,
    onStoreClicked: (String) -> Unit,
    vertical: Vertical.Vehicle,
    isTablet: Boolean,
    isLandscape: Boolean
): AdCardInfo = when (vertical.layout) {
    Layout.Column -> {
        val ad = adItem.ad
        val params = ad.params
        // Category ids are compared as strings, so ad.category.id must match CategoryId's toString
        // form. A null category makes the in check false, so no logo is shown.
        val vehicleCategories = listOf(
            CategoryId.Vehicles.Cars.toString(),
            CategoryId.Vehicles.MotorbikesAndScooters.toString(),
            CategoryId.Vehicles.MotorhomesAndCaravans.toString(),
            CategoryId.Vehicles.UtilityVehicles.toString(),
            CategoryId.Vehicles.Boats.toString(),
        )
        // Company vehicle ads with a store name and logo show the pro logo
        val showProLogo = ad.category?.id in vehicleCategories &&
            !params.storeName().isNullOrBlank() &&
            !params.storeLogoUrl().isNullOrBlank() &&
            ad.isCompanyAd
        // The landscape type needs tablet and landscape together. A highlighted phone in landscape
        // stays BigPicture.
        val listingType =
            if (!adItem.isHighlight) {
                ListingType.None
            } else if (isTablet && isLandscape) {
                ListingType.BigPictureTabletLandscape
            } else {
                ListingType.BigPicture
            }
        // Tablets align images left and use tabletWidth as the first size, while phones align top
        // and use NaN. For the second value, a highlighted tablet in portrait is BigPicture, so it
        // skips the first check and gets tabletHeight. A non-highlighted tablet in landscape is
        // None and also gets tabletHeight.
        AdCardInfo(
            adId = requireNotNull(ad.adId),
            images = B1_2.i(
                adItem,
                if (isTablet) Alignment.Left else Alignment.Top,
                ImageSize(
                    if (isTablet) ImageSizes.tabletWidth else Float.NaN,
                    if (listingType == ListingType.BigPictureTabletLandscape) {
                        ImageSizes.tabletLandscapeHeight
                    } else if (isTablet) {
                        ImageSizes.tabletHeight
                    } else if (adItem.isHighlight) {
                        LayoutDimens.DEFAULT_WIDTH
                    } else {
                        ViewSizes.Large
                    },
                ),
                listingType,
                onBookmarkClicked,
                null,
                48,
            ),
            highlight = listingType,
            adPressed = onAdClicked,
            logo = if (showProLogo) ProLogo(
                ad.storeId,
                onStoreClicked,
                params.storeLogoUrl(),
                params.storeName(),
                ad.formattedLocation(),
                false,
            ) else null,
            dynamicContent = Content(
                buildList {
                    // The same showProLogo value drives both the logo field and createAdContent,
                    // so the logo and the content cannot disagree about it.
                    addAll(
                        adItem.createAdContent(
                            categoryFilter,
                            onVehicleMonthlyPriceClicked,
                            vertical.fuel,
                            vertical.gearbox,
                            isTablet,
                            showProLogo,
                            onStoreClicked,
                        )
                    )
                }.toImmutableList(),
            ),
        )
    }
}

/**
 * Builds the ObsaDex column card. It is Top aligned with a NaN first size on every device, so
 * tablet and landscape only affect the listing type.
 */
private fun createAdCardColumnLayoutObsaDexItem(
    adItem: AdItem,
    categoryFilter: NonServiceCategoryFilter,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    onStoreClicked: (String) -> Unit,
    isTablet: Boolean,
    isLandscape: Boolean
): AdCardInfo = run {
    // Example: a highlighted ad on a tablet in portrait gives BigPicture. Only tablet and
    // landscape together give BigPictureTabletLandscape.
    val listingType =
        if (adItem.isHighlight) {
            if (isTablet && isLandscape) {
                ListingType.BigPictureTabletLandscape
            } else {
                ListingType.BigPicture
            }
        } else {
            ListingType.None
        }
    AdCardInfo(
        adId = requireNotNull(adItem.ad.adId),
        images = B1_2.i(
            adItem,
            Alignment.Top,
            ImageSize(
                Float.NaN,
                if (adItem.isHighlight) {
                    LayoutDimens.DEFAULT_WIDTH
                } else {
                    ViewSizes.Large
                },
            ),
            listingType,
            onBookmarkClicked,
            null,
            48,
        ),
        highlight = listingType,
        adPressed = onAdClicked,
        dynamicContent = Content(
            buildList {
                // Content comes from an AdCardItemsBuilder created for this card and built
                // immediately.
                addAll(AdCardItemsBuilder(adItem, categoryFilter, onStoreClicked).build())
            }.toImmutableList(),
        ),
        logo = if (FeatureFlags.isEnabled(MatProAdcardLogoPro) && adItem.ad.hasProLogo) {
            // The flag is checked first, so hasProLogo is not read at all while
            // MatProAdcardLogoPro is off. The logo itself comes from createProLogo rather than
            // being built inline.
            createProLogo(adItem, onStoreClicked)
        } else null,
    )
}

private fun createAdCardColumnLayoutJobItem(
    adItem: AdItem,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
): AdCardInfo {
    // The highlight flag drives two opposite gates. With the border migration flag reading
    // disabled, a highlight shows as ListingType.Job with no border. With it reading enabled, the
    // type is None and the accent border is added. Non-highlighted jobs get None and no border in
    // either case.
    val isHighlight = adItem.isHighlight

    // Highlighted jobs keep the Job listing type until the border migration flag is enabled
    val cardStyle = if (isHighlight && MigrateJobAdCardToBorderFlag.isDisabled) {
        ListingType.Job
    } else {
        ListingType.None
    }
    val adTile = adItem.ad

    // The image call receives the ad itself and a one-element list built from thumbUrl, with a
    // fallback when thumbUrl is null. Bookmark handling goes to buildJobContentItems instead of
    // the image call.
    return AdCardInfo(
        adId = requireNotNull(adTile.adId),
        images = B1_2.u(
            adTile,
            persistentListOf(adTile.thumbUrl ?: ""),
            Alignment.Left,
            false,
            false,
            false,
            null,
            cardStyle,
            ImageSize(ViewSizes.Small, ViewSizes.Small),
            null,
            CardLayout.SmallFeatured,
        ),
        highlight = cardStyle,
        adPressed = onAdClicked,
        dynamicContent = Content(
            buildList {
                addAll(adItem.buildJobContentItems(onBookmarkClicked))
            }.toImmutableList()
        ),
        border = if (MigrateJobAdCardToBorderFlag.isEnabled && isHighlight) Border(
            borderWidth = 1F,
            color = ContainerStyle.Accent,
            shape = CardLayout.SmallRounded,
            padding = Dimens.borderPadding
        ) else null
    )
}

/**
 * For the Default vertical, Column and Row use builders in this document, while Grid delegates to
 * createDefaultGridAdCard.
 */
private fun createDefaultAdItem(
    adItem: AdItem,
    categoryFilter: NonServiceCategoryFilter,
    layout: Vertical.Default.Layout,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    isTablet: Boolean,
    isLandscape: Boolean
): AdCardInfo = when (layout) {
    Layout.Column -> createDefaultColumnLayoutItem(
        adItem = adItem,
        categoryFilter = categoryFilter,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        isTablet = isTablet, isLandscape = isLandscape
    )
    is Layout.Grid -> createDefaultGridAdCard(adItem, categoryFilter, onAdClicked, onBookmarkClicked)

    is Layout.Row -> createAdCardRowLayoutItem(
        adItem = adItem,
        layout = layout,
        categoryFilter = categoryFilter,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked
    )
}

/**
 * Uses the same listing type and alignment rules as the BDC column builder. Content comes from
 * createDefaultContent with 4, and no seller info is set.
 */
private fun createDefaultColumnLayoutItem(
    adItem: AdItem,
    categoryFilter: NonServiceCategoryFilter,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    isTablet: Boolean,
    isLandscape: Boolean
): AdCardInfo = run {
    val isHighlight = adItem.isHighlight
    // Example: a highlighted ad on a tablet in landscape gives ColumnTablet, because the tablet
    // check comes first, and it gets Left alignment.
    val listingType =
        if (isHighlight) {
            if (isTablet) {
                ListingType.ColumnTablet
            } else if (isLandscape) {
                ListingType.ColumnLandscape
            } else {
                ListingType.Column
            }
        } else {
            ListingType.None
        }
    AdCardInfo(
        adId = requireNotNull(adItem.ad.adId),
        images = B1_2.s(
            adItem,
            if (isHighlight && !isTablet && !isLandscape) Alignment.Top else Alignment.Left,
            selectMainImageSize(adItem, isTablet, isLandscape),
            listingType,
            onBookmarkClicked,
            48,
        ),
        highlight = listingType,
        adPressed = onAdClicked,
        dynamicContent = createDefaultContent(adItem, categoryFilter, listingType, 4),
    )
}

/**
 * Row cards are never highlighted. ListingType.None is used for both images and content, and the
 * highlight field is left unset.
 */
private fun createAdCardRowLayoutItem(
    adItem: AdItem,
    layout: Layout.Row,
    categoryFilter: NonServiceCategoryFilter,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
): AdCardInfo = run {
    // A null cardWidth leaves the first image size as NaN. The same nullable value is also passed
    // through to the card.
    val cardWidth = layout.cardWidth
    AdCardInfo(
        adId = requireNotNull(adItem.ad.adId),
        images = B1_2.s(
            adItem,
            Alignment.Top,
            ImageSize(cardWidth?.width ?: Float.NaN, ViewSizes.Large),
            ListingType.None,
            onBookmarkClicked,
            48,
        ),
        adPressed = onAdClicked,
        cardWidth = cardWidth,
        dynamicContent = createDefaultContent(adItem, categoryFilter, ListingType.None, 8)
    )
}

/**
 * Builds the BDC grid card. A highlight picks Grid with ViewSizes.Wide, otherwise None with
 * ViewSizes.Large. Seller info uses the same flag gating as the column builder.
 */
private fun createAdCardGridLayoutItem(
    adItem: AdItem,
    categoryFilter: NonServiceCategoryFilter,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
): AdCardInfo = run {
    val isHighlight = adItem.isHighlight
    val adcard = adItem.ad
    val listingType = if (isHighlight) ListingType.Grid else ListingType.None
    AdCardInfo(
        adId = requireNotNull(adcard.adId),
        images = B1_2.s(
            adItem,
            Alignment.Top,
            ImageSize(Float.NaN, if (isHighlight) ViewSizes.Wide else ViewSizes.Large),
            listingType,
            onBookmarkClicked,
            48,
        ),
        highlight = listingType,
        adPressed = onAdClicked,
        sellerInfo = if (AdCardSellerInfoMigrationFlag.isDisabled) {
            createSellerInfo(
                adcard.isCompanyAd,
                adcard.params.sellerBadge(),
                adcard.ownerName,
                adcard.params.sellerRating(),
                adcard.params.sellerReviewCount(),
            )
        } else null,
        dynamicContent = Content(
            buildList {
                addAll(adItem.buildContentItems(categoryFilter, listingType, false))
            }.toImmutableList(),
        ),
        sellerInfoRow = if (AdCardSellerInfoMigrationFlag.isEnabled) SellerInfoRow(
            createSellerInfoBadge(
                adcard.isCompanyAd,
                adcard.params.sellerBadge(),
                adcard.ownerName,
                adcard.params.sellerRating(),
                adcard.params.sellerReviewCount(),
            ),
            PaddingValues(bottom = Dimens.borderPadding),
            2
        ) else null,
    )
}

/**
 * Create a Carousel with defined callbacks from the given Carousel model
 *
 * @param carousel The carousel block received
 * @return a carousel holding one ad card per ad of the block
 * @throws IllegalStateException when the vertical has no carousel
 */
fun createListingGroup(
    carousel: Carousel,
    categoryFilter: NonServiceCategoryFilter,
    vertical: Vertical,
    onAdClicked: (String) -> Unit,
    onBookmarkClicked: (String, Boolean) -> Unit,
    onTorteNiaInfoClicked: (String) -> Unit,
    onTorteNiaAdsClicked: (String) -> Unit
): CarouselInfo {
    // Only the Column layout of Immobilier and Vehicle builds a carousel. Every other vertical
    // reaches error(), which throws IllegalStateException.
    return when (vertical) {
        is Vertical.Immobilier -> when (vertical.layout) {
            Layout.Column -> {
                // adsCount is the number of ads in the block, and adsList maps each ad in order to
                // a card with Top alignment and a ViewSizes.Large size. The bookmark lambda
                // captures carouselAd.id to turn the two-argument callback into a one-argument
                // one, while adId is read from carouselAd.ad. One ad without an id makes the whole
                // map throw.
                CarouselInfo(
                    name = carousel.torteNiaName,
                    image = carousel.torteNiaLogoUri,
                    id = carousel.torteNiaId,
                    adsCount = carousel.ads.size,
                    adsList = carousel.ads.map { carouselAd ->
                        AdCardInfo(
                            adId = requireNotNull(carouselAd.ad.adId),
                            images = B1_2.t(
                                carouselAd,
                                Alignment.Top,
                                ImageSize(Float.NaN, ViewSizes.Large),
                                { bookmarked ->
                                    onBookmarkClicked(carouselAd.id, bookmarked)
                                },
                            ),
                            adPressed = onAdClicked,
                            dynamicContent = Content(
                                buildList {
                                    // Real estate carousel content is built from the inner ad with
                                    // only the category filter.
                                    addAll(carouselAd.ad.buildCarouselItems(categoryFilter))
                                }.toImmutableList()
                            ),
                        )
                    }.toImmutableList(),
                    onTorteNiaNameClicked = onTorteNiaInfoClicked,
                    onTorteNiaSeeAllClicked = onTorteNiaAdsClicked,
                )
            }
        }

        is Vertical.Vehicle -> when (vertical.layout) {
            Layout.Column -> {
                // Same structure as the real estate carousel; only the content builder differs.
                CarouselInfo(
                    name = carousel.torteNiaName,
                    image = carousel.torteNiaLogoUri,
                    id = carousel.torteNiaId,
                    adsCount = carousel.ads.size,
                    adsList = carousel.ads.map { carouselAd ->
                        AdCardInfo(
                            adId = requireNotNull(carouselAd.ad.adId),
                            images = B1_2.t(
                                carouselAd,
                                Alignment.Top,
                                ImageSize(Float.NaN, ViewSizes.Large),
                                { bookmarked ->
                                    onBookmarkClicked(carouselAd.id, bookmarked)
                                },
                            ),
                            adPressed = onAdClicked,
                            dynamicContent = Content(
                                buildList {
                                    // Vehicle carousel content is built from the carousel ad
                                    // itself, using the vertical's fuel and gearbox values.
                                    addAll(carouselAd.createCarouselItems(categoryFilter, vertical.fuel, vertical.gearbox))
                                }.toImmutableList(),
                            ),
                        )
                    }.toImmutableList(),
                    onTorteNiaNameClicked = onTorteNiaInfoClicked,
                    onTorteNiaSeeAllClicked = onTorteNiaAdsClicked,
                )
            }
        }

        else -> error("Listing.Block.Carousel isn't supported.")
    }
}
