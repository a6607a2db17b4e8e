/*
 * Holds typed references to the account password fragment layout: a LinearLayout root, its app bar
 * and toolbar, two optional shadow views and the included form, which is wrapped in its own
 * AccountPasswordLayoutBinding. inflate builds the tree and passes it to bind. bind looks up each
 * child by id in a fixed order and stops at the first absent required view, so a binding object
 * exists only once every required view was found.
 */
package fr.ixvator.features.accountpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.accountpassword.R;

/**
 * A view binding class for the layout 'account_password_fragment'.
 */
public final class AccountPasswordFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout accountActivityAppBar;

    @NonNull
    public final AccountPasswordLayoutBinding content;

    /**
     * May be null, because bind stores whatever the lookup returns without checking it; the same
     * holds for rightShadow.
     */
    @Nullable
    public final View leftShadow;

    @Nullable
    public final View rightShadow;

    @NonNull
    public final Toolbar toolbar;

    private AccountPasswordFragmentBinding(@NonNull
    LinearLayout rootView, @NonNull
    AppBarLayout accountActivityAppBar, @NonNull
    AccountPasswordLayoutBinding content, @Nullable
    View leftShadow, @Nullable
    View rightShadow, @NonNull
    Toolbar toolbar) {
        this.rootView = rootView;
        this.accountActivityAppBar = accountActivityAppBar;
        this.content = content;
        this.leftShadow = leftShadow;
        this.rightShadow = rightShadow;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountPasswordFragmentBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPasswordFragmentBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that bind always receives the inflated root. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.account_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPasswordFragmentBinding bind(@NonNull
    View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.accountActivityAppBar;
            // Each required lookup that returns null leaves the labelled block with id still
            // holding that view's id, and all later lookups are skipped.
            AppBarLayout accountActivityAppBar = ViewBindings.findChildViewById(rootView, id);
            if (accountActivityAppBar == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The included form is bound through its own bind, which can throw for its own missing
            // views before this method reaches the toolbar check.
            AccountPasswordLayoutBinding binding_content = AccountPasswordLayoutBinding.bind(content);
            id = R.id.leftShadow;
            // The shadow lookups have no null check, so their absence never stops binding.
            View leftShadow = ViewBindings.findChildViewById(rootView, id);
            id = R.id.rightShadow;
            View rightShadow = ViewBindings.findChildViewById(rootView, id);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new AccountPasswordFragmentBinding((LinearLayout) rootView, accountActivityAppBar, binding_content, leftShadow, rightShadow, toolbar);
        }
        // Reached only through a break. The id becomes its full resource name, so a missing
        // toolbar gives a message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
