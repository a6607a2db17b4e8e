/*
 * Ties the search screen's layout to typed view references, so callers don't look views up by id
 * themselves. Both inflate overloads pass through bind, which finds the three required children
 * and builds the binding. If a required view is absent, bind fails, so a layout edit that drops
 * one of those ids breaks at bind time.
 */
package fr.ixvator.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.search.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ComposeView loadingComposeView;

    /**
     * Not a separate child view: bind passes the root here too, so anything done through this
     * field also changes rootView.
     */
    @NonNull
    public final ConstraintLayout searchSuggestionsContainer;

    @NonNull
    public final ComposeView toolbarComposeView;

    public ActivitySearchBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout contentLayout,
        @NonNull ComposeView loadingComposeView,
        @NonNull ConstraintLayout searchSuggestionsContainer,
        @NonNull ComposeView toolbarComposeView
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.loadingComposeView = loadingComposeView;
        this.searchSuggestionsContainer = searchSuggestionsContainer;
        this.toolbarComposeView = toolbarComposeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return ActivitySearchBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the inflated layout itself rather than the parent.
        // Attaching, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // parent must be non-null whenever attachToParent is true, or this line throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return ActivitySearchBinding.bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so after a failed lookup id names the view that
        // was missing.
        int id;
        FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id = R.id.contentLayout);

        if (contentLayout != null) {
            ComposeView loadingComposeView = ViewBindings.findChildViewById(rootView, id = R.id.loadingComposeView);

            // The cast below needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            if (loadingComposeView != null) {
                // The root layout doubles as the search suggestions container
                ConstraintLayout root = (ConstraintLayout) rootView;
                ComposeView toolbarComposeView = ViewBindings.findChildViewById(rootView, id = R.id.toolbarComposeView);

                if (toolbarComposeView != null) {
                    return new ActivitySearchBinding(root, contentLayout, loadingComposeView, root, toolbarComposeView);
                }
            }
        }

        // Lookups stop at the first miss. For example, if contentLayout is found but
        // loadingComposeView is not, id holds R.id.loadingComposeView and the message ends with
        // that id's full resource name; toolbarComposeView is then never checked.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources()
                .getResourceName(id)
            )
        );
    }
}
