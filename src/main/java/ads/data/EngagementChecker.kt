/*
 * Turns the buyer's engaged-agreement lookup into one of four engagement states. Two facts pick
 * the state: whether creation is allowed, and whether an agreement exists. Any agreement found is
 * carried along in the result. A failed lookup is returned unchanged.
 */
package ads.data

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.zalvavo.flow.DaltaDorRepository

class EngagementChecker(
    val api: DaltaDorRepository,
) {
    suspend fun checkEngagement(
        id: String
    ): Outcome<BaseRepository> {
        // The Failure branch returns the same outcome object, so callers see the repository's own
        // error and not a new one.
        return when (val engaged = api.getBuyerEngagedAgreement(id)) {
            is Success -> {
                engaged.value.let { agreementMeta ->
                    val agreement = agreementMeta.agreement
                    Success(
                        value = when {
                            agreementMeta.allowCreation &&
                                    agreement == null -> Disengaged

                            agreementMeta.allowCreation &&
                                    agreement != null -> {
                                NeedQualadex(agreement)
                            }

                            !agreementMeta.allowCreation &&
                                    agreement != null -> {
                                InCriticalStep(agreement)
                            }

                            else -> {
                                // Reached only when creation is disallowed and no agreement
                                // exists.
                                NotApplicable
                            }
                        },
                    )
                }
            }

            is Failure -> engaged
        }
    }
}
