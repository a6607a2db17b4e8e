/*
 * Supplies one of many fixed values on demand through Kotlin's Function0, choosing it by the
 * variant given at construction. Since variant never changes, every invoke on one instance takes
 * the same branch. The values are kotlinx serializers or child serializer lists for entity types,
 * handler name strings, static b fields of kg0 classes, and results of
 * androidx.compose.runtime.f_2 calls made with false, 0.0f or null.
 */
package app.models2;

import fr.ixvator.repositories.seltavik.entities.norravio.KycStatus;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke; 0 to 28 pick their own case, and any other int, negative ones
     * included, falls to the default.
     */
    public final int variant;

    public DefaultValueProvider(int variant) {
        this.variant = variant;
    }
    @Override
    public final java.lang.Object invoke() {

        // Each call runs the chosen factory again; for example, variant 4 calls
        // AccountSecurityStatus.serializer() on every invoke, and whether the same object comes
        // back depends on that method.
        switch (this.variant) {
            case 0:
                return KycStatus.serializer();
            case 1:
                return fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse.norraVioSerializer();
            case 2:
                return fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse.ProspectiveTenant.enabledFeaturesSerializer();
            case 3:
                int i3 = fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation.PersonalInformationActivity.initMarker;
                // Boxed false is the argument to f_2.j; cases 26 and 27 make the same call with
                // false and with null.
                Boolean lock = false;
                return androidx.compose.runtime.f_2.j(lock);
            case 4:
                return fr.ixvator.repositories.accountcompliancyrepository.entities.AccountSecurityStatus.serializer();
            case 5:
                return fr.ixvator.repositories.accountcompliancyrepository.entities.NorlalioResponse.childSerializers();
            case 6:
                return fr.ixvator.repositories.accountcompliancyrepository.entities.TwoFactorAuthenticationMethod.serializer();
            case 7:
                return kg0.C.b;
            case 8:
                return kg0.w_2.b;
            case 9:
                return kg0.u_2.b;
            case 10:
                return kg0.A_2.b;
            case 11:
                return kg0.g_2.b;
            case 12:
                return fr.ixvator.repositories.formsstructure.mappers.FFormsV3.Value.Forms.serializer();
            case 13:
                return fr.ixvator.repositories.formsstructure.mappers.FFormsV3.Value.Forms.Feature.serializer();
            case 14:
                // Cases 14 to 18 return the handler names as plain strings, since String.valueOf
                // on a String literal yields that same text.
                return java.lang.String.valueOf("InitSocialLoginResponseHandler");
            case 15:
                return java.lang.String.valueOf("PasswordlessCodecallbackResponseHandler");
            case 16:
                return java.lang.String.valueOf("SocialHandlerCallbackResponseHandler");
            case 17:
                return java.lang.String.valueOf("SocialHandlerErrorHandler");
            case 18:
                return java.lang.String.valueOf("SocialLoginCallbackResponseHandler");
            case 19:
                return fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse.createStatisticsSerializer();
            case 20:
                int i4 = fr.ixvator.features.login.LoginActivity.initMarker;
                // Same call pattern as case 3, but through f_2.f with a float zero.
                float lock2 = 0.0f;
                return androidx.compose.runtime.f_2.f(lock2);
            case 21:
                return fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitAdRequest.createOptionsSerializer();
            case 22:
                return fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitRequest.createAdsSerializer();
            case 23:
                return fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult.childSerializers();
            case 24:
                return fr.ixvator.domains.obvenex.models.lorbenix.Variations.attributesSerializer();
            case 25:
                return fr.ixvator.domains.obvenex.models.lorbenix.Variations.imagesSerializer();
            case 26:
                Boolean lock3 = false;
                return androidx.compose.runtime.f_2.j(lock3);
            case 27:
                Object lock4 = null;
                return androidx.compose.runtime.f_2.j(lock4);
            case 28:
                return fr.ixvator.repositories.galvero.entities.ContactEventQuery.serializer();
            // Reached by 29 and by any value outside 0 to 28, returning the ContactEventQuery.Type
            // serializer.
            default:
                return fr.ixvator.repositories.galvero.entities.ContactEventQuery.Type.serializer();
        }
    }
}
