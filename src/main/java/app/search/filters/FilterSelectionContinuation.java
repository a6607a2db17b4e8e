/*
 * Keeps key, kind, features, the last resumed value and a step label between resumptions.
 * invokeSuspend records the value, flags the label and re-enters owner.getCategoryFeatures with
 * null arguments and this object.
 */
package app.search.filters;

import abusereport.form.AbuseReportRoute;

import app.continuation.BaseContinuation;

import java.util.List;

// Saved state of FilterFeaturesResolver.getCategoryFeatures across suspension points.
public final class FilterSelectionContinuation extends BaseContinuation {
    public String key;
    public AbuseReportRoute kind;
    public List features;
    public Object result;
    public int label;
    public final FilterFeaturesResolver owner;

    public FilterSelectionContinuation(FilterFeaturesResolver owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so a label of 1 becomes -2147483647 while the low 31 bits
        // keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCategoryFeatures(null, null, null, this);
    }
}
