/*
 * Feeds a RecyclerView with one leading add button, then one tile per photo, then numbered
 * placeholder buttons up to a limit. setData builds that list and submits it, and ItemDiffCallback
 * decides which rows are the same item (button id, photo key) and whether their contents changed.
 * For changed rows it builds a Bundle holding only the fields that differ. The payload overload of
 * onBindViewHolder passes that Bundle to the holder's bindDiffPayload, and falls back to a full
 * bind when there is none. View type ints are ViewType ordinals, and each ordinal selects the
 * layout to inflate.
 */
package fr.ixvator.features.addeposit.ui.pages.photo.adapters

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import fr.ixvator.common.repositories.legacy.commandprocessor.exceptions.InconsistentDataException
import fr.ixvator.core.ad.AdPhoto
import fr.ixvator.features.addeposit.R
import fr.ixvator.features.addeposit.ui.pages.photo.adapters.PictureListAdapter.Item.ButtonItem
import fr.ixvator.features.addeposit.ui.pages.photo.adapters.PictureListAdapter.Item.PhotoItem

class PictureListAdapter(
    private val context: Context,
    private val listener: PictureListAdapterListener
) : ListAdapter<PictureListAdapter.Item, PictureViewHolder>(
    ItemDiffCallback()
) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PictureViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        // viewType is the ordinal returned by getItemViewType, so indexing values() gets the same
        // enum back; both sides use ordinal, so reordering ViewType keeps them in step.
        val type = Item.ViewType.values()[viewType]
        val view = inflater.inflate(type.layoutId, viewGroup, false)

        return when (type) {
            Item.ViewType.BUTTON -> PictureViewHolder.ButtonViewHolder(view)
            Item.ViewType.PHOTO -> PictureViewHolder.PhotoViewHolder(
                view,
                with(viewGroup.context) { getSystemService(Context.VIBRATOR_SERVICE) } as Vibrator
            )
        }
    }

    override fun onBindViewHolder(viewHolder: PictureViewHolder, position: Int) {
        when (viewHolder) {
            is PictureViewHolder.ButtonViewHolder -> {
                val item = getItem(position) as Item.ButtonItem
                // Only the leading button sits at position 0; placeholders are bound with false,
                // yet every button reports its click through the same onAddClicked.
                viewHolder.bind(item, position == 0) { listener.onAddClicked() }
            }
            is PictureViewHolder.PhotoViewHolder -> {
                val item = getItem(position) as Item.PhotoItem
                // humanIndex is 1-based, so subtracting 1 gives the zero-based position in the
                // list given to setData, e.g. humanIndex 3 reports 2.
                viewHolder.bind(item) { listener.onPictureClicked(it.humanIndex - 1) }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: PictureViewHolder, position: Int, payloads: MutableList<Any>) {
        // A payload arrives only when getChangePayload returned a Bundle for a row whose contents
        // changed; only the first payload is read.
        if (payloads.isNotEmpty()) {
            // Call the bindDiffPayload method of each view holder in order to have it to get the rights infos with the payload bundle
            when (viewHolder) {
                is PictureViewHolder.ButtonViewHolder -> {
                    val item = getItem(position) as Item.ButtonItem
                    viewHolder.bindDiffPayload(
                        item,
                        payloads[0] as Bundle
                    )
                }
                is PictureViewHolder.PhotoViewHolder -> {
                    val item = getItem(position) as Item.PhotoItem
                    viewHolder.bindDiffPayload(
                        item,
                        payloads[0] as Bundle
                    )
                }
            }
        } else {
            // With no payload, the row is rebound in full from its item.
            onBindViewHolder(viewHolder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ButtonItem -> Item.ViewType.BUTTON
            is PhotoItem -> Item.ViewType.PHOTO
        }.ordinal
    }

    /**
     * Example with 2 photos and limit 5: the photos get humanIndex 1 and 2, and index ends at 3.
     * Placeholders 3, 4 and 5 follow, so the list is button 0, photo 1, photo 2, then buttons 3, 4
     * and 5. When data has at least limit photos, index exceeds limit, the range is empty and no
     * placeholder is added.
     */
    fun setData(data: List<AdPhoto>, limit: Int, buttonText: String, isButtonEnabled: Boolean) {
        var index = 1
        // The items hold what duplicate() returns, not the AdPhoto objects in data, and the next
        // diff compares those held values.
        val photos = data.map { photo -> PhotoItem(photo.duplicate(), index++) }

        // A placeholder's id equals its slot number, which starts at 1 or more, so it never
        // matches the leading button's id 0.
        val placeHolders = (index..limit).map { ButtonItem(it, context.getString(R.string.ad_deposit_photo_place_holder_text, it)) }
        submitList(listOf(ButtonItem(0, buttonText, isButtonEnabled)) + photos + placeHolders)
    }

    interface PictureListAdapterListener {
        fun onAddClicked()
        fun onPictureClicked(position: Int)
    }

    sealed class Item(val viewType: ViewType) {

        enum class ViewType(@LayoutRes val layoutId: Int) {
            BUTTON(R.layout.ad_deposit_add_picture_layout),
            PHOTO(R.layout.ad_deposit_display_picture_view)
        }

        /**
         * equals and hashCode use id alone, so DiffUtil pairs buttons by slot. Text and isEnabled
         * changes are caught in areContentsTheSame instead.
         */
        data class ButtonItem(val id: Int, var text: String, var isEnabled: Boolean = true) : Item(ViewType.BUTTON) {
            override fun equals(other: Any?) = (other as? ButtonItem)?.id == id

            override fun hashCode() = id.hashCode()

            companion object {
                // Keys under which getChangePayload stores only the button fields that changed.
                const val PAYLOAD_KEY_TEXT = "TEXT"
                const val PAYLOAD_KEY_ENABLED = "ENABLED"
            }
        }

        data class PhotoItem(val photo: AdPhoto, val humanIndex: Int) : Item(ViewType.PHOTO) {

            // Photos are compared by their key.
            override fun equals(other: Any?) = photo.key == (other as? PhotoItem)?.photo?.key

            override fun hashCode() = photo.hashCode()

            companion object {
                // Keys for the changed photo fields; enum states are stored as their ordinals.
                const val PAYLOAD_KEY_INDEX = "INDEX"
                const val PAYLOAD_KEY_THUMBNAIL_STATE = "THUMBNAIL_STATE"
                const val PAYLOAD_KEY_UPLOAD_STATE = "UPLOAD_STATE"
                const val PAYLOAD_KEY_UPLOAD_RATE = "UPLOAD_RATE"
                const val PAYLOAD_KEY_ROTATION = "ROTATION"
                const val PAYLOAD_KEY_DISABLED = "DISABLED"
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {

        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // This relies on the overridden equals methods. A button and a photo never match,
            // because each equals makes a safe cast that fails on the other subclass.
            return oldItem == newItem
        }

        /**
         * The unchecked casts hold because DiffUtil compares contents only for pairs that
         * areItemsTheSame accepted, and those pairs are always of the same subclass.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = when (oldItem) {
            is ButtonItem -> {
                oldItem.text == (newItem as ButtonItem).text
                        && oldItem.isEnabled == newItem.isEnabled
            }
            is PhotoItem -> {
                oldItem.humanIndex == (newItem as PhotoItem).humanIndex
                        && oldItem.photo.thumbnailState == newItem.photo.thumbnailState
                        && oldItem.photo.uploadState == newItem.photo.uploadState
                        && oldItem.photo.uploadRate == newItem.photo.uploadRate
                        && oldItem.photo.isDisabled == newItem.photo.isDisabled
                        && oldItem.photo.rotation == newItem.photo.rotation
            }
        }

        /**
         * Example: deleting photo 2 of 3 moves the old third photo to humanIndex 2. If nothing
         * else changed, its Bundle holds only INDEX = 2.
         */
        override fun getChangePayload(oldItem: Item, newItem: Item): Any? = when {
            oldItem is ButtonItem && newItem is ButtonItem -> Bundle().apply {
                if (newItem.text != oldItem.text) {
                    putString(ButtonItem.PAYLOAD_KEY_TEXT, newItem.text)
                }

                if (newItem.isEnabled != oldItem.isEnabled) {
                    putBoolean(ButtonItem.PAYLOAD_KEY_ENABLED, newItem.isEnabled)
                }
            }
            oldItem is PhotoItem && newItem is PhotoItem -> Bundle().apply {
                if (newItem.humanIndex != oldItem.humanIndex) {
                    putInt(PhotoItem.PAYLOAD_KEY_INDEX, newItem.humanIndex)
                }

                if (newItem.photo.thumbnailState != oldItem.photo.thumbnailState) {
                    putInt(PhotoItem.PAYLOAD_KEY_THUMBNAIL_STATE, newItem.photo.thumbnailState.ordinal)
                }

                if (newItem.photo.uploadState != oldItem.photo.uploadState) {
                    putInt(PhotoItem.PAYLOAD_KEY_UPLOAD_STATE, newItem.photo.uploadState.ordinal)
                }

                if (newItem.photo.uploadRate != oldItem.photo.uploadRate) {
                    putInt(PhotoItem.PAYLOAD_KEY_UPLOAD_RATE, newItem.photo.uploadRate)
                }

                if (newItem.photo.isDisabled != oldItem.photo.isDisabled) {
                    putBoolean(PhotoItem.PAYLOAD_KEY_DISABLED, newItem.photo.isDisabled)
                }

                if (newItem.photo.rotation != oldItem.photo.rotation) {
                    putInt(PhotoItem.PAYLOAD_KEY_ROTATION, newItem.photo.rotation)
                }
            }
            else -> throw InconsistentDataException("old and new items are not the same type ${oldItem::class.java}, ${newItem::class.java}")
        }
    }
}
