package fr.ixvator.features.phonenumberbottomsheetinput

import usecase.NoParams

// mode 0 refreshes through numberSource, any other mode through countrySource
internal suspend fun PhoneNumberBottomSheetInputViewModel.pollPhoneNumber(mode: Int) {

    // Mode 0 uses numberSource and every other value uses countrySource, so the values 1, 2 or -1
    // behave the same.
    when (mode) {
        0 -> {
            numberSource.fetch()
        }

        else -> {
            countrySource.format(NoParams)
        }
    }
}
