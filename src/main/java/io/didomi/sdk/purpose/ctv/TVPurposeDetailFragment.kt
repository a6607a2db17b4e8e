/*
 * Shows the details of the purpose currently selected in the injected TVPurposesViewModel on a TV
 * screen: its title, its description, an optional read-more entry, a consent switch and a
 * legitimate interest checkbox. All content is read from model.selectedPurpose once, when the view
 * is created. onViewCreated runs the setup steps in a fixed order because the settings title reads
 * the visibility that the consent and legitimate interest steps leave on consentButton and
 * legIntContainer. Toggles are passed to the model and the status labels are rewritten in place.
 * Focus listeners swap colors for D-pad navigation, and the read-more entry opens
 * TVPurposeAdditionalInfoFragment in the slider container.
 */
package io.didomi.sdk.purpose.ctv

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.switchlibrary.RMSwitch
import io.didomi.sdk.utils.TVUtils
import javax.inject.Inject

class TVPurposeDetailFragment : Fragment() {

    /**
     * Filled by the injection in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var model: TVPurposesViewModel

    /**
     * These lateinit views are assigned in bindLegIntContainer and setupConsentButton, which must
     * both run before setupSettingsTitle reads them.
     */
    private lateinit var legIntCheckbox: AppCompatCheckBox

    private lateinit var legIntContainer: View

    private lateinit var consentButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here, before any view callback, guarantees that model is set when
        // onViewCreated reads the selected purpose.
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tv_purpose_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title, description and read-more steps are independent, but setupSettingsTitle must
        // stay last, after both toggle sections have set their final visibility.
        setupPurposeTitle(view)

        setupDescription(view)

        setupReadMore(view)

        // Setup consent button
        setupConsentButton(view)

        // Setup leg int container
        bindLegIntContainer(view)

        // Setup purpose settings title
        setupSettingsTitle(view)
    }

    private fun setupPurposeTitle(view: View) {
        val purposeTitle = view.findViewById<TextView>(R.id.purpose_title)
        val purposeName = model.getPurposeName(model.selectedPurpose.value as Purpose)
        // A name that is empty or only whitespace hides the view with GONE, so it takes no space
        // in the layout.
        if (purposeName.isBlank()) {
            purposeTitle.visibility = View.GONE
        } else {
            purposeTitle.visibility = View.VISIBLE
            purposeTitle.text = purposeName
        }
    }

    private fun setupDescription(view: View) {
        val descriptionView = view.findViewById<TextView>(R.id.purpose_description)
        val purpose = model.selectedPurpose.value
        val description = purpose?.description
        // Visibility is decided by the raw description on the purpose, while the text shown comes
        // from model.getPurposeDescription.
        if (purpose == null || description == null || description.isBlank()) {
            descriptionView.isVisible = false
        } else {
            descriptionView.isVisible = true
            descriptionView.text = model.getPurposeDescription(purpose)
        }
    }

    private fun setupReadMore(view: View) {
        val readMoreButton = view.findViewById<View>(R.id.button_read_more)
        val readMoreDivider = view.findViewById<View>(R.id.divider)
        // When no legal description is needed, the button and divider are hidden and no listeners
        // are attached, so the entry cannot be focused or clicked.
        if (!model.shouldShowDescriptionLegal()) {
            readMoreButton.isVisible = false
            readMoreDivider.isVisible = false
            return
        }
        readMoreButton.isVisible = true
        readMoreDivider.isVisible = true

        val readMoreText = view.findViewById<TextView>(R.id.text_view_read_more)
        readMoreText.text = model.getPurposeReadMoreLabel()

        // The arrow starts in its layout state and is switched between VISIBLE and INVISIBLE by
        // the focus listener, so the row width stays fixed.
        val readMoreArrow = view.findViewById<ImageView>(R.id.image_view_detail)

        // Highlight the label and show the arrow when focused
        readMoreButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                readMoreText.setTextColor(
                    ContextCompat.getColor(view.context, R.color.didomi_tv_background_a)
                )
                readMoreArrow.visibility = View.VISIBLE
            } else {
                readMoreText.setTextColor(
                    ContextCompat.getColor(view.context, R.color.didomi_tv_button_text)
                )
                readMoreArrow.visibility = View.INVISIBLE
            }
        }

        // Show additional purpose information window
        readMoreButton.setOnClickListener {
            showAdditionalInfoFragment()
        }

        readMoreButton.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_UP) {
                // D-pad right is handled on key release only, so one press opens the screen once.
                // Returning true consumes the event so focus does not also move; other keys return
                // false and navigate normally.
                showAdditionalInfoFragment()
                true
            } else {
                false
            }
        }
    }

    private fun setupSettingsTitle(view: View) {
        val purposeSettingsTextView = view.findViewById<TextView>(R.id.settings_title)
        // The title is hidden only when both sections are GONE. For example, an essential purpose
        // whose legitimate interest section is also hidden leaves nothing to title.
        if (consentButton.visibility == View.GONE && legIntContainer.visibility == View.GONE) {
            purposeSettingsTextView.visibility = View.GONE
        } else {
            purposeSettingsTextView.text = model.getPurposeSettingsLabel()
            purposeSettingsTextView.visibility = View.VISIBLE
        }
    }

    private fun setupConsentButton(view: View) {
        // Assigned before the null check so the field is set even when the row is hidden, because
        // setupSettingsTitle reads it afterwards.
        consentButton = view.findViewById(R.id.purpose_consent)
        val purpose = model.selectedPurpose.value
        if (purpose == null) {
            consentButton.visibility = View.GONE
        } else {
            consentButton.visibility = View.VISIBLE
            bindConsentSwitch(view, purpose)
        }
    }

    private fun bindConsentSwitch(view: View, purpose: Purpose) {
        val isEssential = purpose.isEssential
        val isConsent = purpose.isConsent
        // The row is hidden for essential purposes and for purposes without consent. An essential
        // purpose with isConsent true is still hidden.
        if (isEssential || !isConsent) {
            consentButton.visibility = View.GONE
        } else {
            var consentCheckBox = view.findViewById<RMSwitch>(R.id.purpose_item_consent_switch)
            val purposeConsentState = view.findViewById<TextView>(R.id.purpose_consent_status)

            TVUtils.enableSwitch(consentCheckBox)

            // The switch starts checked only when the model's consent state is exactly 2; any
            // other value, including null, leaves it unchecked.
            consentCheckBox.isChecked = model.selectedPurposeConsentState.value == 2

            // The status label is set from the initial state here, and the observer below keeps it
            // in step after each toggle.
            purposeConsentState?.text = if (consentCheckBox.isChecked) {
                model.getPurposeConsentOnLabel()
            } else {
                model.getPurposeConsentOffLabel()
            }

            // Each change is reported to the model first, then the label is switched between the
            // on and off texts.
            consentCheckBox.addSwitchObserver { _, isChecked ->
                model.onDetailPurposeSwitchToggled(isChecked)
                // Update the consent status label
                purposeConsentState?.text = if (isChecked) {
                    model.getPurposeConsentOnLabel()
                } else {
                    model.getPurposeConsentOffLabel()
                }
            }

            val consentTitle = view.findViewById<TextView>(R.id.purpose_consent_title)
            consentTitle.text = model.getConsentToggleText()

            // Highlight the labels when focused
            consentButton.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // On focus, both consent labels take the highlight color. On focus loss they
                    // go back to the normal button text color.
                    consentTitle.setTextColor(
                        ContextCompat.getColor(view.context, R.color.didomi_tv_background_a)
                    )
                    purposeConsentState.setTextColor(
                        ContextCompat.getColor(view.context, R.color.didomi_tv_background_a)
                    )
                } else {
                    consentTitle.setTextColor(
                        ContextCompat.getColor(view.context, R.color.didomi_tv_button_text)
                    )
                    purposeConsentState.setTextColor(
                        ContextCompat.getColor(view.context, R.color.didomi_tv_button_text)
                    )
                }
            }

            // A click on the whole row is forwarded to the switch, so selecting the row acts like
            // selecting the switch.
            consentButton.setOnClickListener {
                consentCheckBox.callOnClick()
            }
        }
    }

    private fun bindLegIntContainer(view: View) {
        legIntContainer = view.findViewById(R.id.purpose_leg_int)
        legIntCheckbox = view.findViewById(R.id.purpose_item_leg_int_switch)

        // Visibility is reset to visible first. It is then hidden either here for a null purpose
        // or in setupLegIntSection when the conditions fail, so the result depends only on the
        // current purpose.
        legIntContainer.isVisible = true
        val purpose = model.selectedPurpose.value
        if (purpose == null) {
            legIntContainer.visibility = View.GONE
        } else {
            setupLegIntSection(view, purpose)
            // The container forwards its clicks to the checkbox, so both paths run the same toggle
            // listener set in setupLegIntSection.
            legIntContainer.setOnClickListener {
                legIntCheckbox.callOnClick()
            }
        }
    }

    private fun setupLegIntSection(view: View, purpose: Purpose) {
        val isV2 = model.shouldUseV2()
        val isLegitimateInterest = purpose.isLegitimateInterest
        val isNotSpecialFeature = !model.isSpecialFeature()
        // All three must hold. For example, with v2 on and a legitimate interest purpose that is a
        // special feature, the section is hidden.
        if (isV2 && isLegitimateInterest && isNotSpecialFeature) {
            // Set purpose title
            val purposeLegIntTitle = view.findViewById<TextView>(R.id.purpose_leg_int_title)

            val purposeLegIntState = view.findViewById<TextView>(R.id.purpose_leg_int_subtitle)

            legIntCheckbox.setOnClickListener {
                // The listener flips the checked state itself and then reports the new value to
                // the model and updates the status label. Container clicks reach it through
                // callOnClick.
                legIntCheckbox.isChecked = !legIntCheckbox.isChecked
                model.onLegIntSwitchToggled(legIntCheckbox.isChecked)
                purposeLegIntState.text = if (legIntCheckbox.isChecked) {
                    model.getPurposeLegIntOnLabel()
                } else {
                    model.getPurposeLegIntOffLabel()
                }
            }

            // The initial checked state is the negation of isLegitimatePurposeEnabled. For
            // example, true from the model gives an unchecked box and the off label.
            legIntCheckbox.isChecked = !model.isLegitimatePurposeEnabled(model.selectedPurpose.value as Purpose)
            // Set enabled / disabled label
            purposeLegIntState.text = if (legIntCheckbox.isChecked) {
                model.getPurposeLegIntOnLabel()
            } else {
                model.getPurposeLegIntOffLabel()
            }

            // Set leg int label text
            purposeLegIntTitle.text = model.getPurposeLegIntLabel()

            legIntContainer.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // On focus, the checkbox tint also takes the highlight color. On focus loss it
                    // is reset to the didomi_tv_checkbox color state list, not to the text color.
                    CompoundButtonCompat.setButtonTintList(
                        legIntCheckbox,
                        ContextCompat.getColorStateList(
                            legIntCheckbox.context,
                            R.color.didomi_tv_background_a
                        )
                    )
                    purposeLegIntTitle.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.didomi_tv_background_a
                        )
                    )
                    purposeLegIntState.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.didomi_tv_background_a
                        )
                    )
                } else {
                    CompoundButtonCompat.setButtonTintList(
                        legIntCheckbox,
                        ContextCompat.getColorStateList(legIntCheckbox.context, R.color.didomi_tv_checkbox)
                    )
                    purposeLegIntTitle.setTextColor(
                        ContextCompat.getColor(view.context, R.color.didomi_tv_button_text)
                    )
                    purposeLegIntState.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.didomi_tv_button_text
                        )
                    )
                }
            }
        } else {
            legIntContainer.isVisible = false
        }
    }

    private fun showAdditionalInfoFragment() {
        // The four animations are enter, exit, pop enter and pop exit. Adding to the back stack
        // lets Back return to this detail view, and commitAllowingStateLoss still commits after
        // the activity state has been saved.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_to_right_alpha
            )
            .replace(R.id.slider_fragment_container, TVPurposeAdditionalInfoFragment())
            .addToBackStack("io.didomi.dialog.TV_PURPOSE_ADDITIONAL_INFO_FRAGMENT")
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Fixed tag string for this fragment, held in the companion so it can be used without an
         * instance.
         */
        const val TAG = "io.didomi.dialog.DETAIL"
    }
}
