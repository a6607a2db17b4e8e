/*
 * A Function0 whose classId chooses one of 30 results. Ids 0 and 1 always throw. Id 2 returns a
 * new UiCallbackLambda. Ids 3 and 4 read boolean properties from FeatureSetting.store. Id 24
 * creates an executor, and id 25 builds a value from a JSON media type string. The remaining ids
 * return serializers for search, reference and placeholder entities.
 */
package app.zalvavo.ui;

import app.booking.compose.UiCallbackLambda;
import app.featureflags.FeatureSetting;
import app.featureflags.FilterMarketingTrackingEventsToFirebaseFlag;
import app.featureflags.ForwardTrackingEventsToFirebase;
import app.featurestore.FeatureStore;
import com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderResponse;
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest;
import com.fenlelia.features.zalvavo.model.AdData;
import com.fenlelia.features.zalvavo.model.LocationKey;
import fr.ixvator.core.references.City;
import fr.ixvator.core.references.Region;
import fr.ixvator.core.search.Category;
import fr.ixvator.core.search.CategoryFilters;
import fr.ixvator.core.search.Filters;
import fr.ixvator.core.search.KeywordFilter;
import fr.ixvator.core.search.Location;
import fr.ixvator.core.search.LocationFilter;
import fr.ixvator.core.search.SearchRequest;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class SparkProvider implements Function0 {
    /**
     * Fixed at construction; invoke switches on it each time it is called.
     */
    public final int classId;

    public SparkProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 have their own branch; any other value, including negatives, falls to the
        // default branch.
        switch (this.classId) {
            case 0:
                // Used as a fallback provider: calling it signals that no SparkExceptionHandler
                // was supplied.
                throw new IllegalStateException("SparkExceptionHandler not provided");
            case 1:
                throw new IllegalStateException("SparkFeatureFlag not provided");
            case 2:
                // A new UiCallbackLambda with id 9 is made on every call.
                return new UiCallbackLambda(9);
            case 3:
                FeatureStore featureStore = FeatureSetting.store;
                ForwardTrackingEventsToFirebase forwardTrackingEventsToFirebase = ForwardTrackingEventsToFirebase.instance;
                // The property is read from the shared FeatureSetting.store each time, so the
                // result follows the store's current value.
                Object property = FeatureSetting.store.getProperty(forwardTrackingEventsToFirebase);
                // getClass throws NullPointerException on a null property before the Boolean cast;
                // a value that is not a Boolean fails at the cast.
                property.getClass();
                return (Boolean) property;
            case 4:
                FeatureStore featureStore2 = FeatureSetting.store;
                FilterMarketingTrackingEventsToFirebaseFlag filterMarketingTrackingEventsToFirebaseFlag = FilterMarketingTrackingEventsToFirebaseFlag.INSTANCE;
                Object property2 = FeatureSetting.store.getProperty(filterMarketingTrackingEventsToFirebaseFlag);
                // Same null check as case 3, applied to the marketing-filter property.
                property2.getClass();
                return (Boolean) property2;
            case 5:
                // Cases 5 to 23 each return the serializer from the named companion accessor; the
                // case number picks the accessor.
                return City.childSerializer();
            case 6:
                return Region.childSerializer();
            case 7:
                return AdData.childSerializers();
            case 8:
                return LocationKey.serializer();
            case 9:
                return Category.firstChildSerializer();
            case 10:
                return Category.secondChildSerializer();
            case 11:
                return CategoryFilters.rangeItemsSerializer();
            case 12:
                return CategoryFilters.enumItemsSerializer();
            case 13:
                return Filters.ownersSerializer();
            case 14:
                return Filters.rangeItemsSerializer();
            case 15:
                return Filters.enumItemsSerializer();
            case 16:
                return KeywordFilter.childSerializer();
            case 17:
                return Location.childSerializer();
            case 18:
                return LocationFilter.childSerializer();
            case 19:
                return SearchRequest.secondChildSerializer();
            case 20:
                return SearchRequest.fifthChildSerializer();
            case 21:
                return SearchRequest.firstChildSerializer();
            case 22:
                return SearchRequest.fourthChildSerializer();
            case 23:
                return SearchRequest.thirdChildSerializer();
            case 24:
                // A new single-thread scheduled executor is created on every invoke. Nothing here
                // keeps a reference to it, so the caller holds the only one.
                return Executors.newSingleThreadScheduledExecutor();
            case 25:
                Regex mediaTypePattern = ug0.A_2.e;
                // The result comes from oL.s_2.t, called with the literal JSON content type
                // including its UTF-8 charset.
                return oL.s_2.t("application/json; charset=UTF-8");
            case 26:
                return ActivePlaceHolderResponse.childSerializer();
            case 27:
                return ActivePlaceHolderResponse.ActivePlaceHolder.childSerializer();
            case 28:
                // Fully qualified because another LocationKey, from the features model package, is
                // already imported for case 8.
                return com.fenlelia.domains.zalvavo.entities.LocationKey.serializer();
            default:
                // Also reached by any id outside 0 to 28.
                return PlaceHolderConfigRequest.childSerializers();
        }
    }
}
