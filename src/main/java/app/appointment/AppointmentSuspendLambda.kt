/*
 * Each implementation is a coroutine body run against a CashPurchaseViewModel and acts through its
 * flows and state. Four of them only emit one fixed navigation command on eventFlow.
 * EmitEventCommand also resets the status, and Abandon first passes the ad id, a fixed string and
 * the current status name to a service. AdRegion recomputes the error flags of the user form and
 * submits the purchase only when no field is in error.
 */
package app.appointment

import androidx.viewpager2.widget.j_2
import app.user.UserInfo2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched by [CashPurchaseViewModel].
 */
internal sealed interface AppointmentSuspendLambda {

    suspend fun invoke(scope: CoroutineScope)

    class EmitEventCommand(private val viewModel: CashPurchaseViewModel) : AppointmentSuspendLambda {
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.eventFlow.emit(FindLabelContinuation)
            // Status returns to None only after the command has been emitted.
            viewModel.mutableStatus.value = AnimatedContainerLambda.None
        }
    }

    class Abandon(private val viewModel: CashPurchaseViewModel) : AppointmentSuspendLambda {
        override suspend fun invoke(scope: CoroutineScope) {
            // stringProvider.service is cast to j_2; a service of any other type throws
            // ClassCastException before anything is emitted.
            with(viewModel) {
                (stringProvider.service as j_2).z(state.value.adId, "prerequisite", mutableStatus.value.name)
                viewModel.eventFlow.emit(AdRegionContinuation)
            }
        }
    }

    class SubmitExpertVehicleFlow(private val viewModel: CashPurchaseViewModel) : AppointmentSuspendLambda {
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.eventFlow.emit(MeltaRexContent)
        }
    }

    class ProbationPeriodState(private val viewModel: CashPurchaseViewModel) : AppointmentSuspendLambda {
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.eventFlow.emit(DashboardSearchMapperState)
        }
    }

    class AdRegion(private val viewModel: CashPurchaseViewModel) : AppointmentSuspendLambda {
        override suspend fun invoke(scope: CoroutineScope) {
            with(viewModel) {
                val userInfo = mutableState.value.userInfo
                with(userInfo) {
                    val phone = mutableState.value.userInfo.phone
                    // Replaces the state with a copy whose four user fields carry fresh error
                    // flags; the phone is flagged when its number is null or blank, e.g. "  " sets
                    // isError to true.
                    mutableState.value = mutableState.value.copy(
                        userInfo = UserInfo2(
                            firstName = firstName.validate(),
                            name = name.validate(),
                            mail = mail.validate(),
                            phone = phone.copy(isError = phone.number.isNullOrBlank())
                        ))
                }
                // The flags are read back from state.value after the update; submitPurchase runs
                // only when all four isError flags are false.
                val updateUserInfo = state.value.userInfo
                if (!updateUserInfo.firstName.isError && !updateUserInfo.name.isError && !updateUserInfo.mail.isError && !updateUserInfo.phone.isError) {
                    submitPurchase()
                }
            }
        }
    }

    class EmitAlternateCommand(private val viewModel: CashPurchaseViewModel) : AppointmentSuspendLambda {
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.eventFlow.emit(AlternateNavigationCommand)
        }
    }

    class OpportunityBarometerTab(private val viewModel: CashPurchaseViewModel) : AppointmentSuspendLambda {
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.eventFlow.emit(Badge)
        }
    }
}
