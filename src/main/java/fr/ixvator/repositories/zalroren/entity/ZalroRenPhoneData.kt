package fr.ixvator.repositories.zalroren.entity

import fg0.h_2
import fg0.i_2

@i_2
data class ZalroRenPhoneData(
    @h_2("country_code")
    val countryCode: String?,
    @h_2("number")
    val phoneNumber: String?
)
