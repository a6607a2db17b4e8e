package fr.ixvator.listing.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import fr.ixvator.listing.R
import fr.ixvator.listing.databinding.ListingCellAlreadySeenBinding

/**
 * Shows or hides the "already seen" mask over this listing cell. The mask is added the first time
 * a seen ad is bound and only toggled afterwards; an unseen cell never gets one.
 */
fun ViewGroup.setupMaskAlreadySeen(isSeen: Boolean) {
    val mask = findViewById<android.view.View>(R.id.maskAlreadySeenView)
    if (mask != null) {
        mask.isVisible = isSeen
    } else if (isSeen) {
        ListingCellAlreadySeenBinding.inflate(LayoutInflater.from(context), this, true)
            .maskAlreadySeenView.id = R.id.maskAlreadySeenView
    }
}
