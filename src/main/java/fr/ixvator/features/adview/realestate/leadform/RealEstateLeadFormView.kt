/*
 * A custom ConstraintLayout that inflates a lead form with name, email, phone and city inputs, a
 * submit button and a buyer-type radio group. The init block inflates the binding and caches each
 * child view in internal fields. configure() is then called with a UI model and a listener. It
 * sets labels, validators, input types and callbacks, and flips hasBeenConfigured. After that,
 * setUiModel() pushes values and validation states from the model into the views, while user input
 * flows out through the listener's three callbacks.
 */
package fr.ixvator.features.adview.realestate.leadform

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.design.form.BrikkeField
import fr.ixvator.design.form.BrikkeInputLayout
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.databinding.AdviewRealestateLeadFormViewBinding
import fr.ixvator.features.adview.realestate.extensions.toBrikkeFormState
import fr.ixvator.usecases.realestate.models.RealEstateBuyerType
import fr.ixvator.usecases.realestate.models.SelroTecFieldId

/**
 * Lead form view with form validation.
 */
class RealEstateLeadFormView : ConstraintLayout {

    /**
     * These fields point to the same view objects the binding exposes, so configure() working
     * through binding and setUiModel() working through these fields affect the same views.
     */
    @VisibleForTesting
    internal val realEstateNameTextField: BrikkeInputLayout
    @VisibleForTesting
    internal val realEstateEmailTextField: BrikkeInputLayout
    @VisibleForTesting
    internal val realEstatePhoneTextField: BrikkeInputLayout
    @VisibleForTesting
    internal val realEstateCityTextField: BrikkeInputLayout
    @VisibleForTesting
    internal val realEstateLeadFormButton: Button
    @VisibleForTesting
    internal val realEstateSearchTitle: TextView
    @VisibleForTesting
    internal val realEstateSearchGroup: RadioGroup
    private val binding: AdviewRealestateLeadFormViewBinding

    /**
     * Determine whether the configure() method has been already called or not.
     */
    var hasBeenConfigured = false
        /**
         * Only configure() sets this, to true, and nothing in this class resets it.
         */
        private set

    /**
     * Every constructor delegates to ConstraintLayout, with null attrs or a default style of 0
     * where they are not given; the init block runs after whichever one is used.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleSet: Int) : super(
        context,
        attrs,
        defStyleSet
    )

    init {
        // The two-argument inflate uses this view as the parent, so the form's children are
        // inflated into this layout.
        binding = AdviewRealestateLeadFormViewBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
        )
        realEstateNameTextField = binding.realEstateNameTextField
        realEstateEmailTextField = binding.realEstateEmailTextField
        realEstatePhoneTextField = binding.realEstatePhoneTextField
        realEstateCityTextField = binding.realEstateCityTextField
        realEstateLeadFormButton = binding.realEstateLeadFormButton
        realEstateSearchTitle = binding.realEstateSearchTitle
        realEstateSearchGroup = binding.realEstateSearchGroup
    }

    /**
     * Set up the form fields and their listeners.
     *
     * @param uiModel The form UI model.
     * @param listener The callback on this view.
     */
    @Suppress("LongMethod")
    fun configure(uiModel: RealEstateLeadFormUIModel, listener: RealEstateLeadFormViewListener) {
        // Each field's id is the enum constant's name string, and the same string resource serves
        // as both hint and label; all four fields are marked required.
        binding.realEstateNameTextField.setField(
            BrikkeField.Builder(
                id = SelroTecFieldId.NAME.name,
                required = true,
                hint = context.getString(uiModel.nameLabel),
                label = context.getString(uiModel.nameLabel),
                validator = uiModel.nameValidator,
            )
        )
        binding.realEstateEmailTextField.setField(
            BrikkeField.Builder(
                id = SelroTecFieldId.EMAIL.name,
                required = true,
                hint = context.getString(uiModel.emailLabel),
                label = context.getString(uiModel.emailLabel),
                validator = uiModel.emailValidator,
            )
        )
        binding.realEstatePhoneTextField.setField(
            BrikkeField.Builder(
                id = SelroTecFieldId.PHONE.name,
                required = true,
                hint = context.getString(uiModel.phoneLabel),
                label = context.getString(uiModel.phoneLabel),
                validator = uiModel.phoneValidator,
            )
        )
        binding.realEstateCityTextField.setField(
            BrikkeField.Builder(
                id = SelroTecFieldId.CITY.name,
                required = true,
                hint = context.getString(uiModel.cityLabel),
                label = context.getString(uiModel.cityLabel),
                validator = uiModel.cityValidator,
            )
        )
        binding.realEstateLeadFormButton.text = context.getString(uiModel.planFormButtonLabel)
        // The title and the radio group read the same flag, so they are always shown or hidden
        // together; GONE also removes their space from the layout.
        binding.realEstateSearchTitle.visibility = if (uiModel.isSearchInformationEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.realEstateSearchGroup.visibility = if (uiModel.isSearchInformationEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only the invest button maps to INVEST; any other id, including -1 when the group is
        // cleared, is reported as INHABIT.
        binding.realEstateSearchGroup.setOnCheckedChangeListener { _, id ->
            val buyerType =
                if (id == R.id.realEstateSearchInvest) RealEstateBuyerType.INVEST.name else RealEstateBuyerType.INHABIT.name
            listener.onFieldChanged(SelroTecFieldId.BUYER_TYPE, buyerType)
        }
        // editText is nullable, so if a layout holds no EditText, its input type and watcher are
        // skipped without error.
        binding.realEstateNameTextField.editText?.inputType = InputType.TYPE_CLASS_TEXT
        // afterTextChanged sends the whole current text after every edit, including text written
        // by setText in setRealEstateFieldValue.
        binding.realEstateNameTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener.onFieldChanged(SelroTecFieldId.NAME, s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.realEstateEmailTextField.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.realEstateEmailTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener.onFieldChanged(SelroTecFieldId.EMAIL, s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.realEstatePhoneTextField.editText?.inputType = InputType.TYPE_CLASS_PHONE
        binding.realEstatePhoneTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener.onFieldChanged(SelroTecFieldId.PHONE, s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // With focus disabled, the keyboard never opens for the city field. Taps go to
        // onCityFieldClicked, and this class only fills the field's text through setUiModel().
        binding.realEstateCityTextField.editText?.isFocusable = false
        binding.realEstateCityTextField.editText?.setOnClickListener { listener.onCityFieldClicked() }
        binding.realEstateLeadFormButton.setOnClickListener { listener.onSubmitClicked() }
        // Set last, so it becomes true only after every field and listener above has been
        // attached.
        hasBeenConfigured = true
    }

    /**
     * Set UI model values.
     */
    fun setUiModel(uiModel: RealEstateLeadFormUIModel) {
        // A null model value leaves that field's current text and state untouched, so a partial
        // model updates only the fields it carries.
        uiModel.name?.let { setRealEstateFieldValue(realEstateNameTextField, it) }
        uiModel.email?.let { setRealEstateFieldValue(realEstateEmailTextField, it) }
        uiModel.phone?.let { setRealEstateFieldValue(realEstatePhoneTextField, it) }
        uiModel.city?.let { setRealEstateFieldValue(realEstateCityTextField, it) }
        uiModel.buyerType?.let {
            // valueOf throws IllegalArgumentException when the string is not exactly the name of a
            // RealEstateBuyerType constant.
            val buyerType = RealEstateBuyerType.valueOf(it.value)
            val radioButtonId = when (buyerType) {
                RealEstateBuyerType.INHABIT -> R.id.realEstateSearchInhabit
                RealEstateBuyerType.INVEST -> R.id.realEstateSearchInvest
            }
            // When the id differs from the checked one, RadioGroup.check fires the listener set in
            // configure(), so the buyer type is reported back through onFieldChanged.
            realEstateSearchGroup.check(radioButtonId)
        }
    }

    private fun setRealEstateFieldValue(
        inputLayout: BrikkeInputLayout,
        fieldValue: SelroTecFieldValue,
    ) {
        // Skipping setText when the text already matches avoids resetting the cursor and avoids a
        // watcher echo to onFieldChanged. For example, if the field already shows "Paris" and the
        // model holds "Paris", nothing is rewritten.
        if (inputLayout.editText?.text.toString() != fieldValue.value) {
            inputLayout.editText?.setText(fieldValue.value)
        }
        // The state is refreshed even when the text is unchanged. It reads the validator from the
        // field set in configure(), so this relies on configure() having run.
        inputLayout.update(
            fieldValue.state.toBrikkeFormState(
                context = inputLayout.context,
                fieldContent = fieldValue.value,
                validator = inputLayout.field.validator,
            )
        )
    }
}
