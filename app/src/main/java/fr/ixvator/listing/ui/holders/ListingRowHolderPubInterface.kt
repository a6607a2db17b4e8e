package fr.ixvator.listing.ui.holders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.crashlytics.android.Crashlytics
import fr.ixvator.listing.R
import io.sentry.Sentry
import timber.log.Timber

interface ListingRowHolderPubInterface {

    /**
     * A missing container, or a view that is not a ViewGroup, makes this do nothing.
     */
    fun clearAnyPub(itemView: View) {
        itemView.findViewById<View>(R.id.cell_viewstub_instream_container)
            ?.run { this as? ViewGroup }
            ?.removeAllViews()
    }

    /**
     * This function add the looked Pub in the holder view.
     *
     * @param holder The holder concern at this pub.
     * @param lifecycleOwner The owner of the livedata.
     * @param pubViewLivedata The Pub View livedata.
     */
    fun showPub(
        holder: RecyclerView.ViewHolder,
        lifecycleOwner: LifecycleOwner,
        pubViewLivedata: LiveData<View>?
    ) {
        // Captured now so the async callback can tell whether the holder was recycled to another
        // row in the meantime.
        val holderPositionAtBind = holder.adapterPosition

        val viewStubContainerFl: FrameLayout? =
            holder.itemView.findViewById(R.id.cell_viewstub_instream_container)

        // Hide the container until a pub view is loaded
        viewStubContainerFl?.apply {
            visibility = View.GONE
            // A null LiveData leaves the container GONE with no observer.
            pubViewLivedata?.observe(
                lifecycleOwner,
                object : Observer<View?> {
                    override fun onChanged(loadedAdView: View?) {
                        // Handles one emission only, so later values never touch a holder that may
                        // have been reused.
                        pubViewLivedata.removeObservers(lifecycleOwner)

                        /**
                         * This safe check assumes that :
                         * When the view is bound, its adapter position is the same as
                         * the position here.
                         */
                        if (holderPositionAtBind == holder.adapterPosition) {

                            // Add the Ad View
                            loadedAdView?.run {
                                // Always remove any previous AdView before adding the new one
                                removeAllViews()
                                // Make the container visible
                                this@apply.visibility = View.VISIBLE

                                // A View can have only one parent; addView throws
                                // IllegalStateException if the ad view is still attached to an
                                // earlier container.
                                parent?.run { this as? ViewGroup }?.removeAllViews()
                                addView(loadedAdView)
                            }
                        } else {
                            // On a position mismatch the ad is dropped, not shown, and the
                            // container stays GONE.
                            ListingRowHolderPubInterfaceException(
                                "holderPositionAtBind != holder.adapterPosition"
                            ).also {
                                Timber.e(it)
                                Crashlytics.logException(it)
                                Sentry.capture(it)
                            }
                        }
                    }
                }
            )
        }
    }

    private class ListingRowHolderPubInterfaceException(message: String) : Exception(message)
}
