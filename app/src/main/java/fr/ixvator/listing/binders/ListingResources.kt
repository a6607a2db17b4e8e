package fr.ixvator.listing.binders

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import fr.ixvator.design.R

/**
 * Bookmark icons of the listing cells: the filled heart for a bookmarked ad, the outline otherwise.
 */
class ListingResources(context: Context) {
    val selectedBookmarkDrawable: Drawable = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.design_ic_heart))
    val unselectedBookmarkDrawable: Drawable = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.design_ic_heart_outline))
}
