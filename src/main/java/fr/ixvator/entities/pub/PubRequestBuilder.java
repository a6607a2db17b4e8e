/*
 * A fluent builder: each setter forwards to one PubRequest created in the constructor and returns
 * this, so calls can be chained before build.
 */
package fr.ixvator.entities.pub;

import fr.ixvator.entities.Category;
import fr.ixvator.entities.search.SearchCriteria;

public class PubRequestBuilder {

    /**
     * A single instance is shared by every setter call and by build.
     */
    private PubRequest mPubRequest;


    public PubRequestBuilder() {
        mPubRequest = new PubRequest();
    }


    public PubRequestBuilder setPubPosition(PubPosition pubPosition) {
        mPubRequest.setPubPosition(pubPosition);
        return this;
    }


    public PubRequestBuilder setSearchCriteria(SearchCriteria searchCriteria) {
        mPubRequest.setSearchCriteria(searchCriteria);
        return this;
    }


    public PubRequestBuilder setIndex(int index) {
        mPubRequest.setIndex(index);
        return this;
    }


    public PubRequestBuilder setPubType(String pubType) {
        mPubRequest.setPubType(pubType);
        return this;
    }


    public PubRequestBuilder setTablet(boolean tablet) {
        mPubRequest.setTablet(tablet);
        return this;
    }


    public PubRequestBuilder setCategory(Category category) {
        mPubRequest.setCategory(category);
        return this;
    }


    /**
     * Returns the same object each time rather than a copy, so setter calls made after build still
     * change the returned request.
     */
    public PubRequest build() {
        return mPubRequest;
    }
}
