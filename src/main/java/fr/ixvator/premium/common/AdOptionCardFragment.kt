/*
 * Shows one card of ad options as a list of checkbox rows and reports each checkbox change to a
 * pricing view model shared through the parent fragment. Subclasses fill in the card's title,
 * illustration and preview, then pass option lists to addCheckboxes. The view model is assigned in
 * onViewCreated, so addCheckboxes must run after that, once the view exists, since it calls
 * requireView() and sends check changes to viewModel.
 */
package fr.ixvator.premium.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.common.extensions.requireParentFragment
import fr.ixvator.common.extensions.requireView
import fr.ixvator.common.extensions.views.setQaId
import fr.ixvator.common.ui.AdPriceFormatter
import fr.ixvator.premium.R
import fr.ixvator.premium.deposit.AdOptionsPricingViewModel
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.widget.RadioCheckboxGroup

import javax.inject.Inject

/**
 * Open so that each kind of card can subclass it and supply its own wording and option source.
 */
open class AdOptionCardFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: AdOptionsPricingViewModel.Factory
    /**
     * Lateinit: reading it before onViewCreated throws.
     */
    lateinit var viewModel: AdOptionsPricingViewModel

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_adoptions_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the fragment returned by requireParentFragment(), so every
        // card under that same parent gets one AdOptionsPricingViewModel and all selections land
        // in it.
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory)[AdOptionsPricingViewModel::class.java]
    }

    @Suppress("LongMethod")
    fun addCheckboxes(adOptions: List<AdOptionsPriceUi>) {
        adOptions.forEachIndexed { index, adOptionsPriceUi ->
            val container = requireView().findViewById<RadioCheckboxGroup>(R.id.adoptionsChoiceContainer)
            val adoptionView = (LayoutInflater.from(requireContext()).inflate(R.layout.adoptions_checkbox, container, false) as ViewGroup).apply {
                // Tapping anywhere on the row flips its checkbox, as if the box itself were
                // tapped.
                setOnClickListener {
                    findViewById<CheckBox>(R.id.adoptionsCheckbox).run {
                        isChecked = !isChecked
                    }
                }
                setQaId(adOptionsPriceUi.adOptionId.name)
                findViewById<CheckBox>(R.id.adoptionsCheckbox).isChecked = adOptionsPriceUi.isSelected
                findViewById<CheckBox>(R.id.adoptionsCheckbox).isEnabled = adOptionsPriceUi.isEnabled
                isEnabled = adOptionsPriceUi.isEnabled
                findViewById<FrameLayout>(R.id.checkboxOverlay).isEnabled = adOptionsPriceUi.isEnabled
                findViewById<TextView>(R.id.adoptionsCheckboxPrice).run {
                    text = AdPriceFormatter.format(adOptionsPriceUi.displayedPrice, true)
                    isEnabled = adOptionsPriceUi.isEnabled
                }
                // An option with no durationId gets a null title text.
                findViewById<TextView>(R.id.adoptionsCheckboxTitle).text = adOptionsPriceUi.durationId?.let { getString(it) }

                // The group gets the row and its checkbox. On each check change, the option is
                // added to or removed from the view model's selection.
                container.addCheckbox(this, findViewById<CheckBox>(R.id.adoptionsCheckbox), { _, isChecked ->
                    if (isChecked) viewModel.addSelectedOption(adOptionsPriceUi)
                    else viewModel.removeSelectedOption(adOptionsPriceUi)
                })
            }
            // Every row but the last gets a bottom gap. With three options, rows 0 and 1 get the
            // margin and row 2 does not.
            if (index < adOptions.size - 1) {
                (adoptionView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.common_form_vertical_small_margin)
                }
            }
        }
        requireView().apply {
            // The card and its preview link stay enabled while at least one option is enabled.
            val isEnabled = adOptions.any { it.isEnabled }
            findViewById<CardView>(R.id.cardView).isEnabled = isEnabled
            findViewById<TextView>(R.id.adoptionsCardPreview).isEnabled = isEnabled

            // An empty list hides the whole card.
            visibility = if (adOptions.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
