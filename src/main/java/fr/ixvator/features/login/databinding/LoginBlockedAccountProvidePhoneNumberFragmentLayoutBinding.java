/*
 * Inflates the screen asking a blocked account to provide a phone number. It exposes a phone
 * number input, a main button, a learn-more button and a title and subtitle for the suggestion.
 * Each inflate overload ends in bind, which resolves the five views by id under the root. bind
 * either hands them to the private constructor or throws a NullPointerException naming the first
 * view that was not found.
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
 * The constructor is private and called only from bind, so every reference here is non-null and
 * comes from one hierarchy.
 */
public final class LoginBlockedAccountProvidePhoneNumberFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both button and learnMore are BrikkeButton fields, found under separate ids, so they are
     * distinct views even though they share a type.
     */
    @NonNull
    public final BrikkeButton button;

    @NonNull
    public final InternationalPhoneNumberInput input;

    @NonNull
    public final BrikkeButton learnMore;

    @NonNull
    public final TextView phoneNumberSuggestionSubtitle;

    @NonNull
    public final TextView phoneNumberSuggestionTitle;

    private LoginBlockedAccountProvidePhoneNumberFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull BrikkeButton button, @NonNull InternationalPhoneNumberInput input,
            @NonNull BrikkeButton learnMore, @NonNull TextView phoneNumberSuggestionSubtitle,
            @NonNull TextView phoneNumberSuggestionTitle) {
        this.rootView = rootView;
        this.button = button;
        this.input = input;
        this.learnMore = learnMore;
        this.phoneNumberSuggestionSubtitle = phoneNumberSuggestionSubtitle;
        this.phoneNumberSuggestionTitle = phoneNumberSuggestionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBlockedAccountProvidePhoneNumberFragmentLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root detached, and its layout attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBlockedAccountProvidePhoneNumberFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root layout params of the parent's type. Attachment is kept
        // off here, so the addView below is the only place the root is added.
        View root = inflater.inflate(R.layout.login_blocked_account_provide_phone_number_fragment_layout, parent,
                false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups happen after attaching, so a missing view still leaves the root inside the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static LoginBlockedAccountProvidePhoneNumberFragmentLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order is button, input, learnMore, then the subtitle and title. When several are
        // absent, the block exits at the earliest one, and that is the only view named.
        missingId: {
            id = R.id.button;
            BrikkeButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.input;
            // A null result means no descendant has this id. A view that is not an
            // InternationalPhoneNumberInput fails the implicit cast with a ClassCastException.
            InternationalPhoneNumberInput input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.learnMore;
            BrikkeButton learnMore = ViewBindings.findChildViewById(rootView, id);
            if (learnMore == null) {
                break missingId;
            }

            id = R.id.phoneNumberSuggestionSubtitle;
            TextView phoneNumberSuggestionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberSuggestionSubtitle == null) {
                break missingId;
            }

            id = R.id.phoneNumberSuggestionTitle;
            TextView phoneNumberSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberSuggestionTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other type throws a ClassCastException here
            // rather than the missing-view error.
            return new LoginBlockedAccountProvidePhoneNumberFragmentLayoutBinding((ConstraintLayout) rootView, button,
                    input, learnMore, phoneNumberSuggestionSubtitle, phoneNumberSuggestionTitle);
        }
        // Reached only through a break. getResourceName resolves the int id to its
        // package:type/entry name, so a missing learnMore yields a message ending in id/learnMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
