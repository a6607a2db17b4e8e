package fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager

import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LoginNonBlockingOperationManagerImplTest {

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, _ -> error("unused ${method.name}") } as T

    private val manager = LoginNonBlockingOperationManagerImpl(
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
    )

    @Test
    fun `every step runs and the earliest failing one in the list is reported`() = runBlocking {
        val first = IOException("first")
        val ran = mutableListOf<String>()

        val result = manager.safeCalls(
            listOf(
                Completable.fromAction { ran += "a" },
                Completable.error(first),
                Completable.fromAction { ran += "c" },
                Completable.error(IllegalStateException("second")),
            ),
        )

        assertSame(first, (result as LoginNonBlockingOperationResult.Failure).throwable)
        assertEquals(listOf("a", "c"), ran)
        assertSame(
            LoginNonBlockingOperationResult.Success,
            manager.safeCalls(listOf(Completable.complete(), Completable.complete())),
        )
    }
}
