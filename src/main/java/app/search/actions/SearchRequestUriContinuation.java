/*
 * Frame for SearchUrlMapper.parseSearchUri that saves the Uri, a term String, two request models,
 * a CategoryRepository, a SavedSearchRepository, a segment Iterator and an int index across
 * suspension.
 */
package app.search.actions;

import android.net.Uri;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.Iterator;

import app.savedsearch5.SavedSearchRepository;

import app.category.repository.CategoryRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestUriContinuation extends ContinuationImpl {
    public CategoryRepository cityFacetUpdater;
    public SearchRequestModel previousRequest;
    public SearchRequestModel searchRequest;
    public SavedSearchRepository savedSearchRepository;
    public Uri uri;
    public Iterator urlSegments$iterator;
    public String urlTerm;
    public int index;
    public Object result;
    public int stateFlags;

    public SearchRequestUriContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Five nulls go in with the frame, so the fields above are the only parsing state this
        // frame hands back when the call resumes.
        return SearchUrlMapper.parseSearchUri(null, null, null, null, null, this);
    }
}
