/*
 * Shows an add button followed by the deposit photos, fed through ListAdapter diffing. The same
 * buttonItem sits at adapter position 0 in every submitted list, so photo n of the data carries
 * humanIndex n + 1 and lives at position n + 1. Clicks are mapped back to the zero-based data
 * index before they reach the listener. ItemDiffCallback matches photos by key, compares only the
 * displayed fields, and builds a Bundle of the changed fields that the payload overload of
 * onBindViewHolder passes to the holders.
 */
package fr.ixvator.feature.newdeposit.photo

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import fr.ixvator.R
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.feature.newdeposit.photo.PictureViewHolder.ButtonViewHolder
import fr.ixvator.feature.newdeposit.photo.PictureViewHolder.PhotoViewHolder
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto

internal class PictureListAdapter(context: Context, private val listener: PictureListAdapterListener) : ListAdapter<PictureListAdapter.Item, PictureViewHolder>(ItemDiffCallback()) {

    /**
     * One instance is reused in every list, so the button text and background survive setData.
     * Because DiffUtil sees this same object on both sides, changes to it are pushed with
     * notifyItemChanged(0) rather than found by a diff.
     */
    private val buttonItem: Item.ButtonItem

    init {
        val photoButtonTitle = context.getString(R.string.ad_validation_photo_title)
        buttonItem = Item.ButtonItem(photoButtonTitle, R.drawable.ic_photo_deposit)
        // The list starts with only the button, so the button shows before setData is first
        // called.
        submitList(listOf(buttonItem))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PictureViewHolder {
        val context = viewGroup.context
        // viewType is the enum ordinal from getItemViewType, turned back into the enum here to
        // pick both the layout and the holder class.
        val type = Item.ViewType.values()[viewType]
        val view = LayoutInflater.from(context).inflate(type.layoutId, viewGroup, false)
        return when (type) {
            Item.ViewType.BUTTON -> ButtonViewHolder(view)
            Item.ViewType.PHOTO -> {
                // Only photo holders get the system Vibrator.
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                PhotoViewHolder(view, vibrator)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: PictureViewHolder, position: Int) {
        // Click callbacks subtract 1 from humanIndex to give the zero-based index into the list
        // passed to setData; for example, the second photo (humanIndex 2, adapter position 2)
        // reports 1.
        when (viewHolder) {
            is ButtonViewHolder -> viewHolder.bind(getItem(position) as Item.ButtonItem) { listener.onAddClicked() }
            is PhotoViewHolder -> viewHolder.bind(
                item = getItem(position) as Item.PhotoItem,
                onPhotoClick = { photoItem -> listener.onModifyClicked(photoItem.humanIndex - 1)},
                onGarbageClick = { photoItem -> listener.onRemoveClicked(photoItem.humanIndex - 1)}
            )
        }
    }

    override fun onBindViewHolder(
        viewHolder: PictureViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // ListAdapter delivers the Bundle from getChangePayload as payloads[0], and only that
        // first payload is read. When there is no payload, such as after notifyItemChanged(0), the
        // full bind runs instead.
        if (payloads.isNotEmpty()) {
            when (viewHolder) {
                is ButtonViewHolder -> viewHolder.bindDiffPayload(getItem(position) as Item.ButtonItem, payloads[0] as Bundle)
                is PhotoViewHolder -> viewHolder.bindDiffPayload(getItem(position) as Item.PhotoItem, payloads[0] as Bundle)
            }
        } else {
            onBindViewHolder(viewHolder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the button, which holds because every submitted list starts with
        // buttonItem.
        return (if (position == 0) Item.ViewType.BUTTON else Item.ViewType.PHOTO).ordinal
    }

    fun setAddPhotoButtonText(text: String) {
        buttonItem.text = text
        // The mutated buttonItem is already in the current list, so a diff would find nothing to
        // change; notifyItemChanged(0) without a payload fully rebinds the button.
        notifyItemChanged(0)
    }

    fun setAddPhotoButtonBackground(@DrawableRes backgroundRes: Int) {
        buttonItem.backgroundRes = backgroundRes
        // This does the same full rebind of position 0 as setAddPhotoButtonText.
        notifyItemChanged(0)
    }

    /**
     * Builds the list as button, then photo 1 to n; for 3 photos, humanIndex runs from 1 to 3 at
     * adapter positions 1 to 3. Because each item holds its own copy, items submitted earlier keep
     * their old values, so the diff can still see a change if a DepositPhoto is modified in place.
     */
    fun setData(data: List<DepositPhoto>) {
        // Each item holds its own copy of the photo
        val photoItems: List<Item> = data.mapIndexed { index, photo -> Item.PhotoItem(photo.copy(), index + 1) }
        (photoItems as MutableList<Item>).add(0, buttonItem)
        submitList(photoItems)
    }

    internal interface PictureListAdapterListener {
        fun onAddClicked()
        /**
         * position is the zero-based index into the list given to setData, not the adapter
         * position.
         */
        fun onModifyClicked(position: Int)
        fun onRemoveClicked(position: Int)
    }

    internal sealed class Item(val viewType: ViewType) {
        internal enum class ViewType(@LayoutRes val layoutId: Int) {
            BUTTON(R.layout.add_picture_layout),
            PHOTO(R.layout.display_picture_view)
        }

        internal class ButtonItem(
            var text: String,
            @DrawableRes var backgroundRes: Int
        ): Item(ViewType.BUTTON) {
            companion object {
                /**
                 * These are the Bundle keys that getChangePayload writes for the button fields
                 * that changed.
                 */
                internal const val PAYLOAD_KEY_TEXT = "TEXT"
                internal const val PAYLOAD_KEY_BACKGROUND = "BACKGROUND"
            }

            override fun equals(other: Any?): Boolean {
                // Any two ButtonItems count as the same item, so the button keeps its identity
                // across lists and areContentsTheSame judges what differs.
                return other is ButtonItem
            }

            override fun hashCode(): Int {
                return ButtonItem::class.java.hashCode()
            }
        }

        internal class PhotoItem(
            val photo: DepositPhoto,
            val humanIndex: Int
        ): Item(ViewType.PHOTO) {
            companion object {
                internal const val PAYLOAD_KEY_INDEX = "INDEX"
                internal const val PAYLOAD_KEY_THUMBNAIL_STATE = "THUMBNAIL_STATE"
                internal const val PAYLOAD_KEY_UPLOAD_STATE = "UPLOAD_STATE"
                internal const val PAYLOAD_KEY_UPLOAD_RATE = "UPLOAD_RATE"
                internal const val PAYLOAD_KEY_DISABLED = "DISABLED"
            }

            override fun equals(other: Any?): Boolean {
                return if (other is PhotoItem) {
                    // Photos are the same item when their keys match even if their states differ,
                    // so a state change becomes a content change rather than a remove plus an
                    // insert.
                    photo.key == other.photo.key
                } else false
            }

            override fun hashCode(): Int {
                return photo.hashCode()
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {

        override fun areItemsTheSame(item0: Item, item1: Item): Boolean {
            // This relies on the equals overrides: any button matches any button, photos match by
            // key, and a button never matches a photo.
            return item0 == item1
        }

        override fun areContentsTheSame(item0: Item, item1: Item): Boolean {
            // The casts hold because DiffUtil only compares the contents of pairs for which
            // areItemsTheSame returned true, and equals only matches items of the same class.
            return when (item0) {
                is Item.ButtonItem -> item0.text == (item1 as Item.ButtonItem).text
                        && item0.backgroundRes == (item1 as Item.ButtonItem).backgroundRes
                is Item.PhotoItem -> item0.humanIndex == (item1 as Item.PhotoItem).humanIndex
                        && item0.photo.thumbnailState == (item1 as Item.PhotoItem).photo.thumbnailState
                        && item0.photo.uploadState == (item1 as Item.PhotoItem).photo.uploadState
                        && item0.photo.uploadRate == (item1 as Item.PhotoItem).photo.uploadRate
                        && item0.photo.isDisabled == (item1 as Item.PhotoItem).photo.isDisabled
            }
        }

        /**
         * Each Bundle holds only the fields that changed, and enum states are stored by ordinal.
         * For example, a photo whose upload rate goes from 40 to 60 with nothing else changed
         * yields a Bundle containing only UPLOAD_RATE = 60.
         */
        override fun getChangePayload(oldItem: Item, newItem: Item): Any? {
            return if (oldItem is Item.ButtonItem && newItem is Item.ButtonItem) {
                Bundle().apply {
                    if (newItem.text != oldItem.text) {
                        putString(Item.ButtonItem.PAYLOAD_KEY_TEXT, newItem.text)
                    }
                    if (newItem.backgroundRes != oldItem.backgroundRes) {
                        putInt(Item.ButtonItem.PAYLOAD_KEY_BACKGROUND, newItem.backgroundRes)
                    }
                }
            } else if (oldItem is Item.PhotoItem && newItem is Item.PhotoItem) {
                Bundle().apply {
                    if (newItem.humanIndex != oldItem.humanIndex) {
                        putInt(Item.PhotoItem.PAYLOAD_KEY_INDEX, newItem.humanIndex)
                    }
                    if (newItem.photo.thumbnailState != oldItem.photo.thumbnailState) {
                        putInt(Item.PhotoItem.PAYLOAD_KEY_THUMBNAIL_STATE, newItem.photo.thumbnailState.ordinal)
                    }
                    if (newItem.photo.uploadState != oldItem.photo.uploadState) {
                        putInt(Item.PhotoItem.PAYLOAD_KEY_UPLOAD_STATE, newItem.photo.uploadState.ordinal)
                    }
                    if (newItem.photo.uploadRate != oldItem.photo.uploadRate) {
                        putInt(Item.PhotoItem.PAYLOAD_KEY_UPLOAD_RATE, newItem.photo.uploadRate)
                    }
                    if (newItem.photo.isDisabled != oldItem.photo.isDisabled) {
                        putBoolean(Item.PhotoItem.PAYLOAD_KEY_DISABLED, newItem.photo.isDisabled)
                    }
                }
            } else {
                // DiffUtil asks for a payload only for items that matched, so this is not reached
                // while equals only matches items of the same class.
                throw InconsistentDataException("old and new items are not the same type ${oldItem::class.java}, ${newItem::class.java}")
            }
        }
    }
}
