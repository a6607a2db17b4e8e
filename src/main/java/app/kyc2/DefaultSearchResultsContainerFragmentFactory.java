/*
 * Implements SearchResultsContainerFragmentFactory without declaring any members of its own.
 */
package app.kyc2;

import app.search2.SearchResultsContainerFragmentFactory;

public final class DefaultSearchResultsContainerFragmentFactory implements SearchResultsContainerFragmentFactory {
}
