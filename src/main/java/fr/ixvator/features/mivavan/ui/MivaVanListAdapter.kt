/*
 * Shows followed sellers in a RecyclerView list by binding each model to an inflated item view.
 * Clicks go back through the two constructor callbacks: a row tap sends the seller id, and the
 * follow button sends the bound follow state and the id. DiffItemCallback matches rows by id and
 * rebinds a row when its model is no longer equal to the new one.
 */
package fr.ixvator.features.mivavan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.mivavan.R
import fr.ixvator.features.mivavan.databinding.MivaVanItemBinding
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.libraries.fresco.setRoundedImage
import fr.ixvator.libraries.fresco.setRoundedPlaceHolder
import fr.ixvator.libraries.icons.R as IIcon

internal class MivaVanListAdapter(
    val onItemClick: (String) -> Unit,
    val onFollowClick: (isFollowed: Boolean, userId: String) -> Unit
) :
    ListAdapter<FollowedSellerUiModel, MivaVanListAdapter.ViewHolder>(DiffItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            MivaVanItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: FollowedSellerUiModel = getItem(position)
        holder.bind(model)
    }

    inner class ViewHolder(
        private val itemBinding: MivaVanItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: FollowedSellerUiModel) {
            with(itemBinding) {
                with(avatar) {
                    // A null avatar URI shows a placeholder icon instead of an image.
                    when (model.avatarUri) {
                        null -> setRoundedPlaceHolder(IIcon.drawable.design_ic_avatar_part)

                        else -> setRoundedImage(
                            requireNotNull(
                                model.avatarUri
                            )
                        )
                    }
                }
                username.text = model.username

                proTag.isVisible = model.isPro

                // The range is inclusive, so 4.5 shows "4.5", while 0.0, 0.05 or 5.1 hide the
                // rating group.
                if (model.ratingValue in 0.1f..5f) {
                    ratingGroup.isVisible = true
                    ratingScore.text = model.ratingValue.toString()
                } else {
                    ratingGroup.isVisible = false
                }

                with(followButton) {
                    // Turns off taps on the button while the follow state is loading.
                    isEnabled = !model.isFollowingLoading
                    setFollowed(model.isFollowed)

                    // The listener captures this bind's model, so it reports the follow state as
                    // it was bound, not the new one; each rebind replaces the listener.
                    setOnClickListener {
                        onFollowClick(
                            model.isFollowed,
                            model.id
                        )
                    }
                }
                // Only counts above 1 pick the plural string, so 0 and 1 both use the singular
                // one; the count is passed as the format argument.
                adsCount.text = root
                    .context
                    .resources
                    .getString(
                        if (model.adsCount > 1) R.string.followed_sellers_ads_count_plural else R.string.followed_sellers_ads_count_single,
                        model.adsCount
                    )
                    .format()

                root.setOnClickListener {
                    onItemClick(
                        model.id
                    )
                }
            }
        }
    }

    object DiffItemCallback : DiffUtil.ItemCallback<FollowedSellerUiModel>() {
        override fun areItemsTheSame(
            oldItem: FollowedSellerUiModel,
            newItem: FollowedSellerUiModel
        ): Boolean {
            // An equal id marks the same row, so DiffUtil can treat a change as an update or a
            // move instead of a removal and an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FollowedSellerUiModel,
            newItem: FollowedSellerUiModel
        ): Boolean {
            // Uses the model's equals to decide whether the row needs rebinding.
            return oldItem == newItem
        }
    }
}
