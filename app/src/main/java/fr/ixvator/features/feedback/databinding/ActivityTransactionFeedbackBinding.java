/*
 * Inflates or binds the transaction feedback screen layout and exposes its ScrollView root and ten
 * child views as typed final fields. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find. A missing child
 * turns into a NullPointerException naming that view's resource, so a layout that drops or renames
 * an ID fails as soon as it is bound rather than later at first use. The constructor only stores
 * the references, so bind is where non-null views are checked.
 */
package fr.ixvator.features.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.feedback.R;

public final class ActivityTransactionFeedbackBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final View bottomBanner;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ImageView profileAvatar;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View topBanner;

    @NonNull
    public final FrameLayout trustFeedbackInputContainer;

    public ActivityTransactionFeedbackBinding(@NonNull ScrollView rootView, @NonNull View bottomBanner,
            @NonNull TextView descriptionTextView, @NonNull ErrorView errorView,
            @NonNull Guideline leftGuideline, @NonNull TextView nameTextView,
            @NonNull ImageView profileAvatar, @NonNull Guideline rightGuideline,
            @NonNull Toolbar toolbar, @NonNull View topBanner,
            @NonNull FrameLayout trustFeedbackInputContainer) {
        // No checks are made here, so callers other than bind must pass views already known to be
        // present.
        this.rootView = rootView;
        this.bottomBanner = bottomBanner;
        this.descriptionTextView = descriptionTextView;
        this.errorView = errorView;
        this.leftGuideline = leftGuideline;
        this.nameTextView = nameTextView;
        this.profileAvatar = profileAvatar;
        this.rightGuideline = rightGuideline;
        this.toolbar = toolbar;
        this.topBanner = topBanner;
        this.trustFeedbackInputContainer = trustFeedbackInputContainer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransactionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout params are not resolved against any container, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params, while attaching is
        // done separately below, so attachToParent true requires a non-null parent because addView
        // is called on it directly.
        View root = inflater.inflate(R.layout.activity_transaction_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionFeedbackBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break the code below the block
        // knows which view was missing.
        int id;
        // Each break jumps out of this labeled block past the return to the throw, so the
        // constructor is reached only when all ten views were found.
        missingId: {
            id = R.id.bottomBanner;
            // Only views inside rootView are searched, and the first null result ends the lookup,
            // so if both errorView and toolbar were missing only errorView would be reported.
            View bottomBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomBanner == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.errorView;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.profileAvatar;
            ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatar == null) {
                break missingId;
            }

            id = R.id.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topBanner;
            View topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.trustFeedbackInputContainer;
            FrameLayout trustFeedbackInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (trustFeedbackInputContainer == null) {
                break missingId;
            }

            // rootView must itself be a ScrollView, otherwise this cast throws ClassCastException
            // even though every child was found.
            return new ActivityTransactionFeedbackBinding((ScrollView) rootView, bottomBanner,
                    descriptionTextView, errorView, leftGuideline, nameTextView, profileAvatar,
                    rightGuideline, toolbar, topBanner, trustFeedbackInputContainer);
        }
        // getResourceName gives the full package:type/entry form, so a missing toolbar gives the
        // message "Missing required view with ID: " followed by a name ending in :id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
