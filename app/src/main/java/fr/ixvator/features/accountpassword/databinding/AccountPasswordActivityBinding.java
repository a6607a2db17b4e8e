/*
 * Wraps the account password activity layout, whose root is a FrameLayout that also serves as the
 * accountPasswordContainer field, so both fields point to the same view. The inflate overloads
 * build the view tree from the layout resource and pass it to bind, which rejects a null root and
 * casts it.
 */
package fr.ixvator.features.accountpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.accountpassword.R;

/**
 * A view binding class for the layout 'account_password_activity'.
 */
public final class AccountPasswordActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout accountPasswordContainer;

    private AccountPasswordActivityBinding(@NonNull
    FrameLayout rootView, @NonNull
    FrameLayout accountPasswordContainer) {
        this.rootView = rootView;
        this.accountPasswordContainer = accountPasswordContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountPasswordActivityBinding inflate(@NonNull
    LayoutInflater inflater) {
        // With a null parent, the root's layout width and height attributes have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPasswordActivityBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built for it, and
        // attaching happens separately below. Because of that, a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.account_password_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPasswordActivityBinding bind(@NonNull
    View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the container, so a root that is not a FrameLayout fails here with a
        // ClassCastException.
        FrameLayout accountPasswordContainer = (FrameLayout) rootView;

        return new AccountPasswordActivityBinding((FrameLayout) rootView, accountPasswordContainer);
    }
}
