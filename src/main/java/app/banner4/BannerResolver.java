/*
 * Lets a BannerResolver fetch a feature with EmptyMap.INSTANCE as its parameters. resolve casts
 * the resolver to HoustonFeatureReader, so any other implementation fails with ClassCastException.
 */
package app.banner4;

import app.collections.EmptyMap;
import kotlin.coroutines.Continuation;
import app.search.SearchContext;

public interface BannerResolver {
    static Object resolve(BannerResolver bannerResolver, SearchContext searchContext, Continuation continuation) {
        return ((HoustonFeatureReader) bannerResolver).fetchFeature(searchContext, EmptyMap.INSTANCE, continuation);
    }
}
