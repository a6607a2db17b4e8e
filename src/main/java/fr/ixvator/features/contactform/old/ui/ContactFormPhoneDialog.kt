/*
 * Shows a dialog with a contact's pseudo and phone number, plus buttons to call, send an SMS or
 * close. The Ad, PhoneInfo and ContactFormCaller travel in the fragment arguments, and the
 * injected factory reads them when the view model is first accessed. onCreateDialog inflates and
 * binds the layout, wraps it in an AlertDialog, then observes the view model's phoneInfo. Each
 * value passed to onPhoneInfo fills the texts and rebinds the button listeners. Every exit path
 * (call, SMS, close or cancel) first reports to the view model.
 */
package fr.ixvator.features.contactform.old.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.databinding.ContactformPhoneDialogBinding
import fr.ixvator.features.contactform.old.models.PhoneInfo
import fr.ixvator.features.contactform.old.viewmodel.ContactFormPhoneViewModel
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
@OptionalInject
class ContactFormPhoneDialog : Hilt_ContactFormPhoneDialog() {

    companion object {
        const val TAG = "ContactFormPhoneDialog"
        const val KEY_AD = "key_ad"
        const val KEY_CALLER = "key_caller"
        const val KEY_PHONE_INFO = "key_phone_info"

        /**
         * Use this instead of the constructor: the view model factory reads all three keys from
         * these arguments and throws via error() if any is missing.
         */
        fun newInstance(ad: Ad, phoneInfo: PhoneInfo, caller: ContactFormCaller): ContactFormPhoneDialog =
            ContactFormPhoneDialog().apply {
                arguments = bundleOf(
                    KEY_AD to ad,
                    KEY_PHONE_INFO to phoneInfo,
                    KEY_CALLER to caller,
                )
            }
    }

    /**
     * Valid only between onCreateDialog and onDestroyView; any access outside that window fails
     * requireNotNull.
     */
    private val binding: ContactformPhoneDialogBinding get() = requireNotNull(_binding)
    private var _binding: ContactformPhoneDialogBinding? = null

    // <- Inject

    @Inject
    lateinit var contactFormPhoneDialogViewModelFactory: ContactFormPhoneViewModel.Factory
    private val contactFormPhoneDialogViewModel: ContactFormPhoneViewModel by viewModels {
        contactFormPhoneDialogViewModelFactory.apply {
            setAd(
                if (Build.VERSION.SDK_INT >= 33) {
                    requireArguments().getParcelable(KEY_AD, Ad::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getParcelable<Ad>(KEY_AD)
                } ?: error("$KEY_AD parcelable value is required but not present in the bundle.")
            )
            setCaller(
                if (Build.VERSION.SDK_INT >= 33) {
                    requireArguments().getParcelable(KEY_CALLER, ContactFormCaller::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getParcelable<ContactFormCaller>(KEY_CALLER)
                } ?: error("$KEY_CALLER parcelable value is required but not present in the bundle.")
            )
            setPhoneInfo(
                if (Build.VERSION.SDK_INT >= 33) {
                    requireArguments().getParcelable(KEY_PHONE_INFO, PhoneInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getParcelable<PhoneInfo>(KEY_PHONE_INFO)
                } ?: error("$KEY_PHONE_INFO parcelable value is required but not present in the bundle.")
            )
        }
    }

    // <- Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LbcInjection.inject(this)
    }

    /**
     * The view is inflated with no parent because the dialog that will host it does not exist yet.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val materialDialog = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.contactform_phone_dialog, null)
        this._binding = ContactformPhoneDialogBinding.bind(view)
        val dialog: Dialog = materialDialog
            .setView(view)
            .create()

        // The binding must be set above before this line, since onPhoneInfo writes into it.
        contactFormPhoneDialogViewModel.phoneInfo.observeNotNull(this, ::onPhoneInfo)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is no longer referenced.
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside tap reports the same onCancel as the close button.
        contactFormPhoneDialogViewModel.onCancel()
    }

    // <- Business code

    private fun onPhoneInfo(info: PhoneInfo) {
        setTitle(info.pseudo)
        setPhoneInformation(info.number, info.isSalesmanNotAllowed)
        setButtons(info.number)
    }

    private fun setTitle(pseudo: String) {
        binding.contactFormPseudo.text = getString(R.string.contactform_pseudo, pseudo)
    }

    private fun setPhoneInformation(number: String, salesmanNotAllowed: Boolean) {
        with(binding.contactFormPhoneInformation) {
            // The number is formatted using the device locale's country code.
            var phoneInfo = PhoneNumberUtils.formatNumber(number, Locale.getDefault().country)
            // The formatted number is inserted into the no-salesman string rather than shown
            // alone.
            if (salesmanNotAllowed) {
                phoneInfo = getString(R.string.contactform_phone_info_no_salesman, phoneInfo)
            }
            text = phoneInfo
        }
    }

    private fun setButtons(number: String) {
        with(binding.callButton) {
            setOnClickListener {
                contactFormPhoneDialogViewModel.onCallButtonClicked()
                // ACTION_DIAL only pre-fills the dialer and does not place the call. The chooser
                // lets the user pick which app handles it.
                val phoneIntent = Intent(Intent.ACTION_DIAL)
                phoneIntent.data = Uri.parse("tel:$number")
                startActivity(Intent.createChooser(phoneIntent, null))
                // dismiss() does not go through onCancel, so a call is reported only as
                // onCallButtonClicked.
                dismiss()
            }
        }

        with(binding.smsButton) {
            setOnClickListener {
                contactFormPhoneDialogViewModel.onSmsButtonClicked()
                val smsIntent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with the smsto: scheme opens a messaging app addressed to the
                // number.
                smsIntent.data = Uri.parse("smsto:$number")
                startActivity(Intent.createChooser(smsIntent, null))
                dismiss()
            }
        }

        with(binding.contactFormCloseButton) {
            setOnClickListener {
                // onCancel is called here explicitly because the dismiss() below does not trigger
                // the fragment's onCancel.
                contactFormPhoneDialogViewModel.onCancel()
                dismiss()
            }
        }
    }
}
