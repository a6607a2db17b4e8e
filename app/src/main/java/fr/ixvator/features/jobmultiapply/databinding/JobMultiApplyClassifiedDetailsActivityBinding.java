/*
 * Holds typed references to the views of the job multi-apply ad details layout, so callers reach
 * them without repeated id lookups. inflate loads the layout, optionally attaches it to a parent,
 * and hands the root to bind. bind finds each required child by id and either builds the binding
 * or throws, naming the first missing view. All references are fixed at construction, so one
 * binding reflects exactly one inflated view tree.
 */
package fr.ixvator.features.jobmultiapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.jobmultiapply.R;
import fr.ixvator.features.adview.verticals.common.criteria.AdViewAdParamsRenderer;

/**
 * A view binding class for the ad details screen
 */
public final class JobMultiApplyClassifiedDetailsActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
     * type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView company;

    @NonNull
    public final AdViewAdParamsRenderer criteria;

    @NonNull
    public final TextView criteriaTitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionHeader;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only reached from bind after every lookup has succeeded, so each argument is non-null.
     */
    private JobMultiApplyClassifiedDetailsActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView address, @NonNull TextView company,
            @NonNull AdViewAdParamsRenderer criteria, @NonNull TextView criteriaTitle,
            @NonNull TextView date, @NonNull TextView description,
            @NonNull TextView descriptionHeader, @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.address = address;
        this.company = company;
        this.criteria = criteria;
        this.criteriaTitle = criteriaTitle;
        this.date = date;
        this.description = description;
        this.descriptionHeader = descriptionHeader;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobMultiApplyClassifiedDetailsActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobMultiApplyClassifiedDetailsActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only resolves layout params and
        // the add happens explicitly below. Passing attachToParent true with a null parent throws
        // a NullPointerException at addView.
        View root = inflater.inflate(R.layout.job_multi_apply_classified_details_activity, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobMultiApplyClassifiedDetailsActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break out of the labeled block it
        // still names the view that was missing.
        int id;
        // Lookups run in order and break out at the first missing view, so if both address and
        // title were absent, only address would be reported. Reaching the end of the block means
        // all nine views were found.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.company;
            TextView company = ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = R.id.criteria;
            AdViewAdParamsRenderer criteria = ViewBindings.findChildViewById(rootView, id);
            if (criteria == null) {
                break missingId;
            }

            id = R.id.criteriaTitle;
            TextView criteriaTitle = ViewBindings.findChildViewById(rootView, id);
            if (criteriaTitle == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.descriptionHeader;
            TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
            if (descriptionHeader == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new JobMultiApplyClassifiedDetailsActivityBinding((ConstraintLayout) rootView,
                    address, company, criteria, criteriaTitle, date, description,
                    descriptionHeader, title, toolbar);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing date
        // view yields a message ending in id/date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
