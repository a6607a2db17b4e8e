/*
 * Gives typed access to the views of an error layout whose root is a ConstraintLayout holding an
 * action button, two text views and an image. The inflate methods build the view tree from the
 * layout resource, optionally add it to a parent, and pass the root to bind. bind looks up each
 * required child by id and either returns a holder with all five references or throws, naming the
 * first id it could not find.
 */
package fr.ixvator.features.contactform.databinding;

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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.contactform.R;

/**
 * View binding for contactform_too_many_request_error.xml.
 */
public final class ContactformTooManyRequestErrorBinding implements ViewBinding {
    /**
     * The same object bind received as its argument, cast to ConstraintLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BrikkeButton action;

    /**
     * description error message
     */
    @NonNull
    public final TextView content;

    /**
     * illustration image error
     */
    @NonNull
    public final ImageView image;

    /**
     * title error message
     */
    @NonNull
    public final TextView title;

    public ContactformTooManyRequestErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull BrikkeButton action, @NonNull TextView content, @NonNull ImageView image,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.content = content;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactformTooManyRequestErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays detached,
        // so the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactformTooManyRequestErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the layout root
        // rather than the parent and bind searches the right tree. Attaching with a null parent
        // fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.contactform_too_many_request_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactformTooManyRequestErrorBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, with action found and content absent, the message names the
            // content resource.
            id = R.id.action;
            BrikkeButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout
            // makes this cast throw ClassCastException.
            return new ContactformTooManyRequestErrorBinding((ConstraintLayout) rootView, action,
                    content, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
