/*
 * Groups stateless static helpers for bit extraction, JVM signature text, awaiting a task from a
 * coroutine, name wrappers, text-overflow mode names and a window argument check, plus abstract
 * update methods that subclasses implement.
 */
package ads.mediation

import java.util.concurrent.CancellationException
import classids.ClassId
import declarations.ClassDescriptor
import descriptorutils.toKotlinType
import internalnames.getInternalName
import kotlinx.coroutines.suspendCancellableCoroutine
import app.appsdata.SwitchLambda
import packages.PackageFragmentProvider
import app.adview.lambdas.StoreAccessor
import typemapping.JvmTypeMapper

abstract class PrefKeyFactory {

    companion object {
        /**
         * Keeps 5 bits starting at shift, so value 224 with shift 5 gives 224 shr 5 = 7, and 7 and
         * 31 = 7.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1F

        @JvmStatic
        fun buildJvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            // Uses the mapped name when JvmTypeMapper knows the type and otherwise the
            // descriptor's own internal name, then joins it to the descriptor with a dot.
            val mappedId = JvmTypeMapper.mapToFqName(classDescriptor.toKotlinType().value)
            val internalName = if (mappedId != null) {
                ClassId.toInternalName(mappedId)
            } else {
                getInternalName(classDescriptor, PackageFragmentProvider.DEFAULT)
            }
            return "$internalName.$jvmDescriptor"
        }

        @JvmStatic
        suspend fun awaitTask(task: mf.o_2): Any? {
            // When i() is true, a non-null g() is rethrown, a set d raises CancellationException,
            // and otherwise h() is returned; when it is false the coroutine suspends until the
            // callback passed to task.b resumes it.
            if (task.i()) {
                val exception = task.g()
                if (exception == null) {
                    return if (task.d) {
                        throw CancellationException("Task $task was cancelled normally.")
                    } else {
                        task.h()
                    }
                } else {
                    throw exception
                }
            } else {
                return suspendCancellableCoroutine { cont -> task.b(Xf0.a_2.a, Xf0.b(cont)) }
            }
        }

        @JvmStatic
        fun createName(name: String): a3.f_2 = a3.f_2(name)

        @JvmStatic
        suspend fun sendRequest(store: StoreAccessor, url: String) {
            store.fetch(url, SwitchLambda(27))
        }

        @JvmStatic
        fun ellipsizeModeName(mode: Int): String {
            // Codes are not listed in numeric order, and any code outside 1..5, such as 0, gives
            // Invalid.
            return when (mode) {
                1 -> "Clip"
                2 -> "Ellipsis"
                5 -> "MiddleEllipsis"
                3 -> "Visible"
                4 -> "StartEllipsis"
                else -> "Invalid"
            }
        }

        @JvmStatic
        fun createNameFromLabel(name: String): a3.f_2 = a3.f_2(name)

        @JvmStatic
        fun createNameFromKey(name: String): a3.f_2 = a3.f_2(name)

        @JvmStatic
        fun createNameFromText(name: String): a3.f_2 = a3.f_2(name)

        @JvmStatic
        fun createNameFromString(name: String): a3.f_2 = a3.f_2(name)

        @JvmStatic
        fun checkWindowSizeAndStep(size: Int, step: Int) {
            // Size 0 with step 0 gives the size-only message, while size 3 with step 0 gives the
            // message naming both.
            require(size > 0 && step > 0) {
                if (size != step) "Both size $size and step $step must be greater than zero." else "size $size must be greater than zero."
            }
        }
    }

    abstract fun compareAndSetFirst(thisRef: Y1.f_2, expect: Y1.b, update: Y1.b): Boolean
    abstract fun compareAndSetValue(thisRef: Y1.f_2, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetLink(thisRef: Y1.f_2, expect: Y1.e_2?, update: Y1.e_2?): Boolean
    abstract fun setNext(thisRef: Y1.e_2, value: Y1.e_2)
    abstract fun setOwnerThread(thisRef: Y1.e_2, value: Thread?)
}
