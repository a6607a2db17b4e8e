/*
 * Runs one of several small bodies chosen by the integer kind, using the owner and payload
 * captured at construction. Executor branches take an executor from the owner and post a runnable
 * built from the owner and payload. The work-manager branch queues a task on the database executor
 * and then runs cleanup. Factory branches resolve a lazily created owner and return its default
 * view-model factory or a fragment's. Extras branches call the owner and return its
 * CreationExtras. The kind decides how owner and payload are cast, so a pairing that does not
 * match the kind fails with a ClassCastException when invoke runs, not when the object is built.
 */
package ad.bottombar

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.adview.container.AdViewExtrasProvider
import app.dispatch8.ErrorRunnable as PendingErrorRunnable
import app.dispatch8.ExecutorHolder
import app.dispatch9.ErrorRunnable
import app.dispatch9.ExecutorProvider
import app.extras.CreationExtrasProducer
import app.handlers.ResultHandler
import app.tasks2.ActionDispatcher
import app.tasks3.DispatchingRunnable
import app.workers.WorkCleaner
import app.workers.WorkManagerHolder
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusFragment
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorComposeFragment
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsFragment
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalSubStepFragment
import fr.ixvator.features.obvenex.ui.pages.substep.holidays.HolidaysIdentificationNumberFragment
import fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory.VehicleHistoryFragment
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProModalFragment
import fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment
import fr.ixvator.features.cyvaza.ui.payout.MainPayoutFragment
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import fr.ixvator.quadera.form.location.QuadeRaLocationFragment
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationFragment
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarManageFragment
import fr.ixvator.libraries.searchfilters.SearchFiltersFragment
import java.util.UUID
import java.util.concurrent.Executor

// Shared body for several captured lambdas, selected by kind.
class SwitchLambda(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * The return type depends on the kind: Unit for the executor and work-manager branches, a
     * ViewModelProvider.Factory for the factory branches, and CreationExtras for the extras
     * branches, so each caller must cast the result to what its own kind yields.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 24 to 28 take an ExecutorHolder owner. Kinds 24, 25, 26 and 27 have counterparts
        // 8, 9, 10 and 11 that take the same payload types with an ExecutorProvider owner, while
        // kind 28 has no counterpart.
        24 -> {
            val self2 = owner as ExecutorHolder
            val executor: Executor = self2.executor
            val statement = payload as ResultHandler
            // invoke returns Unit as soon as execute returns, so it does not wait for the runnable
            // unless the executor runs tasks inline, and a failure inside the runnable surfaces
            // wherever the executor runs it.
            executor.execute(DispatchingRunnable(8, self2, statement))
            Unit
        }
        26 -> {
            val self2 = owner as ExecutorHolder
            val executor: Executor = self2.executor
            val statement = payload as GetCredentialException
            // The GetCredentialException case uses the dispatch8 ErrorRunnable, imported under the
            // alias PendingErrorRunnable, because this owner is an ExecutorHolder. Kind 10 uses
            // the dispatch9 class of the same name for an ExecutorProvider owner.
            executor.execute(PendingErrorRunnable(self2, statement, 1))
            Unit
        }
        27 -> {
            val self2 = owner as ExecutorHolder
            val executor: Executor = self2.executor
            val statement = payload as GetCredentialUnknownException
            executor.execute(DispatchingRunnable(10, self2, statement))
            Unit
        }
        28 -> {
            val self2 = owner as ExecutorHolder
            val executor: Executor = self2.executor
            val statement = payload as GetCredentialUnsupportedException
            executor.execute(DispatchingRunnable(11, self2, statement))
            Unit
        }
        25 -> {
            val self2 = owner as ExecutorHolder
            val executor: Executor = self2.executor
            // The payload is cast to H_2 as it stands and passed unchanged into the runnable.
            val statement = payload as kotlin.jvm.internal.H_2
            executor.execute(DispatchingRunnable(9, self2, statement))
            Unit
        }
        8 -> {
            val self2 = owner as ExecutorProvider
            val executor: Executor = self2.executor
            val statement = payload as ResultHandler
            executor.execute(DispatchingRunnable(1, self2, statement))
            Unit
        }
        10 -> {
            val self2 = owner as ExecutorProvider
            val executor: Executor = self2.executor
            val statement = payload as GetCredentialException
            // The dispatch9 ErrorRunnable takes an ExecutorProvider owner, so swapping it with the
            // aliased dispatch8 class would hand it an owner of the other type.
            executor.execute(ErrorRunnable(self2, statement, 1))
            Unit
        }
        11 -> {
            val self2 = owner as ExecutorProvider
            val executor: Executor = self2.executor
            val statement = payload as GetCredentialUnknownException
            executor.execute(DispatchingRunnable(3, self2, statement))
            Unit
        }
        9 -> {
            val self2 = owner as ExecutorProvider
            val executor: Executor = self2.executor
            val statement = payload as kotlin.jvm.internal.H_2
            executor.execute(DispatchingRunnable(2, self2, statement))
            Unit
        }
        17 -> {
            // Kind 17 is the only branch that reads the database, context and configuration from a
            // WorkManagerHolder, and the UUID payload reaches the task only inside the
            // DispatchingRunnable.
            val self2 = owner as WorkManagerHolder
            val db2 = self2.database
            val statement = payload as UUID
            val task = DispatchingRunnable(6, self2, statement)
            // The task is wrapped in an ActionDispatcher and given to the database's execute, so
            // whether it has finished before the next line depends on how that execute runs its
            // work.
            db2.execute(ActionDispatcher(18, task))
            // Cleanup runs on the calling thread right after the task is handed off and uses the
            // same database object the task was submitted to.
            WorkCleaner.cleanUp(self2.context, self2.database, self2.configuration)
            Unit
        }
        22 -> {
            // Reading the Lazy value creates its owner on first access. If that owner implements
            // HasDefaultViewModelProviderFactory, its factory is returned. If it is only a
            // ViewModelStoreOwner, the factory comes from the captured fragment. For example, a
            // parent that provides a default factory wins over the fragment's own.
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as AdViewJalnodorComposeFragment).defaultViewModelProviderFactory
        }
        5 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as AdViewArgusFragment).defaultViewModelProviderFactory
        }
        7 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as BackgroundRemovalSubStepFragment).defaultViewModelProviderFactory
        }
        2 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as BottomBarManageFragment).defaultViewModelProviderFactory
        }
        6 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as MivaVanAdsFragment).defaultViewModelProviderFactory
        }
        16 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as HolidaysIdentificationNumberFragment).defaultViewModelProviderFactory
        }
        13 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as QuadeRaLocationFragment).defaultViewModelProviderFactory
        }
        20 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as QuadeRaQualificationFragment).defaultViewModelProviderFactory
        }
        19 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as MainPayoutFragment).defaultViewModelProviderFactory
        }
        18 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as RenleRenShipmentConfirmationProModalFragment).defaultViewModelProviderFactory
        }
        12 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as ZalvaVikPictureEditDialogFragment).defaultViewModelProviderFactory
        }
        3 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as SearchFiltersFragment).defaultViewModelProviderFactory
        }
        23 -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as VehicleHistoryFragment).defaultViewModelProviderFactory
        }
        // Kinds 0, 1, 4, 14, 15 and 21 only call the owner and cast the result. A null or
        // non-CreationExtras result fails the cast here rather than in the caller.
        0 -> (owner as ExtrasLambda).invoke() as CreationExtras
        1 -> (owner as ExtrasProducer).invoke() as CreationExtras
        4 -> (owner as AdViewExtrasProvider).invoke() as CreationExtras
        14 -> (owner as CreationExtrasProducer).invoke() as CreationExtras
        15 -> (owner as CreationExtrasProducer).invoke() as CreationExtras
        21 -> (owner as AdViewExtrasProvider).invoke() as CreationExtras
        else -> {
            val self2 = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factory = (self2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            factory ?: (owner as PayoutConfirmationFragment).defaultViewModelProviderFactory
        }
    }
}
