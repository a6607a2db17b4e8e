package fr.ixvator.features.daltavel.usecase

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.StafaWarsRemoteFeatureFlags
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.model.ReminderType
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CanWithdrawUseCaseTest {

    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    private fun blockWithdrawFlag(enabled: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                (rc == StafaWarsRemoteFeatureFlags.BlockWithdrawButtonDac7 && enabled) as T
        }
    }

    @Test
    fun `with the dac7 block on, only a blocking reminder without fiscal data stops the withdrawal`() {
        blockWithdrawFlag(enabled = true)

        assertFalse(Dac7ReminderStatus(hasFiscalData = false, reminderType = ReminderType.WITHDRAW_BLOCKED).isDac7AllowingWithdraw())
        assertFalse(Dac7ReminderStatus(reminderType = ReminderType.PAYMENT_BLOCKED).isDac7AllowingWithdraw())
        assertTrue(Dac7ReminderStatus(hasFiscalData = true, reminderType = ReminderType.WITHDRAW_BLOCKED).isDac7AllowingWithdraw())
        assertTrue(Dac7ReminderStatus(reminderType = ReminderType.SECOND_REMINDER).isDac7AllowingWithdraw())
        assertTrue((null as Dac7ReminderStatus?).isDac7AllowingWithdraw())
    }

    @Test
    fun `with the dac7 block off, a blocking reminder lets the withdrawal through`() {
        blockWithdrawFlag(enabled = false)

        assertTrue(Dac7ReminderStatus(reminderType = ReminderType.WITHDRAW_BLOCKED).isDac7AllowingWithdraw())
    }
}
