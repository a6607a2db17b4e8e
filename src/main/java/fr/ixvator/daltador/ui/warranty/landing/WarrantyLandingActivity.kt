/*
 * Shows a warranty landing screen whose content depends on the warranty type passed in the
 * launching intent. onCreate injects dependencies, inflates the binding, fills the benefit, legal
 * and price cells, and then subscribes to the view model. Clicks are forwarded to the view model.
 * Its navigation events come back through one observer, which opens a document, shows the pieces
 * fragment or finishes the activity. The view model is created on first access, so the injected
 * factory must be set before then.
 */
package fr.ixvator.daltador.ui.warranty.landing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import fr.ixvator.core.p2pvehicle.Agreement.WarrantyType
import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.toolbox.commonandroid.extensions.replaceFragmentLazy
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R
import fr.ixvator.daltador.databinding.ActivityWarrantyLandingInfoBinding
import fr.ixvator.daltador.databinding.IncludeWarrantyPriceDurationCellBinding
import fr.ixvator.daltador.ui.warranty.model.WarrantyChoice
import fr.ixvator.daltador.ui.warranty.pieces.WarrantyPiecesEntryPoint
import fr.ixvator.daltador.ui.warranty.pieces.WarrantyPiecesFragment
import javax.inject.Inject

class WarrantyLandingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWarrantyLandingInfoBinding

    @Inject
    lateinit var factory: WarrantyLandingViewModel.Factory

    /**
     * The [ProgressWebViewNavigator] that will handle all Webview
     */
    @Inject
    lateinit var webViewNavigator: ProgressWebViewNavigator

    /**
     * Created lazily on first access. The factory is given the current warranty type just before
     * it builds the view model.
     */
    private val viewModel: WarrantyLandingViewModel by viewModels {
        factory.also { it.warrantyType = warrantyType }
    }

    /**
     * Read from the intent on every access. A missing extra makes requireNotNull throw, and a
     * value of another type makes the cast fail, so callers must always put a WarrantyType under
     * this key.
     */
    private val warrantyType: WarrantyType
        get() {
            return requireNotNull(intent.extras?.getSerializable("extra:warranty_type")) as WarrantyType
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before initViews, because the click listeners and the viewModel delegate rely
        // on the injected factory and navigator.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        // Inflate view
        binding = ActivityWarrantyLandingInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews(warrantyType)
        initViewModel()
        // Skipped when state is being restored, so the view model's initial work runs only on a
        // fresh start of the screen.
        if (savedInstanceState == null) viewModel.onInit()
    }

    private fun initViews(warrantyType: WarrantyType) {
        // Change status bar color to design's white.
        window.statusBarColor = ContextCompat.getColor(this, fr.ixvator.design.R.color.design_background_white)

        initLegalsLayout()
        initBenefitsLayout(warrantyType)
        initWarrantyChoices()

        binding.closeIcon.setOnClickListener { viewModel.onCloseClick() }
    }

    private fun initWarrantyChoices() {
        with(binding) {
            // The three layout cells are bound in a fixed order to the 3, 6 and 12 month choices.
            initWarrantyChoice(firstWarrantyCellMonths, WarrantyChoice.THREE_MONTHS)
            initWarrantyChoice(secondWarrantyCellMonths, WarrantyChoice.SIX_MONTHS)
            initWarrantyChoice(thirdWarrantyCellMonths, WarrantyChoice.TWELVE_MONTHS)
        }
    }

    private fun initWarrantyChoice(
        view: IncludeWarrantyPriceDurationCellBinding,
        warrantyChoice: WarrantyChoice
    ) {
        val item = warrantyChoice.warranty
        view.durationLabel.text = getString(
            R.string.p2p_vehicle_warranty_landing_info_duration_price_cell_duration,
            item.durationInMonths
        )
        // The price is shown with its plain toString, without any currency or locale formatting.
        view.priceLabel.text = item.price.toString()
    }

    private fun initBenefitsLayout(warrantyType: WarrantyType) {
        with(binding) {
            benef2Title.text = getString(
                when (warrantyType) {
                    // The when has no else branch, so adding a warranty type will not compile
                    // until it gets a title here.
                    WarrantyType.MAXIMUM -> R.string.p2p_vehicle_select_warranty_benef_2_maximum_title
                    WarrantyType.OPTIMUM -> R.string.p2p_vehicle_select_warranty_benef_2_optimum_title
                }
            )
            // The description is hidden for the optimum warranty
            benef2Description.visibility =
                if (warrantyType == WarrantyType.OPTIMUM) View.GONE else View.VISIBLE

            benef2Details.setOnClickListener { viewModel.onWarrantyPiecesDetailsClick() }
        }
    }

    private fun initLegalsLayout() {
        with(binding) {
            // Warranty Legals links
            generalWarrantyConditionsLink.setOnClickListener { viewModel.onLegalsClick() }
            insuranceProductsDocumentLink.setOnClickListener { viewModel.onInsuranceInfoLinkClick() }
            preContractualInformationLink.setOnClickListener { viewModel.onPreContractualInfoLinkClick() }
        }
    }

    private fun initViewModel() {
        // Each event from the view model is mapped to one UI action. The exhaustive call forces
        // every event subtype to be handled.
        viewModel.navigationEvents.observeNotNull(lifecycleOwner = this) {
            when (it) {
                is WarrantyLandingViewModel.NavigationEvent.ShowDocument ->
                    startDocumentViewerUi(documentUrl = getString(it.urlRes))

                is WarrantyLandingViewModel.NavigationEvent.ShowWarrantyPieces ->
                    startWarrantyPieces(it.warrantyType)

                is WarrantyLandingViewModel.NavigationEvent.Dismiss -> finish()
            }.exhaustive
        }
    }

    private fun startWarrantyPieces(warrantyType: WarrantyType) {
        // The pieces fragment fills the activity's whole content area, on top of the landing
        // layout, and is found by its tag.
        supportFragmentManager.replaceFragmentLazy(
            containerViewId = android.R.id.content,
            tag = "WarrantyPiecesFragment"
        ) {
            WarrantyPiecesFragment.newInstance(
                warrantyType = warrantyType,
                entryPoint = WarrantyPiecesEntryPoint.Landing
            )
        }
    }

    private fun startDocumentViewerUi(documentUrl: String) {
        // First tries any installed app that can view the document URL.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(documentUrl)))
        } catch (e: ActivityNotFoundException) {
            // If no app handles the URL, it is wrapped in the viewer prefix format string and
            // opened in the in-app web view.
            startActivity(
                webViewNavigator.newIntent(
                    context = this,
                    url = getString(R.string.p2p_vehicle_select_warranty_pdf_viewer_prefix_url, documentUrl),
                    title = getString(R.string.p2p_vehicle_select_warranty_screen_pdf_title)
                )
            )
        }
    }
}
