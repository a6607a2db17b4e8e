/*
 * Inflates the screen offering a blocked account the choice to activate two-factor authentication
 * now or later. It exposes a body text, a title and two buttons, later and validate. The inflate
 * overloads delegate to bind, which looks up the four views under the root. bind then builds the
 * binding or throws a NullPointerException naming the first missing one.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.login.R;

/**
 * Only bind can construct this, so any instance holds four non-null views from one inflated
 * hierarchy.
 */
public final class LoginBlockedAccountSuggestTwoFactorAuthActivationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final BrikkeButton later;

    @NonNull
    public final TextView title;

    @NonNull
    public final BrikkeButton validate;

    private LoginBlockedAccountSuggestTwoFactorAuthActivationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView body, @NonNull BrikkeButton later, @NonNull TextView title,
            @NonNull BrikkeButton validate) {
        this.rootView = rootView;
        this.body = body;
        this.later = later;
        this.title = title;
        this.validate = validate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBlockedAccountSuggestTwoFactorAuthActivationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not applied against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBlockedAccountSuggestTwoFactorAuthActivationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens in the check below, so the
        // root is not added twice.
        View root = inflater.inflate(R.layout.login_blocked_account_suggest_two_factor_auth_activation, parent,
                false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBlockedAccountSuggestTwoFactorAuthActivationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The lookup order is body, later, title, validate. If later and validate are both absent,
        // only later appears in the exception.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.later;
            BrikkeButton later = ViewBindings.findChildViewById(rootView, id);
            if (later == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.validate;
            BrikkeButton validate = ViewBindings.findChildViewById(rootView, id);
            if (validate == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown here.
            return new LoginBlockedAccountSuggestTwoFactorAuthActivationBinding((ConstraintLayout) rootView, body,
                    later, title, validate);
        }
        // getResourceName maps the stored int id to its entry name, so the exception names the
        // view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
