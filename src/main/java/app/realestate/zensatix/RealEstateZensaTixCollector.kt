/*
 * Fetches the real-estate program for one ad and appends the mapped result to a caller-owned list.
 * Ads whose program was not found are recorded in a second caller-owned list. Both lists are
 * mutated in place, so calls for several ads accumulate into them.
 */
package app.realestate.zensatix

import app.ads3.AdFormCoordinator
import app.facade.RealEstateRepositoryImpl
import app.welletra.CrashReporter
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.ui4.SyveNixMapper
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.features.telmerex.mappers.SyveNixMappingException
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError

class RealEstateZensaTixCollector(
    private val holder: AdFormCoordinator,
    private val ad: Ad,
    private val programNotFoundAds: ArrayList<Ad>,
    private val zensaTix: ArrayList<Any>,
) {

    suspend fun collect(): Boolean? {
        // Requires the coordinator's secondary to be a RepositoryDelegate wrapping
        // RealEstateRepositoryImpl; any other type throws ClassCastException.
        val repository = (holder.secondary as RepositoryDelegate).delegate as RealEstateRepositoryImpl
        val fetched = repository.fetchProgram(ad.adId ?: "")
        val program = when (fetched) {
            is Success -> fetched.getOrNull()
            is Failure -> {
                // Only ProgramNotFound failures are recorded. Mapping still runs on whatever
                // getOrNull yields for any failure.
                if (fetched.error == RealEstateProgramError.ProgramNotFound) {
                    programNotFoundAds.add(ad)
                }
                fetched.getOrNull()
            }
        }
        // Returns the result of ArrayList.add, which is true, on success, or null after a mapping
        // error is reported, so callers can tell the two apart.
        return try {
            zensaTix.add(SyveNixMapper.toNorroTra(ad, program as RealEstateProgram?))
        } catch (mappingError: SyveNixMappingException) {
            CrashReporter.get().report(mappingError)
            null
        }
    }
}
