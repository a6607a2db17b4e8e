/*
 * Binds the two row types of a photo list: an add-photo button row and a photo row. The photo row
 * shows a thumbnail, a position badge, upload progress, an error icon and a disabled overlay. Each
 * holder has a full bind that sets click listeners and refreshes every visual part. It also has a
 * bindDiffPayload that reads the keys of a Bundle and refreshes only the parts they name. The
 * photo holder keeps the latest item in a field that its listeners and update helpers read. It
 * also scales, fades and vibrates when a drag starts or ends through PhotoMoveListener.
 */
package fr.ixvator.feature.newdeposit.photo

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

import fr.ixvator.R
import fr.ixvator.common.extensions.vibrateDefault
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto

import kotlinx.android.extensions.LayoutContainer

/**
 * Sealed, so the adapter can only get one of the two nested holders, and both expose containerView
 * for view lookups.
 */
internal sealed class PictureViewHolder(override val containerView: View)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {

    class ButtonViewHolder(view: View) : PictureViewHolder(view) {

        fun bind(item: PictureListAdapter.Item.ButtonItem,
                 onItemClick: (PictureListAdapter.Item.ButtonItem) -> Unit) {
            containerView.findViewById<TextView>(R.id.addPhotoTextView)!!.text = item.text

            val context = containerView.context
            updateBackground(context, item.backgroundRes)

            // Replaced on every bind, so the click always reports the item from the most recent
            // full bind.
            itemView.setOnClickListener { onItemClick(item) }
        }

        /**
         * Only the payload keys matter, and their values are ignored; the new view state is read
         * from item, so a payload holding just "TEXT" relabels the row and leaves the background
         * as it was.
         */
        fun bindDiffPayload(item: PictureListAdapter.Item.ButtonItem, payload: Bundle) {
            val context = containerView.context

            payload.keySet().forEach {
                when(it) {
                    "BACKGROUND" -> updateBackground(context, item.backgroundRes)
                    "TEXT" -> containerView.findViewById<TextView>(R.id.addPhotoTextView)!!.text = item.text
                    else -> Throwable("Unknown payload key: $it")
                }
            }
        }

        /**
         * Text colour follows the drawable: ic_photo_deposit gives orange text, and any other
         * resource gives grey.
         */
        private fun updateBackground(context: Context, @DrawableRes backgroundRes: Int) {
            val color =
                    if (BACKGROUND_DRAWABLE_DEFAULT == backgroundRes) BACKGROUND_COLOR_DEFAULT
                    else BACKGROUND_COLOR_DISABLED

            containerView.findViewById<ImageView>(R.id.addPhotoImageView)!!.setImageResource(backgroundRes)
            containerView.findViewById<TextView>(R.id.addPhotoTextView)!!
                    .setTextColor(ContextCompat.getColor(context, color))
        }

        private companion object {
            const val BACKGROUND_COLOR_DEFAULT = R.color.common_orange
            const val BACKGROUND_COLOR_DISABLED = R.color.common_grey
            const val BACKGROUND_DRAWABLE_DEFAULT = R.drawable.ic_photo_deposit
        }
    }

    class PhotoViewHolder(
            view: View,
            private val vibrator: Vibrator
    ) : PictureViewHolder(view),
            PhotoMoveListener {

        /**
         * Set by both bind and bindDiffPayload before any update helper reads it; the click
         * listeners read it when clicked, not when bound.
         */
        private lateinit var photoItem: PictureListAdapter.Item.PhotoItem

        fun bind(item: PictureListAdapter.Item.PhotoItem,
                 onPhotoClick: (PictureListAdapter.Item.PhotoItem) -> Unit,
                 onGarbageClick: (PictureListAdapter.Item.PhotoItem) -> Unit) {
            photoItem = item
            // Clicks on a thumbnail that is still loading or failed do nothing, because the state
            // is checked at click time.
            containerView.findViewById<SimpleDraweeView>(R.id.picture)!!.setOnClickListener {
                if (photoItem.photo.thumbnailState == DepositPhoto.ThumbnailState.DOWNLOADED)
                    onPhotoClick(photoItem)
            }
            containerView.findViewById<ImageView>(R.id.deleteIcon)!!.setOnClickListener {
                onGarbageClick(photoItem)
            }

            // Order matters for errorIcon, because updateThumbnail and updateUploadState both set
            // it and the later call wins. With thumbnail ERROR and upload IDLE, the icon is first
            // shown, then hidden.
            updateHumanIndex()
            updateThumbnail()
            updateUploadState()
            updateUploadRate()
            updateDisableView()
        }

        fun bindDiffPayload(item: PictureListAdapter.Item.PhotoItem, payload: Bundle) {
            photoItem = item

            payload.keySet().forEach {
                when(it) {
                    "UPLOAD_RATE" -> updateUploadRate()
                    "THUMBNAIL_STATE" -> updateThumbnail()
                    "INDEX" -> updateHumanIndex()
                    "DISABLED" -> updateDisableView()
                    "UPLOAD_STATE" -> updateUploadState()
                    else -> Throwable("Unknown payload key: $it")
                }
            }
        }

        private fun updateHumanIndex() {
            val thumbNailBadge: TextView =
                    containerView.findViewById<TextView>(R.id.deposit_thumbnail_badge_number)!!
            thumbNailBadge.text = photoItem.humanIndex.toString()
        }

        /**
         * Update Thumbnail
         */
        private fun updateThumbnail() {
            // Each branch sets every view it touches, so a recycled row keeps nothing from its
            // previous photo.
            when(photoItem.photo.thumbnailState) {
                DepositPhoto.ThumbnailState.LOADING -> {
                    // Dropping the controller clears the image, and the delete icon stays hidden
                    // until loading ends.
                    containerView.findViewById<SimpleDraweeView>(R.id.picture)!!.controller = null
                    containerView.findViewById<ProgressBar>(R.id.downloadProgressBar)!!.visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.deleteIcon)!!.visibility = View.GONE
                    containerView.findViewById<ImageView>(R.id.errorIcon)!!.visibility = View.GONE
                }
                DepositPhoto.ThumbnailState.DOWNLOADED -> {
                    containerView.findViewById<ProgressBar>(R.id.downloadProgressBar)!!.visibility = View.GONE
                    containerView.findViewById<ImageView>(R.id.deleteIcon)!!.visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.errorIcon)!!.visibility =
                            if (photoItem.photo.uploadState == DepositPhoto.UploadState.ERROR) View.VISIBLE
                            else View.GONE
                    // Precondition: a DOWNLOADED photo must have a non-null thumbnailUri, or this
                    // throws.
                    containerView.findViewById<SimpleDraweeView>(R.id.picture)!!
                            .controller = getImageController(photoItem.photo.thumbnailUri!!)
                }
                DepositPhoto.ThumbnailState.ERROR -> {
                    containerView.findViewById<SimpleDraweeView>(R.id.picture)!!.controller = null
                    containerView.findViewById<ProgressBar>(R.id.downloadProgressBar)!!.visibility = View.GONE
                    containerView.findViewById<ImageView>(R.id.deleteIcon)!!.visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.errorIcon)!!.visibility = View.VISIBLE
                }
            }
        }



        /**
         * Update upload state
         */
        private fun updateUploadState() {
            when(photoItem.photo.uploadState) {
                DepositPhoto.UploadState.IDLE -> {
                    containerView.findViewById<ProgressBar>(R.id.uploadProgressBar)!!.visibility = View.GONE
                    containerView.findViewById<ImageView>(R.id.errorIcon)!!.visibility = View.GONE
                }
                // UPLOADED keeps the progress bar visible, presumably left at its last rate, and
                // clears any error icon.
                DepositPhoto.UploadState.UPLOADING, DepositPhoto.UploadState.UPLOADED -> {
                    containerView.findViewById<ProgressBar>(R.id.uploadProgressBar)!!.visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.errorIcon)!!.visibility = View.GONE
                }
                DepositPhoto.UploadState.ERROR -> {
                    containerView.findViewById<ProgressBar>(R.id.uploadProgressBar)!!.visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.errorIcon)!!.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Update upload rate
         */
        private fun updateUploadRate() {
            // setProgress with an animate flag exists only from API 24, so the bar animates only
            // while UPLOADING. Older devices jump straight to the value.
            if (SystemUtils.hasNougatAndAbove()) {
                val isUploading: Boolean = photoItem.photo.uploadState == DepositPhoto.UploadState.UPLOADING
                containerView.findViewById<ProgressBar>(R.id.uploadProgressBar)!!
                        .setProgress(photoItem.photo.uploadRate, isUploading)
            } else {
                containerView.findViewById<ProgressBar>(R.id.uploadProgressBar)!!
                        .progress = photoItem.photo.uploadRate
            }
        }

        private fun updateDisableView() {
            containerView.findViewById<View>(R.id.photoDisableView)!!.visibility =
                    if (photoItem.photo.isDisabled) View.VISIBLE else View.GONE
        }

        /**
         * Passing the current controller lets Fresco reuse it when the row is rebound, and the
         * result is cast unchecked to the generic controller type.
         */
        private fun getImageController(thumbnailUri: String): AbstractDraweeController<Any, Any> {
            return Fresco.newDraweeControllerBuilder()
                    .setUri(thumbnailUri)
                    .setOldController(containerView.findViewById<SimpleDraweeView>(R.id.picture)!!.controller)
                    .setControllerListener(getImageControllerListener())
                    .build() as AbstractDraweeController<Any, Any>
        }

        private fun getImageControllerListener(): BaseControllerListener<ImageInfo> {
            return object : BaseControllerListener<ImageInfo>() {
                /**
                 * Runs once the final image is set, so a successful load shows the delete icon and
                 * hides the download spinner.
                 */
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    containerView.findViewById<ImageView>(R.id.deleteIcon)!!.visibility = View.VISIBLE
                    containerView.findViewById<ProgressBar>(R.id.downloadProgressBar)!!.visibility = View.GONE
                }
            }
        }


        /**
         * Selected rows grow by 10% and are half transparent, and release restores scale and alpha
         * to 1.0.
         */
        private fun magnify(shouldMagnify: Boolean) {
            val scale = if (shouldMagnify) 1.1F else 1.0F
            val alpha = if (shouldMagnify) 0.5F else 1.0F
            itemView.run {
                scaleX = scale
                scaleY = scale
                setAlpha(alpha)
            }
        }

        override fun onItemSelected() {
            magnify(true)
            vibrator.vibrateDefault(VIBRATION_TIME)
        }

        override fun onItemReleased() {
            magnify(false)
        }

        companion object {
            private const val VIBRATION_TIME = 100L
        }
    }

    /**
     * Drag callbacks that the photo holder implements to give feedback when a row is picked up and
     * dropped.
     */
    interface PhotoMoveListener {
        fun onItemSelected()
        fun onItemReleased()
    }

}
