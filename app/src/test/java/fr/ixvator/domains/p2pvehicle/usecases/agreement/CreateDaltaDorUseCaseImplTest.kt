package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CreateDaltaDorUseCaseImplTest {
    private val defaultRepository = FeatureFlag.repository
    private val calls = mutableListOf<String>()

    /** A repository that records which create method got which ad id, and always conflicts. */
    private val repository = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(DaltaDorRepository::class.java),
    ) { _, method, args ->
        calls += "${method.name}(${args[0]})"
        ResultOf.Failure(P2PVehicleError.ConflictError)
    } as DaltaDorRepository

    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `the new create url is used only while its flag is on`() = runBlocking {
        var newUrl = false
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag) =
                if (featureFlag == TransacMotorsFeatureFlags.TransacMotorsNewCreateUrl) newUrl else featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) = Unit
        }
        val useCase = CreateDaltaDorUseCaseImpl(repository)

        assertEquals(ResultOf.Failure(P2PVehicleError.ConflictError), useCase("ad-1"))
        newUrl = true
        useCase("ad-2")

        assertEquals(listOf("createAgreementOld(ad-1)", "createAgreement(ad-2)"), calls)
    }
}
