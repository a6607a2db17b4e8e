/*
 * Hosts the direct payment screen for a single ad. newIntent packs an Ad into a parcelable
 * DalbeViaAd extra, and onCreate reads it back to set the toolbar title, build the view model,
 * wire the pay button and show the ad summary fragment. Tapping pay hands off to the view model.
 * Its direct deal creation events either open DalbeViaWebViewActivity with the returned url and
 * headers or show a snackbar error. The summary fragment reports the total price back through
 * DalbeViaListener.showTotalPrice, which fills the footer price.
 */
package fr.ixvator.dalbevia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.common.ui.AdPriceFormatter
import fr.ixvator.common.ui.views.FadingSnackbar
import fr.ixvator.core.ad.Ad
import fr.ixvator.dalbevia.DalbeViaViewModel.DirectPaymentEvent
import fr.ixvator.dalbevia.listeners.DalbeViaListener
import fr.ixvator.dalbevia.models.DalbeViaAd
import fr.ixvator.ui.loadingbutton.LoadingButton
import javax.inject.Inject

class DalbeViaActivity :
    AppCompatActivity(),
    HasSupportFragmentInjector,
    DalbeViaListener {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: DalbeViaViewModel.Factory

    private lateinit var viewModel: DalbeViaViewModel

    /**
     * Lets fragments hosted here, such as the summary fragment, be injected from this activity's
     * Dagger graph through AndroidSupportInjection.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    companion object {

        const val DIRECT_PAYMENT_PACKAGE_TO_DELIVER = "direct_payment_package"

        @JvmStatic
        fun newIntent(context: Context, ad: Ad): Intent {
            val intent = Intent(context, DalbeViaActivity::class.java)

            // id and price are force-unwrapped, so an Ad without either throws here. A missing
            // category becomes "0", and a missing name or subject becomes an empty string.
            intent.putExtra(
                "ad_key",
                DalbeViaAd(
                    id = ad.id!!,
                    category = ad.category?.id ?: "0",
                    sellerName = ad.name ?: "",
                    title = ad.subject ?: "",
                    price = ad.price!!,
                    imageUrl = ad.thumbUrl
                )
            )

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields, including the fragment
        // injector, are set before any restored fragment attaches and asks for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p2p_direct_payment_container_activity_main)

        val dalbeViaAd: DalbeViaAd? = intent.getParcelableExtra("ad_key")

        // Without the extra the activity cannot build its screen, so a launch that skipped
        // newIntent crashes here.
        if (dalbeViaAd == null) {
            throw IllegalArgumentException("DalbeViaAd missing, use DalbeViaActivity.newIntent to launch DalbeViaActivity")
        }

        initToolBar(dalbeViaAd.sellerName)

        initViewModel(dalbeViaAd)

        initPayButton()

        showAdSummaryFragment(dalbeViaAd)
    }

    private fun initToolBar(sellerName: String) {
        val toolbar = findViewById<Toolbar>(R.id.dalbeViaToolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val title = findViewById<TextView>(R.id.dalbeViaToolbarTitle)
        title.text = getString(R.string.p2p_direct_payment_title, sellerName)
    }

    private fun initPayButton() {
        findViewById<LoadingButton>(R.id.dalbeViaFooterSubmitButton).setOnClickListener {
            viewModel.onDirectPaymentSubmit()
        }
    }

    private fun initViewModel(ad: DalbeViaAd) {

        // The factory needs the ad before the provider asks it to create the view model. After a
        // configuration change the stored view model is returned and the factory is not used.
        viewModelFactory.setAd(ad)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalbeViaViewModel::class.java)

        // Only Success moves the flow forward: it stops the button spinner and opens the web view
        // with the event's url and headers. Every other event, whether listed or not, ends in the
        // same technical error message.
        viewModel.getDirectDealCreationEvents().observeNotNull(this) { event ->
            when (event) {
                is DirectPaymentEvent.Success -> {
                    findViewById<LoadingButton>(R.id.dalbeViaFooterSubmitButton).stopLoading()
                    startActivity(DalbeViaWebViewActivity.newIntent(this, event.url, event.headers))
                }
                is DirectPaymentEvent.MissingDirectPayment -> {
                    showErrorMessage(R.string.common_error_technical_issue_message)
                }
                is DirectPaymentEvent.DirectPaymentConflict -> {
                    showErrorMessage(R.string.common_error_technical_issue_message)
                }
                else -> {
                    showErrorMessage(R.string.common_error_technical_issue_message)
                }
            }
        }
    }

    /**
     * The pay button leaves its loading state before the snackbar appears, so a failed submit does
     * not leave the spinner running.
     */
    private fun showErrorMessage(stringId: Int) {
        findViewById<LoadingButton>(R.id.dalbeViaFooterSubmitButton).stopLoading()
        findViewById<FadingSnackbar>(R.id.directPaymentStateSnackbar).show(stringId)
    }

    private fun showAdSummaryFragment(ad: DalbeViaAd) {
        val container = findViewById<FrameLayout>(R.id.dalbeViaAdSummaryContainer)
        replaceFragment(container.id, DalbeViaAdSummaryFragment.newInstance(ad), DalbeViaAdSummaryFragment.TAG)
    }

    /**
     * DalbeViaAdSummaryFragment calls this through DalbeViaListener each time a shipping price
     * arrives. The value it passes already includes the ad price plus shipping.
     */
    override fun showTotalPrice(totalPrice: Float) {
        findViewById<TextView>(R.id.dalbeViaFooterPrice).text = AdPriceFormatter.format(totalPrice)
    }
}
