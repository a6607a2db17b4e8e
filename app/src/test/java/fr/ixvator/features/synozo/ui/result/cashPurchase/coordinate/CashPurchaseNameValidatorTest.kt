package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import org.junit.Assert.assertEquals
import org.junit.Test

class CashPurchaseNameValidatorTest {

    @Test
    fun `a name is empty, too long, invalid or valid, checked in that order`() {
        assertEquals(NameValidatorStatus.EMPTY, CashPurchaseNameValidator.validate(null))
        assertEquals(NameValidatorStatus.EMPTY, CashPurchaseNameValidator.validate("   "))
        assertEquals(NameValidatorStatus.TOO_LONG, CashPurchaseNameValidator.validate("1".repeat(51)))
        assertEquals(NameValidatorStatus.INVALID, CashPurchaseNameValidator.validate("D'Artagnan"))
        assertEquals(NameValidatorStatus.INVALID, CashPurchaseNameValidator.validate("Jean2"))
        assertEquals(NameValidatorStatus.VALID, CashPurchaseNameValidator.validate("Jean-Élie Dupont"))
    }
}
