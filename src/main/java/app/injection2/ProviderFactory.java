/*
 * Supplies values on demand through the no-argument Function0 interface, choosing one by the
 * caseIndex fixed at construction. Each invoke call switches on that index and returns one of
 * several things: a shared idle orders state, a count, a new list or discounts object, a Boolean,
 * a serializer from a request or response class, the result of f_2.j, null, a freshly built holder
 * or tracker, or the application Resources. Several branches first read a static field of another
 * class into a local, which makes sure that class is initialised before the value is returned.
 */
package app.injection2;

import kotlin.jvm.functions.Function0;
import app.compose.runtime.CompositionLocalKey;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.profile5.ProfileSection;
import reflect.KProperty;
import app.accountcreation.DallaTraViewModel;
import app.analytics.init.AnalyticsInitializer;
import app.datastore3.DataStoreHolder;
import ad.tracking2.ActivityTracker;
import app.userjourney.VerificationType;
import velvelix.VelveLixViewModel;
import navigation.CommentReportNavigator;
import locals.LocalKeys;
import com.fenlelia.features.welrera.ui.WelreRaActivity;
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel;
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationViewModel;
import fr.ixvator.location.LocationResponse;
import fr.ixvator.p2pcore.models.BundleSellerDiscounts;
import fr.ixvator.repositories.adoptions.pricing.v2.entity.request.AdOptionsRequest;
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest;
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsResponse;
import fr.ixvator.repositories.searchresults.models.SearchResponse;

public final class ProviderFactory implements Function0 {
    /**
     * Fixed for the life of the object; values 0 to 28 pick a specific branch, and any other
     * value, including negatives, falls to the Resources branch.
     */
    public final int caseIndex;

    public ProviderFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Reading this static field ensures ProOrdersComposeViewModel is initialised;
                // cases 0 and 1 both return the same Idle singleton.
                KProperty[] delegatedProperties = ProOrdersComposeViewModel.delegatedProperties;
                return ProOrdersComposeViewModel.OrdersState.Idle.INSTANCE;
            case 1:
                KProperty[] delegatedProperties2 = ProOrdersComposeViewModel.delegatedProperties;
                return ProOrdersComposeViewModel.OrdersState.Idle.INSTANCE;
            case 2:
                // Counts ProfileSection entries at call time and boxes the count, so four entries
                // give Integer 4.
                return Integer.valueOf(ProfileSection.getEntries().size());
            case 3:
                CommentReportNavigator commentReportNavigator = VerificationViewModel.navigator;
                // Builds a new three-element list on each call, in fixed order: IDENTITY, then
                // TAX_INCOME, then CAF_INCOME.
                return CollectionsKt.listOf(VerificationType.IDENTITY, VerificationType.TAX_INCOME, VerificationType.CAF_INCOME);
            case 4:
                KProperty[] delegatedProperties3 = VelveLixViewModel.delegatedProperties;
                // Creates a new discounts object on every call, with false and an empty list.
                return new BundleSellerDiscounts(false, EmptyList.INSTANCE);
            case 5:
                KProperty[] delegatedProperties4 = VelveLixViewModel.delegatedProperties;
                return Boolean.FALSE;
            case 6:
                // Cases 6 to 13 and 24 to 26 return serializers from the request, response and
                // location classes, fetched only when invoke runs.
                return EstimationProsRequest.originSerializer();
            case 7:
                return EstimationProsRequest.attributesSerializer();
            case 8:
                return EstimationProsResponse.createProsSerializer();
            case 9:
                return SearchResponse.apiAdsSerializer();
            case 10:
                return SearchResponse.shippableAdsSerializer();
            case 11:
                return SearchResponse.featuredAdsSerializer();
            case 12:
                return SearchResponse.widgetAdsSerializer();
            case 13:
                return SearchResponse.aggregationsSerializer();
            case 14:
                int stable = WelreRaActivity.stable;
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 15:
                CompositionLocalKey key = LocalKeys.key;
                // Returns null after the static read, so callers of case 15 must accept a null
                // result.
                return null;
            case 16:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 17:
                KProperty[] delegatedProperties5 = DallaTraViewModel.delegatedProperties;
                return Boolean.FALSE;
            case 18:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 19:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 20:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 21:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 22:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 23:
                // Case 23 is the only f_2.j branch that passes TRUE; cases 14, 16 and 18 to 22
                // pass FALSE.
                return androidx.compose.runtime.f_2.j(Boolean.TRUE);
            case 24:
                return LocationResponse.geometrySerializer();
            case 25:
                return AdOptionsRequest.adOptionRequestedAdsSerializer();
            case 26:
                return AdOptionsRequest.additionalMetadataSerializer();
            case 27:
                // Cases 27 and 28 construct a new instance on each call, so repeated invokes never
                // share one.
                return new DataStoreHolder();
            case 28:
                return new ActivityTracker();
            default:
                // Goes through the session tracker's required application to its Resources, and
                // this runs for every caseIndex not matched above.
                return AnalyticsInitializer.getSessionTracker().requireApplication().getResources();
        }
    }
}
