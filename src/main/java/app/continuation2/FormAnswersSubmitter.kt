/*
 * Gathers the vehicle answers from the view model's answer repository into a CarPriceInfo and asks
 * the view model's ad source to price it through z. On success it hands the result, together with
 * the same CarPriceInfo, to DynamicFormPriceViewModel.loadVehicleSyroMex. The class keeps no state
 * of its own: all data and collaborators come from the view model passed to submit, and a failed
 * outcome ends the call with nothing else done.
 */
package app.continuation2

import app.alerts.QuestionKey
import app.carprice.CarPriceInfo
import app.outcome.Outcome.Success
import app.outcome.Outcome.Failure
import car.price.CarDravoVel
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull

internal class FormAnswersSubmitter {

    /**
     * Suspends for the pricing call. A Failure outcome returns normally with no signal, so callers
     * cannot tell it from success by this method alone.
     */
    public suspend fun submit(viewModel: DynamicFormPriceViewModel) {
        // run makes getAnswer resolve against the repository's data source, so every field below
        // is read from that one source.
        val carPriceInfo =
            viewModel.answerRepository.dataSource.run {
                // Car, motorbike and utility vehicle brands and models are all read, whatever the
                // vehicle kind. Mileage alone is taken only from an IntAnswer and turned into a
                // string with toString, so an answer of another type, or no answer, leaves it
                // null.
                CarPriceInfo(
                    carBrand =
                    getAnswer(QuestionKey.VEHICLE_CAR_BRAND.questionIdentifier)
                        .singleAnswerOrNull(),
                    motorbikeBrand =
                    getAnswer(QuestionKey.VEHICLE_MOTO_BRAND.questionIdentifier)
                        .singleAnswerOrNull(),
                    utilityVehicleBrand =
                    getAnswer(QuestionKey.VEHICLE_UTILITY_BRAND.questionIdentifier)
                        .singleAnswerOrNull(),
                    carModel =
                    getAnswer(QuestionKey.VEHICLE_CAR_MODEL.questionIdentifier)
                        .singleAnswerOrNull(),
                    motorbikeModel =
                    getAnswer(QuestionKey.VEHICLE_MOTO_MODEL.questionIdentifier)
                        .singleAnswerOrNull(),
                    utilityVehicleModel =
                    getAnswer(QuestionKey.VEHICLE_UTILITY_MODEL.questionIdentifier)
                        .singleAnswerOrNull(),
                    gearBox =
                    getAnswer(QuestionKey.VEHICLE_GEARBOX.questionIdentifier)
                        .singleAnswerOrNull(),
                    fuelType =
                    getAnswer(QuestionKey.VEHICLE_FUEL.questionIdentifier)
                        .singleAnswerOrNull(),
                    mileage =
                    getAnswer(QuestionKey.VEHICLE_MILEAGE.questionIdentifier)
                        .let { (it as? FormAnswer.IntAnswer)?.answer?.toString() },
                    registrationDate =
                    getAnswer(QuestionKey.VEHICLE_REG_DATE.questionIdentifier)
                        .singleAnswerOrNull(),
                    subject =
                    getAnswer(QuestionKey.SUBJECT.questionIdentifier)
                        .singleAnswerOrNull(),
                    vehicleIssuanceDate =
                    getAnswer(QuestionKey.VEHICLE_ISSUANCE_DATE.questionIdentifier)
                        .singleAnswerOrNull(),
                    argusObjectId =
                    getAnswer(QuestionKey.VEHICLE_ARGUS_OBJECT_ID.questionIdentifier)
                        .singleAnswerOrNull(),
                )
            }

        // The recommendation step runs only on success, and the value is cast to
        // CarDravoVel, so any other success type throws.
        when (
            val calculatePriceAdapterOutcome =
                viewModel.adSource.z(carPriceInfo)
        ) {
            is Success -> {
                // The same carPriceInfo is passed on, so this step works from exactly the answers
                // that were priced.
                DynamicFormPriceViewModel.loadVehicleSyroMex(
                    viewModel,
                    calculatePriceAdapterOutcome.value as CarDravoVel,
                    carPriceInfo,
                )
            }

            is Failure -> {
                // Ignore
            }
        }
    }
}
