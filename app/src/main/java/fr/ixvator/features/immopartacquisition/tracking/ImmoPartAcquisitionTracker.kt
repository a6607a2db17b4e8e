/*
 * Turns each step of the similar-property acquisition flow into a tag object and hands it to the
 * injected DomainTagger, one send per call. Most methods keep no state: they map the ad id and
 * user, plus an agency-selection map where the step has one, onto a tag. The two submit methods
 * also store that map so trackCongratulationLoad can report it later. A submit call must therefore
 * come before the congratulation load, or the congratulation tag gets null agencies. Error
 * variants reuse the success tag types and only fill errorStatus.
 */
package fr.ixvator.features.immopartacquisition.tracking

import fr.ixvator.features.immopartacquisition.tracking.tags.ImmoPartCongratulationLoadTag
import fr.ixvator.features.immopartacquisition.tracking.tags.ImmoPartFormLoadTag
import fr.ixvator.features.immopartacquisition.tracking.tags.ImmoPartFormNoAgenciesTag
import fr.ixvator.features.immopartacquisition.tracking.tags.ImmoPartFormSeeAgenciesClickTag
import fr.ixvator.features.immopartacquisition.tracking.tags.ImmoPartFormSubmitClickTag
import fr.ixvator.features.immopartacquisition.tracking.tags.ImmoPartNorroTraClickTag
import fr.ixvator.features.immopartacquisition.tracking.tags.ImmoPartNorroTraConsultTag
import fr.ixvator.features.immopartacquisition.tracking.tags.ImmoPartNorroTraLoadTag
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser
import javax.inject.Inject

/**
 * Analytics tracker
 * Provides methods for each tracking event in the flow
 */
class ImmoPartAcquisitionTracker @Inject constructor(
    val tagger: DomainTagger,
) {

    /**
     * Agency map from the latest trackFormSubmitClick or trackFormSubmitError call, where each key
     * is an agency and its value says whether it was selected. It stays null until one of them
     * runs, and each call replaces the previous map rather than merging with it.
     */
    private var submittedAgencies: Map<ImmoPartRealEstateAgency, Boolean>? = null

    fun trackNorroTraSuccessLoad(
        adId: String,
        user: ImmoPartUser,
    ) {
        tagger.send(
            ImmoPartNorroTraLoadTag(
                listId = adId,
                user = user
            )
        )
    }

    /**
     * Sends the same tag type as trackNorroTraSuccessLoad, differing only by the filled
     * errorStatus.
     */
    fun trackNorroTraErrorLoad(
        adId: String,
        user: ImmoPartUser,
        error: String
    ) {
        tagger.send(
            ImmoPartNorroTraLoadTag(
                listId = adId,
                user = user,
                errorStatus = error,
            )
        )
    }

    fun trackNorroTraClick(
        adId: String,
        user: ImmoPartUser,
    ) {
        tagger.send(
            ImmoPartNorroTraClickTag(
                listId = adId,
                user = user
            )
        )
    }

    fun trackNorroTraConsult(
        adId: String,
        user: ImmoPartUser,
    ) {
        tagger.send(
            ImmoPartNorroTraConsultTag(
                listId = adId,
                user = user
            )
        )
    }

    fun trackFormSeeAgenciesClick(
        adId: String,
        user: ImmoPartUser,
        agencies: Map<ImmoPartRealEstateAgency, Boolean>
    ) {
        tagger.send(
            ImmoPartFormSeeAgenciesClickTag(
                listId = adId,
                user = user,
                agencies = agencies,
            )
        )
    }

    /**
     * The tag derives the shown, selected and unselected counts from the map's Boolean values, so
     * no list of agencies is sent.
     */
    fun trackFormSuccessLoad(
        adId: String,
        user: ImmoPartUser,
        agencies: Map<ImmoPartRealEstateAgency, Boolean>
    ) {
        tagger.send(
            ImmoPartFormLoadTag(
                listId = adId,
                user = user,
                agencies = agencies,
            )
        )
    }

    /**
     * Takes no agency map, so the tag carries no counters, and it replaces the form load step
     * number with its own value.
     */
    fun trackFormNoAgenciesLoad(
        adId: String,
        user: ImmoPartUser,
    ) {
        tagger.send(
            ImmoPartFormNoAgenciesTag(
                listId = adId,
                user = user,
            )
        )
    }

    /**
     * Same tag type as trackFormSuccessLoad, with errorStatus set.
     */
    fun trackFormErrorLoad(
        adId: String,
        user: ImmoPartUser,
        agencies: Map<ImmoPartRealEstateAgency, Boolean>,
        error: String
    ) {
        tagger.send(
            ImmoPartFormLoadTag(
                listId = adId,
                user = user,
                agencies = agencies,
                errorStatus = error,
            )
        )
    }

    /**
     * The map is stored before sending so the congratulation tag can reuse it. With error left
     * null, this reports a plain successful submit click.
     */
    fun trackFormSubmitClick(
        adId: String,
        user: ImmoPartUser,
        agencies: Map<ImmoPartRealEstateAgency, Boolean>,
        error: String? = null,
    ) {
        submittedAgencies = agencies
        tagger.send(
            ImmoPartFormSubmitClickTag(
                listId = adId,
                user = user,
                agencies = agencies,
                errorStatus = error,
            )
        )
    }

    /**
     * Sends the same tag as trackFormSubmitClick but requires a non-null error. It also overwrites
     * submittedAgencies, so a later congratulation load reports the agencies from this failed
     * attempt.
     */
    fun trackFormSubmitError(
        adId: String,
        user: ImmoPartUser,
        agencies: Map<ImmoPartRealEstateAgency, Boolean>,
        error: String
    ) {
        submittedAgencies = agencies
        tagger.send(
            ImmoPartFormSubmitClickTag(
                listId = adId,
                user = user,
                agencies = agencies,
                errorStatus = error,
            )
        )
    }

    /**
     * Passes submittedAgencies positionally and reads it as it stands, so it is null if no submit
     * was tracked on this instance.
     */
    fun trackCongratulationLoad(
        adId: String,
        user: ImmoPartUser,
    ) {
        tagger.send(
            ImmoPartCongratulationLoadTag(
                adId,
                user,
                submittedAgencies
            )
        )
    }
}
