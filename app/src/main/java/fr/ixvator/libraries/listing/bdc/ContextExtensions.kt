package fr.ixvator.libraries.listing.bdc

import android.content.Context

fun Context.getAdThumbnailPlaceHolderUrl(): String {
    return "res://$packageName/${R.drawable.listing_bdc_place_holder}"
}
