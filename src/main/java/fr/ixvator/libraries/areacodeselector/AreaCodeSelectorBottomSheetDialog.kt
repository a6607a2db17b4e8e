/*
 * Shows the area code picker as a bottom sheet and reports the chosen code through the activity's
 * fragment result API. If Hilt did not inject the view model factory, onAttach fetches it from the
 * singleton entry point, so it is set before onCreateView uses it. onCreateView passes the account
 * type, the factory and two callbacks to setComposeContent.
 */
package fr.ixvator.libraries.areacodeselector

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import dagger.hilt.android.migration.OptionalInjectCheck
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.extensions.expand
import fr.ixvator.libraries.areacodeselector.AccountType
import fr.ixvator.libraries.areacode.AreaCode
import javax.inject.Inject

/**
 * Bottom sheet dialog to handle area codes.
 */
@AndroidEntryPoint
@OptionalInject
internal class AreaCodeSelectorBottomSheetDialog : Hilt_AreaCodeSelectorBottomSheetDialog() {

    /**
     * Under OptionalInject the fragment may not be injected by Hilt, and the manual lookup then
     * fills viewModelFactory; it runs after super.onAttach so that requireContext succeeds.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!OptionalInjectCheck.wasInjectedByHilt(this)) {
            injectDependencies()
        }
    }

    @Inject
    internal lateinit var viewModelFactory: AreaCodeSelectorViewModel.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments or a missing key fall back to AccountType.All; API 33 and above use
        // the typed getSerializable overload, and older levels cast the untyped one.
        return setComposeContent(
            accountType = arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getSerializable(ACCOUNT_TYPE_CONSTRAINTS_KEY, AccountType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable(ACCOUNT_TYPE_CONSTRAINTS_KEY) as AccountType?
                }
            }
                ?: AccountType.All,
            onAreaCodeSelected = ::handleAreaCodeSelected,
            onDataDisplayed = ::expand,
            areaCodeSelectorViewModelFactory = viewModelFactory
        )
    }

    fun handleAreaCodeSelected(areaCode: AreaCode) {
        // The result goes to the activity's fragment manager, so listeners must register there
        // under RESULT_KEY; bundleOf accepts the AreaCode only if a Bundle can hold its type.
        requireActivity().supportFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf(AREA_CODE_KEY to areaCode)
        )

        dismiss()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AreaCodeBottomSheetDialogModule {

        val areaCodeSelectorViewModelFactory: AreaCodeSelectorViewModel.Factory
    }

    fun injectDependencies() {
        viewModelFactory = EntryPoints.get(
            requireContext().applicationContext,
            AreaCodeBottomSheetDialogModule::class.java
        ).areaCodeSelectorViewModelFactory
    }

    /**
     * The cast throws unless the dialog is a BottomSheetDialog.
     */
    fun expand() {
        (dialog as BottomSheetDialog).expand()
    }

    private companion object {

        private const val ACCOUNT_TYPE_CONSTRAINTS_KEY = "handle:accountTypeConstraints"
        const val RESULT_KEY = "requestKey:fr.ixvator.libraries.areacodeselector#areaCode"
        const val AREA_CODE_KEY = "bundle:fr.ixvator.libraries.areacodeselector#areaCode"
    }
}
