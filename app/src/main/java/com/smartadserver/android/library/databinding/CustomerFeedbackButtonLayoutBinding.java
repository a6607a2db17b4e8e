/*
 * Holds typed references to the views of the customer_feedback_button_layout resource. Both
 * inflate overloads inflate that layout and pass its root to bind, which casts the root to
 * RelativeLayout, reuses it as the clickable area and finds the close image by ID. If the close
 * image is absent, bind throws a NullPointerException naming the missing resource, so the layout
 * must keep that child.
 */
package com.smartadserver.android.library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.smartadserver.android.library.R;

public final class CustomerFeedbackButtonLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout clickableArea;

    @NonNull
    public final ImageView closeImageView;

    private CustomerFeedbackButtonLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout clickableArea, @NonNull ImageView closeImageView) {
        this.rootView = rootView;
        this.clickableArea = clickableArea;
        this.closeImageView = closeImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerFeedbackButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerFeedbackButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards, so with attachToParent true the parent
        // must be non-null or addView fails.
        View root = inflater.inflate(R.layout.customer_feedback_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerFeedbackButtonLayoutBinding bind(@NonNull View rootView) {
        // The root view itself is the clickable area
        RelativeLayout clickableArea = (RelativeLayout) rootView;

        int id = R.id.close_image_view;
        ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
        if (closeImageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and clickableArea are the same object, so getRoot() returns the clickable area.
        return new CustomerFeedbackButtonLayoutBinding((RelativeLayout) rootView, clickableArea,
                closeImageView);
    }
}
