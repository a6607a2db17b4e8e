/*
 * Suspension frame for DeepLinkParser.parseCategoryKeywordLocation. Between suspensions it holds
 * the Uri, a RenveLioRepository, two strings and two SearchRequestModel values, so work started
 * before a suspension can continue afterwards.
 */
package app.deeplink2;

import android.net.Uri;

import app.ads12.RenveLioRepository;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeepLinkSearchContinuationY extends ContinuationImpl {
    public Uri uri;
    public RenveLioRepository repository;
    public String text;
    public String secondText;
    public SearchRequestModel request;
    public SearchRequestModel secondRequest;
    public Object result;
    public int label;
    public final DeepLinkParser parser;

    public DeepLinkSearchContinuationY(DeepLinkParser deepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = deepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so parseCategoryKeywordLocation reuses this frame. Its
        // three arguments are passed as null because state is read from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseCategoryKeywordLocation(null, null, null, this);
    }
}
