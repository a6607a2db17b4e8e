package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RealEstateProgramErrorMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `a missing program is told apart from network and other failures`() {
        assertSame(RealEstateProgramError.ProgramNotFound.instance, http(404).toRealEstateProgramError())
        assertSame(RealEstateProgramError.Network.instance, ApiCallFailure.IO(IOException()).toRealEstateProgramError())
        val serverError = http(500)
        assertEquals(RealEstateProgramError.Unknown(serverError.throwable), serverError.toRealEstateProgramError())
    }
}
