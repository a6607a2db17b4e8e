package app.coroutines12

import areacode2.AreaCode

/**
 * Used to update the phone area code
 */
data class SelectPhoneAreaCode(val areaCode: AreaCode) : KycMarkerBase()
