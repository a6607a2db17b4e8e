/*
 * Checks that require and requireNotEmpty let a value through when it meets the condition and turn
 * it into an error when it does not.
 */
package fr.ixvator.common.extensions.reactivex

import fr.ixvator.common.reactivex.EmptyListException
import fr.ixvator.common.reactivex.PredicateNotSatisfiedException
import io.reactivex.Single
import org.junit.Test

class SingleExtensionsTest {

    @Test
    fun `a value failing the condition becomes the given error`() {
        Single.just(3).require { it > 2 }.test().assertValue(3)
        Single.just(1).require { it > 2 }.test().assertError(PredicateNotSatisfiedException::class.java)
        // An empty list fails with EmptyListException, not with the predicate error.
        Single.just(emptyList<Int>()).requireNotEmpty().test().assertError(EmptyListException::class.java)
    }
}
