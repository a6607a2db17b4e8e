/*
 * Checks the phone number checker with the real libphonenumber instance and country code 33: a
 * mobile number passes for the mobile type whatever its separators, and null, digitless or
 * too-short input is refused.
 */
package fr.ixvator.libraries.phonenumberchecker

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumberCheckerImplTest {

    private val checker = PhoneNumberCheckerImpl(PhoneNumberUtil.getInstance())

    @Test
    fun `a formatted french mobile number is accepted only for the mobile type`() {
        assertTrue(checker.isPhoneNumberAcceptableForTypes("06 12-34.56 78", 33, PhoneNumberType.MOBILE))
        // The same number is refused when only fixed-line is accepted.
        assertFalse(checker.isPhoneNumberAcceptableForTypes("06 12 34 56 78", 33, PhoneNumberType.FIXED_LINE))
    }

    @Test
    fun `missing, digitless and impossible numbers are refused`() {
        assertFalse(checker.isPhoneNumberAcceptableForTypes(null, 33, PhoneNumberType.MOBILE))
        assertFalse(checker.isPhoneNumberAcceptableForTypes("n/a", 33, PhoneNumberType.MOBILE))
        assertFalse(checker.isPhoneNumberAcceptableForTypes("0612", 33, PhoneNumberType.MOBILE))
    }
}
