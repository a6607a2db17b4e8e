/*
 * Gathers static helpers that add, replace or pop fragments and show dialogs on a FragmentManager,
 * check index ranges with formatted messages, resolve cursor column names, build a preferences
 * delegate on an IO scope, and bridge futures and scoped coroutines into suspending code. The
 * fragment helpers look the tag up first and call their factory only when a new fragment is
 * needed, so factories run lazily. findOrAddFragmentWithDefaults maps flag bits onto
 * findOrAddFragment, checkRangeBounds takes its text from badIndexMessage, and
 * getColumnIndexOrThrow wraps findColumnIndex. The helpers share no state, and the class itself
 * only declares writeBytes for subclasses.
 */
package app.navigation2

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Log
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.concurrency.ContinuationFrame
import app.concurrency.FailedState
import app.concurrency.ScopedCoroutine
import app.concurrency.WAITING_FOR_CHILDREN
import app.concurrency.startUninterceptedOrReturn
import app.concurrency.unwrapState
import app.tasks4.ListenableFuture
import app.datastore4.ContextNoop
import app.datastore4.PreferencesDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

abstract class BottomSheetNavigator {
    companion object {
        const val reservedA: Int = 0
        const val reservedB: Int = 0
        const val reservedC: Int = 0
        const val reservedD: Int = 0
        const val reservedE: Int = 0
        const val reservedF: Int = 0
        const val reservedG: Int = 0
        const val reservedH: Int = 0
        const val reservedI: Int = 0
        const val reservedJ: Int = 0
        const val reservedK: Int = 0
        const val reservedL: Int = 0
        const val reservedM: Int = 0
        const val reservedN: Int = 0
        const val reservedO: Int = 0
        const val reservedP: Int = 0
        const val reservedQ: Int = 0
        const val reservedR: Int = 0
        const val reservedS: Int = 0
        const val reservedT: Int = 0
        const val reservedU: Int = 0
        const val reservedV: Int = 0
        const val reservedW: Int = 0

        @JvmStatic
        fun commitFragmentIfMissing(
            fm: FragmentManager, containerId: Int, tag: String, fragmentFactory: () -> Fragment, flags: Int
        ) {
            // Bit 4 clear means the add goes on the back stack; for example flags 0 or 1 give a1
            // true, while flags 4 gives a1 false and no back stack entry.
            val a1 = (flags and 4) == 0
            // If a fragment with this tag already exists, nothing is built or committed and the
            // factory is never called.
            if (fm.findFragmentByTag(tag) == null) {
                val newInstance = fragmentFactory()
                val beginTransaction = fm.beginTransaction()
                beginTransaction.add(containerId, newInstance, tag)
                beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                if (a1) {
                    beginTransaction.addToBackStack(null)
                }
                beginTransaction.commit()
            }
        }

        @JvmStatic
        suspend fun <V> awaitFuture(future: ListenableFuture<V>): V {
            return try {
                // An already finished future is read at once without suspending; get() can still
                // throw ExecutionException here, which the catch below unwraps.
                if (future.isDone) {
                    future.get()
                } else
                    suspendCancellableCoroutine { continuation ->
                        val listener = Runnable {
                            // runCatching turns a failing get() into a failed Result, so an
                            // ExecutionException surfaces at the suspension point inside the try
                            // and is unwrapped by the same catch.
                            continuation.resumeWith(runCatching { future.get() })
                        }
                        // The inline executor runs the listener on whichever thread completes the
                        // future, or right away if the future has finished by the time it is
                        // added.
                        future.addListener(listener, Executor { it.run() })
                        // Cancelling the waiting coroutine cancels the future with false, so a
                        // task that is already running is not interrupted.
                        continuation.invokeOnCancellation { future.cancel(false) }
                    }
            } catch (e: ExecutionException) {
                // Rethrows the underlying failure instead of the ExecutionException wrapper.
                throw e.cause!!
            }
        }

        @JvmStatic
        fun popTopBackStackEntry(fm: FragmentManager) {
            if (fm.backStackEntryCount > 0) {
                // In FragmentManager, index 0 is the oldest entry on the back stack, not the most
                // recent one.
                val topEntry = fm.getBackStackEntryAt(0)
                val id = topEntry.id
                if (id < 0) {
                    throw IllegalArgumentException("Bad id: $id")
                }
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry with this id and every entry
                // above it are popped; starting from index 0, that clears the whole back stack.
                fm.popBackStack(id, 1)
            }
        }

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            // Valid only when 0 <= start <= end <= size; for example start 2, end 5, size 4 fails
            // on end > size.
            if (start < 0 || end < start || end > size) {
                // The message names the first bad bound: start outside 0..size, then end outside
                // 0..size, otherwise end < start. Start 3, end 1, size 4 gives the "must not be
                // less than" text. With a negative size, badIndexMessage throws
                // IllegalArgumentException instead, unless the index it reports is negative.
                throw IndexOutOfBoundsException(if (start < 0 || start > size) {
                    badIndexMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    badIndexMessage(end, size, "end index")
                } else {
                    String.format(
                        "end index (%s) must not be less than start index (%s)", *arrayOf(
                            end, start
                        )
                    )
                })
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes run from 0 to size - 1; index 4 with size 4 fails with "must be less
            // than size".
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) {
                        String.format("%s (%s) must not be negative", "index", index)
                    } else if (size < 0) {
                        // Throwing here, while the message is still being built, means a negative
                        // size with a non-negative index gives IllegalArgumentException rather
                        // than IndexOutOfBoundsException.
                        throw IllegalArgumentException("negative size: $size")
                    } else {
                        String.format(
                            "%s (%s) must be less than size (%s)", *arrayOf<Any>(
                                "index", index, size
                            )
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun badIndexMessage(index: Int, size: Int, description: String): String {
            // The sign of the index is checked before size, so index -1 with size -1 returns a
            // message, while index 2 with size -1 throws.
            return if (index < 0) {
                String.format("%s (%s) must not be negative", *arrayOf(description, index))
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                String.format(
                    "%s (%s) must not be greater than size (%s)", *arrayOf(
                        description, index, size
                    )
                )
            }
        }

        @JvmStatic
        fun findColumnIndex(c: Cursor, columnName: String): Int {
            // Lookup order is the exact name, then the name in backticks, then a suffix match on
            // API 25 and below; -1 means none matched.
            val columnIndex = c.getColumnIndex(columnName)
            if (columnIndex >= 0) {
                return columnIndex
            }
            val wrapped = "`$columnName`"
            val columnIndex2 = c.getColumnIndex(wrapped)
            if (columnIndex2 >= 0) {
                return columnIndex2
            }
            // On API 25 and lower, a name ending in ".columnName", or starting with a backtick and
            // ending in ".columnName`", also matches; for "id", "user.id" matches. An empty name
            // skips this scan.
            if (Build.VERSION.SDK_INT <= 25 && columnName.isNotEmpty()) {
                val names = c.columnNames
                val endsWith = ".$columnName"
                val check = ".$columnName`"
                for ((i, name) in names.withIndex()) {
                    // Names shorter than the column name plus two characters cannot hold the
                    // prefix, so they are skipped; the first match in column order wins.
                    if (name.length < columnName.length + 2) {
                        continue
                    }
                    if (name.endsWith(endsWith) || name[0] == '`' && name.endsWith(check)) {
                        return i
                    }
                }
            }
            return -1
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            val index = findColumnIndex(c, name)
            if (index >= 0) {
                return index
            }
            // Column names are gathered only for the error text; if listing them fails, the
            // failure is logged and "unknown" is used, so the missing-column error is still
            // thrown.
            val indexTwo = try {
                c.columnNames.joinToString()
            } catch (ex: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex)
                "unknown"
            }

            throw IllegalArgumentException("column '$name' does not exist. Available columns: $indexTwo")
        }

        @JvmStatic
        fun findOrAddFragment(
            fm: FragmentManager, containerId: Int, tag: String, addToBackStack: Boolean,
            backStackName: String?, b: Boolean, lazyFragment: () -> Fragment,
        ): Fragment {
            val existing = fm.findFragmentByTag(tag)
            // When b is true, an existing fragment is ignored and a fresh instance replaces it.
            if (!b && existing != null) {
                return existing
            }
            val newInstance = lazyFragment()
            val beginTransaction = fm.beginTransaction()
            // replace removes every fragment in the container, not only one with this tag.
            beginTransaction.replace(containerId, newInstance, tag)
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (addToBackStack) {
                beginTransaction.addToBackStack(backStackName)
            }
            beginTransaction.commit()
            // commit only schedules the transaction, so the returned instance may not be attached
            // yet.
            return newInstance
        }

        @JvmStatic
        fun showDialogIfAbsent(fm: FragmentManager, tag: String, dialogFactory: () -> DialogFragment) {
            // Only one dialog is shown per tag; show() commits with this tag, so later calls find
            // it once that transaction has run.
            if (fm.findFragmentByTag(tag) == null) {
                val newInstance = dialogFactory()
                newInstance.show(fm, tag)

            }
        }

        @JvmStatic
        fun createDataStoreInstance(
            name: String, produceMigrations: (Context) -> List<DataMigration<Preferences>> = ContextNoop.INSTANCE,
        ): PreferencesDelegate {
            // SupervisorJob keeps one failed child from cancelling the rest of the scope; the
            // scope is handed to the delegate and is not cancelled here.
            val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return PreferencesDelegate(name, produceMigrations, storeScope)
        }

        @JvmStatic
        fun findOrAddFragmentWithDefaults(
            fm: FragmentManager, containerId: Int, tag: String, addToBackStack: Boolean,
            lazyFragment: () -> Fragment, flags: Int,
        ) {
            // Bit 4 set turns the back stack off whatever addToBackStack says, and bit 16 clear
            // sets b, which forces a replace. Flags 0 gives b true and keeps addToBackStack; flags
            // 20 gives no back stack and reuses a fragment already under this tag.
            findOrAddFragment(fm, containerId, tag, if ((flags and 4) != 0) false else addToBackStack, null, (flags and 16) == 0, lazyFragment)
        }

        // Runs the block on the caller's thread and completes the coroutine, or returns COROUTINE_SUSPENDED
        @JvmStatic
        fun <R, T> runInScope(
            coroutine: ScopedCoroutine<T>, alwaysRethrow: Boolean, receiver: R, block: suspend R.() -> T,
        ): Any? {
            val result: Any? = try {
                // A block that is not a ContinuationFrame starts through
                // startUninterceptedOrReturn; a ContinuationFrame is invoked directly, with the
                // receiver and the coroutine as its continuation.
                if (block !is ContinuationFrame) {
                    startUninterceptedOrReturn(block, receiver, coroutine)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (block as (R, Continuation<T>) -> Any?).invoke(receiver, coroutine)
                }
            } catch (e: DispatchException) {
                // A DispatchException completes the coroutine with a FailedState built from e.a
                // and rethrows that cause instead of returning.
                val cause = e.a
                coroutine.completeWithState(FailedState(cause, false))
                throw cause
            } catch (e: Throwable) {
                // Any other throwable becomes a FailedState result, so it takes the same
                // completion path as a normal value.
                FailedState(e, false)
            }
            // COROUTINE_SUSPENDED from the block means it resumes later, so completion is left to
            // the coroutine and COROUTINE_SUSPENDED is returned.
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.tryCompleteWithState(result)
                // WAITING_FOR_CHILDREN means children are still running; the caller also gets
                // COROUTINE_SUSPENDED in that case.
                if (state !== WAITING_FOR_CHILDREN) {
                    coroutine.afterUndispatchedCompletion()
                    if (state is FailedState) {
                        // When alwaysRethrow is false, a TimeoutCancellationException whose a
                        // field is this same coroutine is not thrown as is. The block's own result
                        // is returned instead, or its own failure is rethrown.
                        if (!alwaysRethrow) {
                            val cause = state.cause
                            if (cause is TimeoutCancellationException && cause.a === coroutine) {
                                if (result is FailedState) {
                                    throw result.cause
                                }
                                return result
                            }
                        }
                        throw state.cause
                    }
                    // A successful final state is unwrapped to the plain value.
                    return unwrapState(state)
                }
            }
            return COROUTINE_SUSPENDED
        }
    }

    abstract fun writeBytes(bytes: ByteArray, off: Int, len: Int)
}
