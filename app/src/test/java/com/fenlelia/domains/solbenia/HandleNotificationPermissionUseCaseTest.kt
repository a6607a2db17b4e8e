/*
 * Checks that the first-time notification permission request is offered only until a denial has
 * been stored through the same use case.
 */
package com.fenlelia.domains.solbenia

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class HandleNotificationPermissionUseCaseTest {

    @Test
    fun `the first-time permission request is offered until a denial is recorded`() = runBlocking {
        var deniedOnce = false
        // A java.lang.reflect.Proxy backs every repository method that is not overridden and
        // throws with the method's name, so only the two permission methods may be used.
        val repository = object : SolbeNiaRepository by (Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(SolbeNiaRepository::class.java),
        ) { _, method, _ -> error("${method.name} not used") } as SolbeNiaRepository) {
            override suspend fun getNotificationsPermissionDeniedOnce() = deniedOnce
            override suspend fun setNotificationsPermissionDeniedOnce() { deniedOnce = true }
        }
        val useCase = HandleNotificationPermissionUseCase(repository)

        val before = useCase.shouldRequestNotificationsPermissionForFirstTime()
        useCase.setNotificationPermissionDeniedOnce()
        // true before the denial and false after it, read from the same shared flag.
        assertEquals(listOf(true, false), listOf(before, useCase.shouldRequestNotificationsPermissionForFirstTime()))
    }
}
