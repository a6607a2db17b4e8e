/*
 * Shows the ad's title, price, picture and shipping price, and reports the resulting total to its
 * host. The ad travels in the fragment arguments set by newInstance and is read back in
 * onViewCreated. The host activity is held as a DalbeViaListener between onAttach and onDetach.
 * Once the view exists, a DalbeViaAdSummaryViewModel is given the ad, and each shipping price it
 * emits updates the delivery line and the host's total.
 */
package fr.ixvator.dalbevia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.fresco.setPlaceHolderImage
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.AdPriceFormatter
import fr.ixvator.dalbevia.listeners.DalbeViaListener
import fr.ixvator.dalbevia.models.DalbeViaAd
import javax.inject.Inject

class DalbeViaAdSummaryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: DalbeViaAdSummaryViewModel.Factory

    private var _listener: DalbeViaListener? = null

    companion object {

        val TAG: String = DalbeViaAdSummaryFragment::class.java.simpleName

        fun newInstance(ad: DalbeViaAd): DalbeViaAdSummaryFragment {
            val fragment = DalbeViaAdSummaryFragment()
            val bundle = Bundle()
            bundle.putParcelable("ad_key", ad)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        // Injection happens before super.onAttach so viewModelFactory is set before initViewModel
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host must implement DalbeViaListener; any other host makes this cast throw.
        _listener = context as DalbeViaListener
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference here stops a detached fragment from calling a host it no longer
        // belongs to. The safe call in initViewModel then simply skips the update.
        _listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.p2p_direct_payment_ad_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing ad both mean the fragment was built without newInstance,
        // and either case fails fast.
        val details = arguments
            ?: throw IllegalArgumentException("Arguments for DalbeViaAdSummaryFragment are null and shouldnt be. Use newInstance method")
        val ad = details.getParcelable<DalbeViaAd>("ad_key")
            ?: throw IllegalArgumentException("Ad given to DalbeViaAdSummaryFragment is null and shouldnt be. Use newIntance method")

        showAdSummary(ad)
        initViewModel(ad)
    }

    private fun showAdSummary(ad: DalbeViaAd) {
        view!!.findViewById<TextView>(R.id.dalbeViaAdTitle).text = ad.title
        view!!.findViewById<TextView>(R.id.dalbeViaAdPrice).text = AdPriceFormatter.format(ad.formattedPrice)

        // A null, empty or whitespace-only URL gets a grey background and a no-picture placeholder
        // instead of a network image load.
        if (ad.imageUrl.isNullOrBlank()) {
            view!!.findViewById<SimpleDraweeView>(R.id.dalbeViaAdImage).setBackgroundResource(R.color.common_grey_medium)
            view!!.findViewById<SimpleDraweeView>(R.id.dalbeViaAdImage).setPlaceHolderImage(R.drawable.p2p_direct_payment_ic_no_picture_white_60dp)
        } else {
            view!!.findViewById<SimpleDraweeView>(R.id.dalbeViaAdImage).setImageURI(ad.imageUrl)
        }
    }

    private fun initViewModel(ad: DalbeViaAd) {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalbeViaAdSummaryViewModel::class.java)
        // Observed with the view's lifecycle as owner, so updates stop once the view is gone.
        viewModel.getShippingPriceState().observeNotNull(viewLifecycleOwner) { shippingPrice ->
            view!!.findViewById<TextView>(R.id.dalbeViaDeliveryAdPrice).text = AdPriceFormatter.format(shippingPrice)
            // The total is the ad price plus shipping. For example, 20.0 and 4.5 give 24.5. When
            // no listener is attached, the footer update is skipped.
            _listener?.showTotalPrice(ad.formattedPrice + shippingPrice)
        }

        viewModel.onAdLoaded(ad)
    }
}
