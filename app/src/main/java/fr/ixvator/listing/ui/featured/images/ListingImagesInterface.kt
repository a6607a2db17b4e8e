package fr.ixvator.listing.ui.featured.images

import android.view.View

/**
 * Definition of contracts the views have to implement to display the image section on a listing
 * ui component.
 */
public interface ListingImagesInterface {
    /**
     * Bind the received view with the image model.
     */
    public fun bind(rootView: View, model: ListingImagesModel)
}
