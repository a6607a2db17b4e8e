/*
 * Decides what a deposit form field's help button does and attaches that behaviour to the field's
 * layout. setupHelpButton compares the field's name with the private id constants at the end of
 * the file. It then picks one of the action factories: an informational bottom sheet, a
 * real-estate modal, the new-item modal, or the CritAir activity. Each factory returns a
 * no-argument lambda, so nothing is shown until the user taps. setHelpButton makes the layout's
 * helpButton visible and binds the lambda to clicks. The injected adDeposit and
 * tooltipPriceRecoTracker are used only by the price recommendation action.
 */
package fr.ixvator.features.addeposit.ui.pages.helper

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.fenlelia.libraries.logger.logger
import fr.ixvator.common.android.extensions.getFragmentManager
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.addeposit.R as AdDepositR
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.libraries.dalrotix.tracking.TooltipPriceRecoTracker
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.FieldLayout
import fr.ixvator.libraries.dalrotix.ui.pages.legal.critair.CritAirInformationActivity
import fr.ixvator.libraries.dalrotix.ui.pages.legal.new_.NewItemTypeModalFragment
import fr.ixvator.libraries.dalrotix.ui.pages.legal.realestate.RealEstateInformationModalFragment
import fr.ixvator.libraries.dalrotix.ui.views.InformationalBottomSheet
import fr.ixvator.libraries.fields.extensions.getFormattedTooltip
import javax.inject.Inject

class DepositFieldHelpButtonHelper @Inject constructor(
    private val adDeposit: AdDeposit,
    private val tooltipPriceRecoTracker: TooltipPriceRecoTracker
) {

    @Suppress("LongMethod")
    fun setupHelpButton(
        context: Context,
        fragmentManager: FragmentManager,
        fieldLayout: FieldLayout<*>,
        categoryId: String,
        isPro: Boolean
    ) {
        // The chain yields null in two cases: a CritAir field outside the allowed vehicle
        // categories, and an unmatched field with no formatted tooltip. In both cases no help
        // button is set up.
        @Suppress("ComplexCondition")
        val action = if (fieldLayout.associatedField.name == EnergyRateFieldId) {
            energyRateAction(
                context = context,
                categoryId = categoryId
            )
        } else if (fieldLayout.associatedField.name == GesFieldId) {
            gesAction(
                context = context,
                categoryId = categoryId
            )
        } else if (fieldLayout.associatedField.name == CritairFieldId) {
            critAirAction(
                context = context,
                categoryId = categoryId
            )
        } else if (fieldLayout.associatedField.name == IsPrimaryHousingFieldId) {
            defaultAction(
                fragmentManager = fragmentManager,
                title = context.getString(AdDepositR.string.ad_deposit_criteria_informational_residence_type_title),
                message = context.getString(AdDepositR.string.ad_deposit_criteria_informational_residence_type_message)
            )
        } else if (fieldLayout.associatedField.name == PriceRecoFieldId) {
            // This sheet has no title. The also lambda sends the tracking tag on every click, even
            // when a sheet with the same tag is already open. The tracking payload is mapped from
            // adDeposit at click time, not at setup.
            defaultAction(
                fragmentManager = fragmentManager,
                message = context.getString(AdDepositR.string.ad_deposit_price_recommendation_field_help_info_message),
                also = {
                    tooltipPriceRecoTracker.sendTagForLoadPage(
                        DepositTrackMapper.toTracking(
                            deposit = adDeposit
                        )
                    )
                }
            )
        } else if (fieldLayout.associatedField.name == ItemConditionFieldId) {
            // For pros, the additional string is appended directly with no separator, so any
            // spacing must come from the string resources.
            defaultAction(
                fragmentManager = fragmentManager,
                title = context.getString(AdDepositR.string.ad_deposit_criteria_informational_condition_type_title),
                message = context.getString(AdDepositR.string.ad_deposit_criteria_informational_item_condition_type_message) +
                    (if (isPro) context.getString(AdDepositR.string.ad_deposit_criteria_informational_item_condition_type_pro_additional_message) else "")
            )
        } else if (fieldLayout.associatedField.name == ClothingConditionFieldId) {
            defaultAction(
                fragmentManager = fragmentManager,
                title = context.getString(AdDepositR.string.ad_deposit_criteria_informational_condition_type_title),
                message = context.getString(AdDepositR.string.ad_deposit_criteria_informational_clothing_condition_type_message)
            )
        } else if (fieldLayout.associatedField.name == NewItemTypeFieldId) {
            newItemTypeAction(
                fragmentManager = fragmentManager
            )
        } else {
            // Unlisted fields fall back to their own formatted tooltip. If that is null, the let
            // yields null and the field gets no help action.
            fieldLayout.associatedField.getFormattedTooltip()?.let {
                defaultAction(
                    fragmentManager = fragmentManager,
                    message = it
                )
            }
        }
        // Returning here leaves the help button's visibility untouched, so it is not hidden.
        action ?: return
        fieldLayout.setHelpButton(action = action)
    }

    fun FieldLayout<*>.setHelpButton(action: () -> Unit) {
        val helpButton = findViewById<View>(R.id.helpButton)
        // A layout without the helpButton view is reported to the logger instead of crashing, and
        // the action is dropped.
        if (helpButton == null) {
            logger.report(Throwable("ImageButton helpButton not found in ${javaClass}"))
            return
        }
        helpButton.isVisible = true
        // Setting the listener replaces any listener bound by an earlier call on the same layout.
        helpButton.setOnClickListener {
            action.invoke()
        }
    }

    /**
     * Builds the click lambda for the generic informational sheet. The tag lookup must use the
     * same string passed to show. That match is what stops rapid taps from stacking several
     * sheets.
     */
    fun defaultAction(
        fragmentManager: FragmentManager,
        title: String? = null,
        message: String,
        also: () -> Unit = { }
    ): () -> Unit = {
        fragmentManager.takeIf {
            it.findFragmentByTag("InformationalBottomSheet") == null
        }?.let {
            InformationalBottomSheet.newInstance(
                title = title,
                message = message
            ).show(it, "InformationalBottomSheet")
        }
        also.invoke()
    }

    fun energyRateAction(
        context: Context,
        categoryId: String
    ): () -> Unit {
        // For example, the OfficesAndShops category gives shouldUsePartialValues false and the
        // full energy-rate picture. Any other category id gives partial values and the simple
        // picture.
        val categoryIsMainOffice = categoryId == CategoryId.RealEstate.OfficesAndShops.toString()
        return realEstateAction(
            context = context,
            shouldUsePartialValues = !categoryIsMainOffice,
            titleResId = R.string.ad_management_select_toggle_real_estate_info_title,
            informationPictureResId = if (!categoryIsMainOffice) {
                R.drawable.ad_management_deposit_energy_rate_simple
            } else {
                R.drawable.ad_management_deposit_energy_rate_full
            }
        )
    }

    fun gesAction(
        context: Context,
        categoryId: String
    ): () -> Unit {
        // Same category split as energyRateAction, applied to the GES title and pictures.
        val categoryIsMainOffice = categoryId == CategoryId.RealEstate.OfficesAndShops.toString()

        return realEstateAction(
            context = context,
            shouldUsePartialValues = !categoryIsMainOffice,
            titleResId = R.string.ad_management_select_toggle_ges_info_title,
            informationPictureResId = if (!categoryIsMainOffice) {
                R.drawable.ad_management_deposit_ges_simple
            } else {
                R.drawable.ad_management_deposit_ges_full
            }
        )
    }

    fun realEstateAction(
        context: Context,
        shouldUsePartialValues: Boolean,
        @StringRes titleResId: Int,
        @DrawableRes informationPictureResId: Int
    ): () -> Unit {
        // The picture caption follows the partial-values flag: general real-estate wording when
        // partial, offices wording otherwise.
        val informationPictureTitleResId = if (shouldUsePartialValues) {
            R.string.ad_management_select_toggle_real_estate_general_info_image_title
        } else {
            R.string.ad_management_select_toggle_real_estate_offices_info_image_title
        }
        return {
            // The fragment manager is resolved from the context on each click rather than taken
            // from setupHelpButton's parameter. The !! throws if that lookup returns null.
            RealEstateInformationModalFragment.newInstance(
                titleResId = titleResId,
                informationPictureResId = informationPictureResId,
                informationPictureTitleResId = informationPictureTitleResId,
                shouldUsePartialValues = shouldUsePartialValues
            ).show(
                context.getFragmentManager()!!,
                "SelectToggleInformationFragment"
            )
        }
    }

    fun newItemTypeAction(
        fragmentManager: FragmentManager
    ): () -> Unit {
        // A new modal instance is created per click, and there is no tag check like the one in
        // defaultAction.
        return {
            val modalFragment = NewItemTypeModalFragment()
            modalFragment.show(
                fragmentManager,
                "NewItemTypeModalFragment"
            )
        }
    }

    fun critAirAction(
        context: Context,
        categoryId: String
    ): (() -> Unit)? {
        // Only cars, utility vehicles and motorbikes/scooters qualify. Every other category ends
        // with a null action.
        val isAnAllowedCategory = categoryId == CategoryId.Vehicles.Cars.toString() ||
            categoryId == CategoryId.Vehicles.UtilityVehicles.toString() ||
            categoryId == CategoryId.Vehicles.MotorbikesAndScooters.toString()

        val intent = if (isAnAllowedCategory) {
            CritAirInformationActivity.newIntent(context, categoryId)
        } else {
            null
        }

        // The intent is built once here and reused on every click of the returned lambda.
        return intent?.let { startActivity(context = context, intent = it) }
    }

    fun startActivity(
        context: Context,
        intent: Intent
    ): () -> Unit {
        return {
            context.startActivity(intent)
        }
    }
}

/**
 * These values are matched exactly against associatedField.name in setupHelpButton.
 */
private const val EnergyRateFieldId = "energy_rate"
private const val GesFieldId = "ges"
private const val CritairFieldId = "critair"
private const val PriceRecoFieldId = "price_reco"
private const val ItemConditionFieldId = "item_condition"
private const val ClothingConditionFieldId = "clothing_condition"
private const val NewItemTypeFieldId = "new_item_type"
private const val IsPrimaryHousingFieldId = "is_primary_housing"
