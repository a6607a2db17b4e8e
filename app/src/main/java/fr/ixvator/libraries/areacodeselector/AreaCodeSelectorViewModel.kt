/*
 * Builds the sorted list of country and area-code entries for a picker and publishes it as
 * LiveData backed by the SavedStateHandle. Work starts when the ViewModel is created: a coroutine
 * switches to the default dispatcher, keeps supported codes that fit the account-type constraint
 * stored in the handle, sorts them by localized country name and formats each label. The result is
 * written back into the handle, which feeds the LiveData observers.
 */
package fr.ixvator.libraries.areacodeselector

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.string.StringProvider
import fr.ixvator.libraries.areacodeselector.AccountType
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.entities.Country
import fr.ixvator.libraries.areacodeselector.entities.CountryAndAreaCode
import fr.ixvator.libraries.areacodeselector.entities.getCountryNameStringId
import fr.ixvator.libraries.dispatchers.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

internal class AreaCodeSelectorViewModel @AssistedInject constructor(
    private val stringProvider: StringProvider,
    @Assisted private val handle: SavedStateHandle,
    @Dispatcher(type = Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Read again for every AreaCode checked, off the main thread; with no stored value it falls
     * back to All, which excludes nothing.
     */
    private val accountTypeConstraint: AccountType
        get() = handle.get<AccountType>(ACCOUNT_TYPE_CONSTRAINTS_HANDLE_KEY) ?: AccountType.All

    val countriesAndAreaCodesState: LiveData<CountriesAndAreaCodesState> =
        handle.getLiveData<CountriesAndAreaCodesState>(COUNTRIES_STATE_HANDLE_KEY)

    init {
        sortCountries()
    }

    private fun sortCountries() {
        viewModelScope.launch {
            val sortedAreaCodes = withContext(defaultDispatcher) {
                getCountriesAndAreaCodes()
            }

            // Runs after withContext returns, so the write happens on viewModelScope's dispatcher;
            // storing it in the handle also updates the LiveData.
            handle[COUNTRIES_STATE_HANDLE_KEY] = CountriesAndAreaCodesState(sortedAreaCodes)
        }
    }

    private fun getCountriesAndAreaCodes() = AreaCode.values()
        .asSequence()
        .filter { it.canBeDisplayed() }
        .sortedBy { stringProvider.getString(it.getCountryNameStringId()) }
        .map { it.getCountryAndAreaCode() }
        .toList()

    /**
     * Example: with constraint X, an entry typed All or X is shown and one typed Y is hidden;
     * unsupported codes are never shown.
     */
    private fun AreaCode.canBeDisplayed(): Boolean = isSupported() && (
        accountTypeConstraint == AccountType.All ||
            accountType == accountTypeConstraint ||
            accountType == AccountType.All
        )

    /**
     * Label is the template filled with the flag emoji, the numeric country code and the localized
     * name.
     */
    private fun AreaCode.getCountryAndAreaCode() =
        stringProvider.getString(
            R.string.area_code_selector_country_code_and_country_name_template,
            this.iso3166CountryName.emojiFlag,
            this.countryCode.code,
            stringProvider.getString(getCountryNameStringId())
        ).let { text -> CountryAndAreaCode(Country(text), this) }

    /**
     * Parcelable so the handle can hold it.
     */
    @Parcelize
    data class CountriesAndAreaCodesState(
        val countriesAndAreaCodes: List<CountryAndAreaCode>
    ) : Parcelable

    @AssistedFactory
    interface Factory {
        fun create(@Assisted savedStateHandle: SavedStateHandle): AreaCodeSelectorViewModel
    }

    companion object {
        const val COUNTRIES_STATE_HANDLE_KEY = "handle:countriesState"
    }
}
