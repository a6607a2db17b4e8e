/*
 * Inflates the new-password layout for a blocked account and exposes its password field, save
 * button, texts and a fragment container. Both inflate overloads end in bind. bind resolves each
 * view by id, stops at the first absent one and throws a NullPointerException naming it. Otherwise
 * bind hands all five views and the root to the private constructor.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.login.R;

public final class LoginBlockedAccountNewPasswordLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding holds only the container view. This class attaches no fragment to it.
     */
    @NonNull
    public final FragmentContainerView listRulesFragmentView;

    @NonNull
    public final BrikkeTextField passwordTextField;

    @NonNull
    public final BrikkeButton save;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private LoginBlockedAccountNewPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView listRulesFragmentView, @NonNull BrikkeTextField passwordTextField,
            @NonNull BrikkeButton save, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.listRulesFragmentView = listRulesFragmentView;
        this.passwordTextField = passwordTextField;
        this.save = save;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBlockedAccountNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBlockedAccountNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attachment is left to the
        // check below, so the root is never added twice.
        View root = inflater.inflate(R.layout.login_blocked_account_new_password_layout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBlockedAccountNewPasswordLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order of lookups decides the report: if both listRulesFragmentView and save are
        // missing, only listRulesFragmentView is named, because the block exits at the first
        // failure.
        missingId: {
            id = R.id.listRulesFragmentView;
            // A null result means no view below the root carries this id. A view of another class
            // fails the cast to FragmentContainerView.
            FragmentContainerView listRulesFragmentView = ViewBindings.findChildViewById(rootView, id);
            if (listRulesFragmentView == null) {
                break missingId;
            }

            id = R.id.passwordTextField;
            BrikkeTextField passwordTextField = ViewBindings.findChildViewById(rootView, id);
            if (passwordTextField == null) {
                break missingId;
            }

            id = R.id.save;
            BrikkeButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Any other root throws a
            // ClassCastException instead of the missing-view error.
            return new LoginBlockedAccountNewPasswordLayoutBinding((ConstraintLayout) rootView,
                    listRulesFragmentView, passwordTextField, save, subtitle, title);
        }
        // The int id is converted to its resource name, so the message shows a readable entry name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
