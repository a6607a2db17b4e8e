package fr.ixvator.features.dallatra.viewmodels

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.dallatra.viewmodels.DallaTraSummaryViewModel.SummaryEvent
import fr.ixvator.libraries.accountcore.entities.AccountCreationType
import fr.ixvator.libraries.accountcore.tracking.AccountCreationTracker
import fr.ixvator.libraries.loginentities.LoginCaller
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DallaTraSummaryViewModelTest {

    private class FakeTracker : AccountCreationTracker {
        override var loginCaller: LoginCaller = LoginCaller.MAIN_NAVIGATION
        override var accountCreationType: AccountCreationType = AccountCreationType.Part
        var successCount = 0
        override fun trackAccountTypeSelection() = Unit
        override fun trackDallaTraEntryConfirmationError() = Unit
        override fun trackAccountCreationSuccess() {
            successCount++
        }
    }

    @Test
    fun `the confirmation tracks the success with the tracking data saved before the view model was recreated`() {
        val tracker = FakeTracker().apply {
            loginCaller = LoginCaller.AD_PROLONG
            accountCreationType = AccountCreationType.Pro
        }
        val handle = DallaTraSummaryViewModel(SavedStateHandle(), tracker).onSaveInstanceState()

        val newTracker = FakeTracker()
        val viewModel = DallaTraSummaryViewModel(handle, newTracker)
        viewModel.onAccountCreationConfirmation()
        viewModel.goToLogin()

        assertEquals(1, newTracker.successCount)
        assertEquals(LoginCaller.AD_PROLONG, newTracker.loginCaller)
        assertEquals(AccountCreationType.Pro, newTracker.accountCreationType)
        assertEquals(SummaryEvent.GoToLogin(LoginCaller.AD_PROLONG), viewModel.summaryEvent.value)
    }
}
