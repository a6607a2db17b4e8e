/*
 * Checks the RxJava Single helpers. mapListItems keeps only the items the mapper does not turn
 * into null, and requireNotEmpty then fails with EmptyListException on an empty list.
 * flatMapToPair builds its second Single from the first value and emits both together.
 * zipWithToTriple gathers three Singles into one Triple.
 */
package fr.ixvator.libraries.reactivex.extensions

import fr.ixvator.common.reactivex.EmptyListException
import io.reactivex.rxjava3.core.Single
import org.junit.Test

class SingleExtensionsTest {

    @Test
    fun `items the mapper drops are left out and an empty list fails`() {
        Single.just(listOf("1", "x", "3")).mapListItems { it.toIntOrNull() }.test().assertValue(listOf(1, 3))
        // x maps to null, so the list is empty after mapping and requireNotEmpty emits the error
        // instead of a value.
        Single.just(listOf("x")).mapListItems { it.toIntOrNull() }.requireNotEmpty().test()
            .assertError(EmptyListException::class.java)
    }

    @Test
    fun `the second value is asked for with the first and both come paired`() {
        Single.just(2).flatMapToPair { Single.just("ad-$it") }.test().assertValue(2 to "ad-2")
        Single.just(1).zipWithToTriple(Single.just("b"), Single.just(3L)).test().assertValue(Triple(1, "b", 3L))
    }
}
