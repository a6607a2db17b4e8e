/*
 * Inflates the blocked-account layout and gives typed access to ten of its views plus the root.
 * Both inflate overloads end in bind. bind looks up each view by id under the root and passes them
 * to the private constructor. If any lookup fails, bind stops at that view and throws a
 * NullPointerException that names the missing resource. The fields are final and set once, so a
 * binding always refers to the views found in the hierarchy it was built from.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.login.R;

/**
 * Only bind calls the private constructor, so any instance that exists has all eleven references
 * non-null and taken from one inflated hierarchy.
 */
public final class LoginBlockedAccountLayoutBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, narrowed to ConstraintLayout. Callers read it
     * through getRoot rather than directly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView drawable;

    @NonNull
    public final BrikkeButton furtherAction;

    @NonNull
    public final TextView furtherActionDescription;

    @NonNull
    public final View furtherActionDescriptionBackground;

    @NonNull
    public final Space furtherActionDescriptionBackgroundBottomSpace;

    @NonNull
    public final Space furtherActionDescriptionBackgroundTopSpace;

    /**
     * This is a ConstraintLayout helper. Setting its visibility applies to every view it
     * references in the layout, so those views can be shown or hidden in one call.
     */
    @NonNull
    public final Group furtherActionDescriptionGroup;

    @NonNull
    public final ImageView furtherActionIconLock;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private LoginBlockedAccountLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView drawable,
            @NonNull BrikkeButton furtherAction, @NonNull TextView furtherActionDescription,
            @NonNull View furtherActionDescriptionBackground,
            @NonNull Space furtherActionDescriptionBackgroundBottomSpace,
            @NonNull Space furtherActionDescriptionBackgroundTopSpace, @NonNull Group furtherActionDescriptionGroup,
            @NonNull ImageView furtherActionIconLock, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.drawable = drawable;
        this.furtherAction = furtherAction;
        this.furtherActionDescription = furtherActionDescription;
        this.furtherActionDescriptionBackground = furtherActionDescriptionBackground;
        this.furtherActionDescriptionBackgroundBottomSpace = furtherActionDescriptionBackgroundBottomSpace;
        this.furtherActionDescriptionBackgroundTopSpace = furtherActionDescriptionBackgroundTopSpace;
        this.furtherActionDescriptionGroup = furtherActionDescriptionGroup;
        this.furtherActionIconLock = furtherActionIconLock;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBlockedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container, and
        // the view stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBlockedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params of the parent's type for the
        // root. Attachment is forced off here and done by addView below, so the root is added
        // exactly once.
        View root = inflater.inflate(R.layout.login_blocked_account_layout, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after any attaching. If a view is missing, the root has already been
        // added to the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static LoginBlockedAccountLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the id that was not
        // found. The checks run in a fixed order, drawable first and title last, so only the
        // earliest missing view is reported.
        missingId: {
            id = R.id.drawable;
            // The lookup searches the views below rootView and returns null when none has this id.
            // A view found with a different class fails the implicit cast with a
            // ClassCastException.
            ImageView drawable = ViewBindings.findChildViewById(rootView, id);
            if (drawable == null) {
                break missingId;
            }

            id = R.id.furtherAction;
            BrikkeButton furtherAction = ViewBindings.findChildViewById(rootView, id);
            if (furtherAction == null) {
                break missingId;
            }

            id = R.id.furtherActionDescription;
            TextView furtherActionDescription = ViewBindings.findChildViewById(rootView, id);
            if (furtherActionDescription == null) {
                break missingId;
            }

            id = R.id.furtherActionDescriptionBackground;
            View furtherActionDescriptionBackground = ViewBindings.findChildViewById(rootView, id);
            if (furtherActionDescriptionBackground == null) {
                break missingId;
            }

            id = R.id.furtherActionDescriptionBackgroundBottomSpace;
            Space furtherActionDescriptionBackgroundBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (furtherActionDescriptionBackgroundBottomSpace == null) {
                break missingId;
            }

            id = R.id.furtherActionDescriptionBackgroundTopSpace;
            Space furtherActionDescriptionBackgroundTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (furtherActionDescriptionBackgroundTopSpace == null) {
                break missingId;
            }

            id = R.id.furtherActionDescriptionGroup;
            Group furtherActionDescriptionGroup = ViewBindings.findChildViewById(rootView, id);
            if (furtherActionDescriptionGroup == null) {
                break missingId;
            }

            id = R.id.furtherActionIconLock;
            ImageView furtherActionIconLock = ViewBindings.findChildViewById(rootView, id);
            if (furtherActionIconLock == null) {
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

            // The layout's root must be a ConstraintLayout. Any other root type throws a
            // ClassCastException here, after every lookup has already succeeded.
            return new LoginBlockedAccountLayoutBinding((ConstraintLayout) rootView, drawable, furtherAction,
                    furtherActionDescription, furtherActionDescriptionBackground,
                    furtherActionDescriptionBackgroundBottomSpace, furtherActionDescriptionBackgroundTopSpace,
                    furtherActionDescriptionGroup, furtherActionIconLock, subtitle, title);
        }
        // This line is reached only through a break. getResourceName turns the int id into its
        // full package:type/entry name, so a missing title yields a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
