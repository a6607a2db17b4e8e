/*
 * Shows a drawable resource as a Fresco view's placeholder by clearing the view's image URI and
 * then installing a newly built hierarchy.
 */
package fr.ixvator.common.extensions.fresco

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Set place holder image on SimpleDraweeView
 */
fun SimpleDraweeView.setPlaceHolderImage(@DrawableRes resourceId: Int) {
    val placeHolder= ContextCompat.getDrawable(context, resourceId)
    // The cast picks the String overload, since a bare null would be ambiguous.
    setImageURI(null as String?)
    hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
        .setPlaceholderImage(placeHolder)
        .build()
}
