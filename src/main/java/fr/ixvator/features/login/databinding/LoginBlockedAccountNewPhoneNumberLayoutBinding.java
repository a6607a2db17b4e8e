/*
 * Inflates the layout for entering a new phone number on a blocked account. It exposes a phone
 * number input, a save button and three texts (body, explanation, title). Both inflate overloads
 * end in bind, which finds each view by id under the root. bind either returns a binding built by
 * the private constructor or throws a NullPointerException naming the first missing view.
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
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls. A
 * binding therefore never holds a null view.
 */
public final class LoginBlockedAccountNewPhoneNumberLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView explanation;

    /**
     * The field is typed as the project's international phone number input class. The view found
     * under this id must be of that class or a subclass, or the lookup's cast fails.
     */
    @NonNull
    public final InternationalPhoneNumberInput input;

    @NonNull
    public final BrikkeButton save;

    @NonNull
    public final TextView title;

    private LoginBlockedAccountNewPhoneNumberLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
            @NonNull TextView explanation, @NonNull InternationalPhoneNumberInput input, @NonNull BrikkeButton save,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.explanation = explanation;
        this.input = input;
        this.save = save;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBlockedAccountNewPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and its layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBlockedAccountNewPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attachment stays off here and is
        // handled explicitly below.
        View root = inflater.inflate(R.layout.login_blocked_account_new_phone_number_layout, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBlockedAccountNewPhoneNumberLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The ids are checked in the order body, explanation, input, save, title. The block is
        // left at the first null, with id still naming that view.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.explanation;
            TextView explanation = ViewBindings.findChildViewById(rootView, id);
            if (explanation == null) {
                break missingId;
            }

            id = R.id.input;
            // The lookup returns null when nothing below the root has this id. A view of another
            // class triggers a ClassCastException at this assignment.
            InternationalPhoneNumberInput input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.save;
            BrikkeButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, after every
            // lookup has succeeded.
            return new LoginBlockedAccountNewPhoneNumberLayoutBinding((ConstraintLayout) rootView, body, explanation,
                    input, save, title);
        }
        // The numeric id becomes a readable resource name, for example one ending in
        // id/explanation, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
