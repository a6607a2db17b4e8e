/*
 * Inflates the success screen shown after a phone number is provided for a blocked account. It
 * exposes a Lottie animation, a continue button, an info block (background, icon, text), a title
 * and a subtitle. Both inflate overloads funnel into bind, which finds each view by id beneath the
 * root. bind either builds the binding through the private constructor or throws a
 * NullPointerException naming the first view not found.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.login.R;

/**
 * Instances come only from bind, so all eight references are non-null and belong to the same
 * inflated tree.
 */
public final class LoginBlockedAccountProvidePhoneNumberFragmentSuccessLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a Lottie view. Binding does not start, stop or configure the animation; that is left
     * to whoever holds the binding.
     */
    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final BrikkeButton continueButton;

    /**
     * The field is typed as a plain View, so any view class in the layout with this id is
     * accepted.
     */
    @NonNull
    public final View infoBackground;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private LoginBlockedAccountProvidePhoneNumberFragmentSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animation, @NonNull BrikkeButton continueButton,
            @NonNull View infoBackground, @NonNull ImageView infoIcon, @NonNull TextView infoText,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.animation = animation;
        this.continueButton = continueButton;
        this.infoBackground = infoBackground;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBlockedAccountProvidePhoneNumberFragmentSuccessLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBlockedAccountProvidePhoneNumberFragmentSuccessLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the root's layout params. Attachment is forced off here so the
        // explicit addView below is the only way the root joins the parent.
        View root = inflater.inflate(R.layout.login_blocked_account_provide_phone_number_fragment_success_layout,
                parent, false);
        // Callers passing true must also pass a non-null parent, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after attaching. A missing view therefore raises its exception with the
        // root already inside the parent.
        return bind(root);
    }

    @NonNull
    public static LoginBlockedAccountProvidePhoneNumberFragmentSuccessLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Seven lookups run in a fixed order from animation to title. The first null exits the
        // block with id still set to that view's id, and the views after it are not checked.
        missingId: {
            id = R.id.animation;
            // A null result means no view below rootView has this id. A view of the wrong class
            // fails the implicit cast with a ClassCastException.
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.continueButton;
            BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.infoBackground;
            View infoBackground = ViewBindings.findChildViewById(rootView, id);
            if (infoBackground == null) {
                break missingId;
            }

            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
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

            // The root must be a ConstraintLayout. Another root type throws a ClassCastException
            // once every lookup has passed.
            return new LoginBlockedAccountProvidePhoneNumberFragmentSuccessLayoutBinding((ConstraintLayout) rootView,
                    animation, continueButton, infoBackground, infoIcon, infoText, subtitle, title);
        }
        // This line is reached only by a break. The id is turned into its full resource name so
        // the exception text identifies the view, for example one ending in id/infoIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
