/*
 * Runs one of many zero-argument bodies chosen by the integer given at construction, casting the
 * captured object to the type that branch expects, so a mismatched pair fails with
 * ClassCastException. Most branches yield a ViewModelStoreOwner from another provider or return
 * the captured fragment itself, and some nest another DispatchLambda whose own tag then decides
 * the result. The remaining branches run for their side effect and return Unit: scanning a table,
 * pressing back, cancelling a scope, clearing a flag, or rotating an event file.
 */
package app.report.ui

import util.HashCombiner
import app.room.tracker.CoroutineLauncher
import adview.b2cfinancing.simulator.ViewModelOwnerProvider
import pickup.PickupOpeningScheduleSerializer
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.platform.MeasurePolicy
import androidx.lifecycle.ViewModelStoreOwner
import accounttype.AccountType2
import com.spotify.confidence.MutableItemList
import adview.clickandcollect.ParentFragmentProvider
import adaction.ParentFragmentLookup
import adview.dispatch.AdViewDispatchLambda
import app.adview.support.LazyResolver
import realestate.tenantprofile.TenantProfileOwnerLambda
import app.ralrono.common.SelectPaymentMethodOwnerLambda
import account.partcreation.DallaTraSupplier
import app.snackbar2.DeletionDialogViewModelSource
import fr.ixvator.features.adview.verticals.bdc.evrolor.part.AdViewEvroLorFragment
import fr.ixvator.features.fenlelio.MessagingActivationDialogFragment
import fr.ixvator.features.ralrono.ui.cancel.confirmation.WalletCancelConfirmationFragment
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestFragment
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * One [Function0] shared by several lambdas: [tag] picks the body and [target] is what it captured.
 */
class DispatchLambda(private val tag: Int, private val target: Any) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (tag) {
            0 -> (target as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
            1 -> {
                // Walks the occupied slots of the map's open-addressing table.
                val map = (target as PickupOpeningScheduleSerializer).entries
                val values = map.values
                val metadata = map.metadata
                val lastIndex = metadata.size - 2
                // With fewer than two metadata words lastIndex is negative, nothing is scanned and
                // the branch just returns Unit.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        // Each metadata word packs eight one-byte slots, and a slot's entry lives
                        // at values[group * 8 + slot], so group 2, slot 3 reads values[19].
                        var slots = metadata[group]
                        // A word is scanned only when this masked test differs from the
                        // all-high-bits mask; otherwise its eight slots are skipped together.
                        if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Eight slots are read for every word before lastIndex and seven for
                            // the last one: with lastIndex 3, group 0 gives (-3).inv() = 2 and 2
                            // ushr 31 = 0, so 8; group 3 gives (0).inv() = -1 and -1 ushr 31 = 1,
                            // so 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    // A slot whose low byte is below 128 counts as occupied; the
                                    // first such value is thrown, so the branch returns Unit only
                                    // when no occupied slot is found.
                                    throw HashCombiner.toThrowable(values[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // Only the last word reads fewer than eight slots, so this ends the
                            // scan right after it.
                            if (count != 8) break
                        }
                        // Also ends the scan when the last word was skipped by the masked test.
                        if (group == lastIndex) break
                        group++
                    }
                }
                Unit
            }
            2 -> {
                (target as OnBackPressedDispatcher).onBackPressed()
                Unit
            }
            3 -> {
                CoroutineLauncher.cancel((target as MeasurePolicy).scope, null)
                Unit
            }
            4 -> (target as AdViewDispatchLambda).invoke() as ViewModelStoreOwner
            5 -> target as AdViewEvroLorFragment
            // Recurses into the nested DispatchLambda, whose own tag decides what comes back
            // before the cast.
            6 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            7 -> (target as AdViewDispatchLambda).invoke() as ViewModelStoreOwner
            8 -> {
                (target as AccountType2).flag = false
                Unit
            }
            9 -> target as WalletCancelConfirmationFragment
            10 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            11 -> (target as LazyResolver).invoke() as ViewModelStoreOwner
            12 -> (target as LazyResolver).invoke() as ViewModelStoreOwner
            13 -> target as MessagingActivationDialogFragment
            14 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            15 -> (target as TenantProfileOwnerLambda).invoke() as ViewModelStoreOwner
            16 -> (target as SelectPaymentMethodOwnerLambda).invoke() as ViewModelStoreOwner
            17 -> (target as DallaTraSupplier).invoke() as ViewModelStoreOwner
            18 -> target as WalletCancelRequestFragment
            19 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            20 -> {
                val storage = target as MutableItemList
                // The stream is flushed and closed before the rename so the renamed file holds
                // every buffered byte; a null stream skips both calls.
                storage.outputStream?.flush()
                storage.outputStream?.close()
                val currentFile = storage.currentFile
                val readyName = storage.currentFile.name + ".ready"
                // The closed file moves into the app-private events directory, which getDir
                // creates if absent, with .ready appended to its name.
                val dir = storage.context.getDir("events", Context.MODE_PRIVATE)
                currentFile.renameTo(File(dir, readyName))
                // A new file is started only after the old one has been renamed.
                storage.startNewFile()
                Unit
            }
            21 -> (target as ParentFragmentProvider).invoke() as ViewModelStoreOwner
            22 -> (target as ParentFragmentProvider).invoke() as ViewModelStoreOwner
            23 -> (target as LazyResolver).invoke() as ViewModelStoreOwner
            24 -> (target as DeletionDialogViewModelSource).invoke() as ViewModelStoreOwner
            25 -> target as WalletCancelSuccessFragment
            26 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            27 -> (target as ParentFragmentLookup).invoke() as ViewModelStoreOwner
            // Tag 28 and any tag not listed above, negatives included, resolve through
            // ParentFragmentLookup.
            28 -> (target as ParentFragmentLookup).invoke() as ViewModelStoreOwner
            else -> (target as ParentFragmentLookup).invoke() as ViewModelStoreOwner
        }
    }
}
