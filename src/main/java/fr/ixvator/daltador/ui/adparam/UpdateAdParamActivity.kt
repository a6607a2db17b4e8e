/*
 * Shows an ad's title, price and thumbnail with its estimated fees, and lets the user turn on
 * secured payment for that ad. The ViewModel is built lazily from the injected factory, using the
 * ad id passed in the intent. It exposes ad and fee states, navigation events and loader
 * visibility, and onCreate observes all of them before wiring the clicks. Clicks go only to the
 * ViewModel, which answers through those streams. Navigation events open an error modal, the login
 * screen, a FAQ web page or the confirmation screen, and login and confirmation also finish this
 * activity.
 */
package fr.ixvator.daltador.ui.adparam

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import fr.ixvator.common.android.extensions.fresco.setPlaceHolderImage
import fr.ixvator.common.android.extensions.resize
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.core.Price
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.toolbox.commonandroid.extensions.tintCompat
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R
import fr.ixvator.daltador.databinding.ActivityUpdateAdParamBinding
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.ui.adparam.confirmation.UpdateAdParamConfirmationActivity
import fr.ixvator.daltador.ui.error.GenericErrorModalFragment
import fr.ixvator.daltador.ui.webview.P2PVehicleWebViewActivity
import javax.inject.Inject
import fr.ixvator.design.R as DesignR

/**
 * Activity showing an ad with its estimated fees and letting the user activate the secured payment on it.
 */
class UpdateAdParamActivity : AppCompatActivity(), LoaderInterface {
    /**
     * Filled by AndroidInjection.inject in onCreate, so nothing may read the viewModel before that
     * call.
     */
    @Inject
    lateinit var factory: UpdateAdParamViewModel.Factory

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Built on first access, which happens in initViewModel. The id must be set on the factory
     * before the provider asks it to create the ViewModel, and on recreation the provider hands
     * back the retained instance instead.
     */
    private val viewModel: UpdateAdParamViewModel by lazy {
        // Fails with IllegalArgumentException when the intent carries no "ad_id" extra, so every
        // caller must supply it.
        val adId = requireNotNull(intent.getStringExtra("ad_id"))
        factory.setAdId(adId)
        ViewModelProvider(this, factory).get(UpdateAdParamViewModel::class.java)
    }

    private lateinit var binding: ActivityUpdateAdParamBinding

    override val loaderContainer: View
        get() = binding.loaderViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit factory and navigator exist before anything
        // can touch the lazy viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateAdParamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        initViews()
        // Loading starts only on a fresh launch and is not started again when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    private fun initViewModel() {
        viewModel.showAdDetailState.observeNotNull(this) {
            showAdDetail(it.title, it.price, it.thumbUrl)
        }
        viewModel.showFeesDetailState.observeNotNull(this) {
            showFeesDetail(it.adPrice, it.estimatedFees)
        }
        viewModel.navigationEvents.observeNotNull(this) { event ->
            when (event) {
                is UpdateAdParamViewModel.NavigationEvent.ShowDefaultError -> startErrorDefaultUi()
                is UpdateAdParamViewModel.NavigationEvent.ShowLogin -> startLoginUi()
                is UpdateAdParamViewModel.NavigationEvent.ShowFaqPricePlanUi -> startFaqPricePlanUi()
                is UpdateAdParamViewModel.NavigationEvent.ShowActivationConfirmation -> startConfirmationUi(
                    event.adId,
                    event.adData
                )
            }.exhaustive
        }
        // Each change of loader visibility is mapped onto this activity's own show and hide
        // overrides.
        viewModel.isLoaderVisible().observeNotNull(this) { isLoaderVisible ->
            if (isLoaderVisible) {
                showRequestLoader()
            } else {
                hideRequestLoader()
            }
        }
    }

    private fun initViews() {
        initToolbar()
        binding.adParamBody.let {
            it.priceDetailContainer.priceDetailShowPricePlanButton.setOnClickListener { viewModel.onShowPricePlanClick() }
            it.confirmButton.setOnClickListener { viewModel.onActiveSecuredPaymentClick() }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            // The navigation icon is the close cross set below, and it acts like the back button.
            setNavigationOnClickListener { onBackPressed() }
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The same pixel size is used for width and height, so the tinted close drawable is
            // scaled to a square.
            val size = resources.getDimensionPixelSize(R.dimen.p2p_vehicle_update_ad_param_icon_close_size)
            setHomeAsUpIndicator(
                requireNotNull(ContextCompat.getDrawable(this@UpdateAdParamActivity, DesignR.drawable.design_ic_close))
                    .tintCompat(this@UpdateAdParamActivity, DesignR.color.design_iconography_grey)
                    .resize(resources, size, size)
            )
        }
    }

    private fun showAdDetail(title: String, price: Price, thumbUrl: String?) {
        binding.adParamBody.adCardContainer.apply {
            adTitleLabel.text = title
            adPriceLabel.text = price.toString(forceDecimals = true)
            // With a null or blank URL, the grey background and the no-picture placeholder stand
            // in for the thumbnail, and the image view is never given a URL.
            if (thumbUrl.isNullOrBlank()) {
                adImageView.setBackgroundResource(DesignR.color.design_background_grey_medium)
                adImageView.setPlaceHolderImage(R.drawable.ic_no_picture_white_64dp)
            } else {
                adImageView.setImageURI(thumbUrl)
            }
        }
    }

    private fun showFeesDetail(adPrice: Price, estimatedFees: Price) {
        binding.adParamBody.priceDetailContainer.apply {
            priceDetailEstimatedFeesLabel.text = estimatedFees.toString(forceDecimals = true)
            // The ad price is formatted into the second description string, while the fees get
            // their own label, both with forced decimals.
            priceDetailDescription2Label.text = getString(R.string.p2p_vehicle_update_ad_param_price_detail_description_2, adPrice.toString(forceDecimals = true))
        }
    }

    private fun startErrorDefaultUi() {
        // The modal replaces whatever fragment sits in the window's content container and is
        // tagged with its class name.
        supportFragmentManager.replaceFragment(
            android.R.id.content,
            GenericErrorModalFragment.newInstance(),
            "GenericErrorModalFragment"
        )
    }

    private fun startLoginUi() {
        startActivity(loginNavigator.newIntent(this, loginNavigator.createNavigationBundle(LoginCaller.UNKNOWN)))
        // Finishing means that going back from login does not return to this screen.
        finish()
    }

    private fun startFaqPricePlanUi() {
        val url = getString(R.string.p2p_vehicle_update_ad_param_faq_price_plan_url)
        startActivity(
            P2PVehicleWebViewActivity.newIntent(
                context = this,
                url = url,
                title = getString(R.string.p2p_vehicle_update_ad_param_faq_price_plan_title)
            )
        )
    }

    private fun startConfirmationUi(adId: String, adData: AdTrackingData) {
        startActivity(UpdateAdParamConfirmationActivity.newIntent(this, adId, adData))
        // After activation, this screen is removed so going back from confirmation skips it.
        finish()
    }

    override fun showRequestLoader() {
        // The container is made visible before the inherited handling runs, and hideRequestLoader
        // below undoes this in the reverse order.
        binding.loaderViewGroup.visibility = View.VISIBLE
        super.showRequestLoader()
    }

    override fun hideRequestLoader() {
        super.hideRequestLoader()
        binding.loaderViewGroup.visibility = View.GONE
    }
}
