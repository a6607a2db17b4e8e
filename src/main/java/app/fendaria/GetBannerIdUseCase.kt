/*
 * Resolves the banner for one virtual location. It builds a placeholder-config request for that
 * location and the optional ad, fetches the config from the repository, and maps the first entry
 * with a known location key to a BannerId. Failures on the other paths are converted to
 * ZalvaVoError by the final mapper.
 */
package app.fendaria

import app.zalvavo.state.BannerRepository
import app.density.ZalvaVoErrorMapper
import app.density.PlaceHolderConfigMapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import errors.ErrorCodeUnknown
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.ZalvaVoError
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.domains.zalvavo.entities.LocationKey as EntityLocationKey

class GetBannerIdUseCase(
    private val bannerRepository: BannerRepository,
    private val requestBuilder: PlaceHolderConfigUseCase,
) {
    suspend operator fun invoke(
        location: LocationKey.VirtualLocation,
        classified: AdData.Classified?,
    ): Outcome<BannerId, ZalvaVoError> {
        val request = requestBuilder(AdData(locationKeys = listOf(location), classified = classified))
        // Repository failures pass through unchanged here. The mapFailure step below converts
        // them, and it also converts the unknown error from the catch.
        return when (val response = bannerRepository.getPlaceHolderConfig(request)) {
            is Success -> try {
                // Entries with the UNKNOWN location key are skipped. If none remain, the early
                // return yields NotFound directly and bypasses mapFailure.
                response.value.response.firstOrNull { it.locationKey != EntityLocationKey.UNKNOWN }
                    ?.let { Success(PlaceHolderConfigMapper.toBannerId(it)) }
                    ?: return Failure(ZalvaVoError.NotFound)
            } catch (e: Throwable) {
                // Any failure while reading the response is reported as an unknown error
                Failure(ErrorCodeUnknown)
            }
            is Failure -> response
        }.mapFailure { error -> ZalvaVoErrorMapper.toZalvaVoError(error) }
    }
}
