/*
 * Reads the area codes from the view model's repository and converts each one into an AreaCode,
 * with the repository's name becoming displayCountryName. The list is then made immutable and
 * wrapped in an AreaCodeState. loadCountries only delegates to the view model's countries loader.
 */
package accountphonenumber

import areacode.AreaCodeState
import areacode2.AreaCode
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel
import kotlinx.collections.immutable.toImmutableList

class AreaCodesLoader(private val viewModel: AccountPhoneNumberViewModel) {
    suspend fun loadAreaCodes(): AreaCodeState {
        // The repository's order is kept, and an empty result gives an AreaCodeState with an empty
        // list.
        return viewModel.areaCodeRepository.y()
            .map { areaCode ->
                AreaCode(
                    iso = areaCode.iso,
                    code = areaCode.code,
                    flag = areaCode.flag,
                    displayCountryName = areaCode.name
                )
            }
            .toImmutableList()
            .let { AreaCodeState(it) }
    }

    suspend fun loadCountries() {
        viewModel.countriesLoader.load()
    }
}
