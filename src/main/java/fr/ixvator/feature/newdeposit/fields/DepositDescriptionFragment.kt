/*
 * Description page of the new-deposit flow, built on the shared dynamic-fields fragment. The
 * fragment gets its view model from the injected factory and reports a successful validation to
 * the navigation listener as description validated. Each field layout is passed in once created,
 * and the field named body gets a two-colour info text under its input.
 */
package fr.ixvator.feature.newdeposit.fields

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.crashlytics.android.Crashlytics

import fr.ixvator.R
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.common.ui.views.GenericInputLayout

import io.sentry.Sentry

import javax.inject.Inject

import timber.log.Timber

class DepositDescriptionFragment : DepositDynamicFieldsFragment() {

    companion object {
        val TAG: String = DepositDescriptionFragment::class.java.simpleName

        /**
         * The submit errors, possibly null, are handed to createBundleWithErrors before the new
         * fragment is returned.
         */
        fun newInstance(submitErrors: DepositSubmitErrors?) =
            DepositDescriptionFragment().apply { createBundleWithErrors(submitErrors) }
    }

    /**
     * Must be injected before initViewModel runs; reading this lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: DepositDescriptionViewModel.Factory

    override fun initViewModel(): DepositDynamicFieldsViewModel {
        // ViewModelProviders keeps the instance for this fragment's scope, so the factory's create
        // runs only when no description view model exists yet.
        return ViewModelProviders.of(this, factory)[DepositDescriptionViewModel::class.java]
    }

    override fun onValidationSucceeded() {
        navigationListener.onDescriptionValidated()
    }

    /**
     * Only the field named body is styled here; every other field layout is left untouched.
     */
    override fun onFieldLayoutCreated(field: ZalraRixField, layout: View) {
        if (field.name == "body") {
            if (layout is GenericInputLayout) {
                // Example: a mandatory body field with info lines "A" and "B" gives the mandatory
                // text, a blank line, then "A\nB", and the grey span covers the mandatory text
                // plus both newlines.
                var infoText = ""
                if (field.rules.isMandatory) {
                    val mandatoryText = getString(R.string.common_dynamic_fields_mandatory_info)
                    infoText = "$mandatoryText\n\n"
                }
                // The mandatory prefix is greyed, the info lines after it are black
                val mandatoryLength = infoText.length
                infoText += field.info.joinToString("\n")

                val text = SpannableString(infoText)
                val greyColor = ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_selector_field_hint_state_color
                    )
                )
                val blackColor =
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_black))
                // When the field is not mandatory, mandatoryLength is 0, so the grey span covers
                // nothing and all info lines are black.
                text.setSpan(greyColor, 0, mandatoryLength, SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(blackColor, mandatoryLength, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)

                layout.setDefaultInfoText(text)
            } else {
                // A body field bound to any other layout type gets no info text; the mismatch is
                // logged to Timber, Crashlytics and Sentry instead of stopping the screen.
                val exception =
                    Throwable("Description field is not bound with DynamicFieldEditTextLayout")
                Timber.e(exception)
                Crashlytics.logException(exception)
                Sentry.capture(exception)
            }
        }
    }
}
