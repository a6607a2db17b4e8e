package fr.ixvator.features.synozo.ui.result.professionals.select

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target
import fr.ixvator.common.android.image.ImageLoader
import fr.ixvator.config.entity.CoreRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoSelectProfessionalPhotoItemBinding
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import androidx.recyclerview.widget.RecyclerView

/**
 * Row showing a professional's name, address, photo and a selection checkbox.
 */
class SelectProfessionalPhotoViewHolder(
    val binding: SynoZoSelectProfessionalPhotoItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        professional: MatchUIModel.Professional,
        listener: SelectProfessionalsPhotoAdapter.OnProfessionalSelectedListener
    ) {
        binding.name.text = professional.companyName
        binding.address.text = itemView.context.getString(
            R.string.vehicle_estimation_result_professionals_address,
            professional.address,
            professional.zipcode,
            professional.city
        )
        // Cleared and set before the new listener is attached so a recycled holder's old listener
        // does not fire for this item and overwrite the previous professional's selection.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = professional.selected
        // The model's selected flag is mutated in place, so the adapter's list is the source of
        // truth when rows are rebound.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            professional.selected = isChecked
            listener.onSelectedChanged(professional)
        }
        setProfessionalImage(
            url = professional.picture,
            container = binding.image
        )

        // A tap anywhere on the row goes through the checkbox, so the checked-change listener
        // stays the only path that updates selection.
        binding.root.setOnClickListener { binding.checkbox.performClick() }
    }

    private var imageRequestId = 0

    /**
     * The view is cleared first and the image is only set on success of the latest request for
     * this row; on error or a null url the view stays empty.
     */
    fun setProfessionalImage(url: String?, container: ImageView) {
        val context = container.context!!
        container.setImageDrawable(null)
        val requestId = ++imageRequestId
        val request = ImageRequest.Builder(context)
            .data(url)
            .scale(Scale.FIT)
            .target(object : Target {

                override fun onStart(placeholder: Drawable?) = Unit

                override fun onSuccess(result: Drawable) {
                    if (requestId == imageRequestId) {
                        container.setImageDrawable(result)
                    }
                }

                override fun onError(error: Drawable?) {
                    // do nothing
                }
            })
            .build()
        // Use the shared image loader when enabled by remote config, otherwise a dedicated Coil loader
        if (RemoteConfig.repository.get(CoreRemoteConfigs.SharedImageLoaders)) {
            ImageLoader.plusAssign(request)
        } else {
            // A new Coil loader is built for every bind when the shared loader is disabled.
            coil.ImageLoader.Builder(context).build().enqueue(request)
        }
    }

    companion object {

        fun from(parent: ViewGroup): SelectProfessionalPhotoViewHolder = SelectProfessionalPhotoViewHolder(
            SynoZoSelectProfessionalPhotoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
