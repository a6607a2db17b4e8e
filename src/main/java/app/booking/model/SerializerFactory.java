/*
 * Maps a fixed integer id to one factory call, so that a single Producer class can stand for many
 * different builders. invoke() switches on id. Ids 0 to 6 build GetHostAdBookingResponse
 * serializers, 7 to 10 call f_2.j, 11 to 22 build dashboard serializers, and 23 to 28 build
 * notification, payment and real estate serializers. Any other id yields
 * JobApplicationsState.Loading.INSTANCE. Every invoke runs the chosen call again, because this
 * class keeps no result, so reusing a value is up to the caller.
 */
package app.booking.model;

import app.functions.Producer;
import app.reflect.PropertyRef;
import com.fenlelia.features.jobcandidatespace.JobApplicationsState;
import com.fenlelia.features.jobcandidatespace.JobApplicationsViewModel;

import fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse;
import fr.ixvator.repositories.dashboardads.models.DashboardAdResponse;
import fr.ixvator.repositories.dashboardads.models.DashboardAdsAccountOptionResponse;
import fr.ixvator.repositories.dashboardads.models.DashboardOptions;
import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse;
import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesApiResponse;
import fr.ixvator.repositories.payment.entities.CardBrand;
import fr.ixvator.repositories.payment.entities.SavedCardRef;
import fr.ixvator.repositories.realestate.entities.RealEstateLotGroupResponse;
import fr.ixvator.repositories.realestate.entities.RealEstateLotResponse;

// Produces one lazily created value, chosen by id.
public final class SerializerFactory implements Producer {
    /**
     * Fixed at construction, this id alone decides which branch invoke takes; for example, a
     * factory built with 25 returns CardBrand.createSerializer() on each call.
     */
    public final int id;

    public SerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids run without gaps from 0 to 28, and renumbering an existing case changes what
        // factories already built with that number return.
        switch (this.id) {
            case 0:
                return GetHostAdBookingResponse.RefundType.createSerializer();
            case 1:
                return GetHostAdBookingResponse.Status.createFirstSerializer();
            case 2:
                return GetHostAdBookingResponse.Status.createSecondSerializer();
            case 3:
                return GetHostAdBookingResponse.Status.Name.createSerializer();
            case 4:
                return GetHostAdBookingResponse.Status.Step.createSerializer();
            case 5:
                return GetHostAdBookingResponse.Tripper.createSerializer();
            case 6:
                return GetHostAdBookingResponse.Tripper.PhoneStatus.createSerializer();
            // Ids 7, 8 and 10 make the same call with Boolean.FALSE, and 9 makes it with an empty
            // string; each invoke makes its own call.
            case 7:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 8:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 9:
                return androidx.compose.runtime.f_2.j("");
            case 10:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            // Ids 11 to 14 call the DashboardAdResponse builders in the order eighth, seventh,
            // fifth and sixth, so a method's ordinal suffix does not follow the id.
            case 11:
                return DashboardAdResponse.createEighthSerializer();
            case 12:
                return DashboardAdResponse.createSeventhSerializer();
            case 13:
                return DashboardAdResponse.createFifthSerializer();
            case 14:
                return DashboardAdResponse.createSixthSerializer();
            case 15:
                return DashboardAdsAccountOptionResponse.createSerializer();
            case 16:
                return DashboardOptions.createFirstSerializer();
            case 17:
                return DashboardOptions.createSecondSerializer();
            case 18:
                return DashboardSearchResponse.createFifthSerializer();
            case 19:
                return DashboardSearchResponse.createSecondSerializer();
            case 20:
                return DashboardSearchResponse.createThirdSerializer();
            case 21:
                return DashboardSearchResponse.createFirstSerializer();
            case 22:
                return DashboardSearchResponse.createFourthSerializer();
            case 23:
                return NotificationPreferencesApiResponse.createSerializer();
            case 24:
                return NotificationPreferencesApiResponse.Scope.createSerializer();
            case 25:
                return CardBrand.createSerializer();
            case 26:
                return SavedCardRef.createSerializer();
            case 27:
                return RealEstateLotGroupResponse.createSerializer();
            case 28:
                return RealEstateLotResponse.createSerializer();
            // Every id outside 0 to 28, negatives included, lands here and returns
            // JobApplicationsState.Loading.INSTANCE instead of throwing.
            default:
                {
                    // Reading this static array triggers class initialization of
                    // JobApplicationsViewModel the first time this branch runs, if it has not
                    // already happened.
                    PropertyRef[] delegatedProperties = JobApplicationsViewModel.delegatedProperties;
                    return JobApplicationsState.Loading.INSTANCE;
                }
        }
    }
}
