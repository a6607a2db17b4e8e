/*
 * Display data for one ad in the public profile listing, built by AdUiModelMapper from a SeenAd.
 */
package fr.ixvator.features.zalrevik.ui.listing

import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.p2pcore.models.AdTransactionStatus

/**
 * Text fields may be null; price, category and transactionStatus are always set, and no field has
 * a default.
 */
internal data class AdUiModel(
    val id: String?,
    val subject: String?,
    val price: DefaultBlockUIPriceModel,
    val category: CategoryUiModel,
    val city: String?,
    val zipcode: String?,
    // --- UI data
    val formattedDate: String?,
    val thumbUrl: String?,
    val imageCount: Int,
    // --- Ad statuses
    val isSeen: Boolean,
    val isSaved: Boolean,
    // --- UI Attributes
    val isShippable: Boolean,
    val isSecuredPayment: Boolean,
    val isSerenityPack: Boolean,
    val isUrgent: Boolean,
    val isFeatured: Boolean,
    val transactionStatus: AdTransactionStatus,
)
