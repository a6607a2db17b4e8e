/*
 * Binds the three text views of the bottom_sheet_booking_contact layout to typed fields, so
 * callers reach them without repeated lookups. Both inflate methods build the view hierarchy and
 * hand it to bind. bind looks up each view by ID and fails at once if any is absent, and getRoot
 * then returns the LinearLayout root.
 */
package fr.ixvator.features.bririvex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.bririvex.R;

/**
 * View binding for the layout bottom_sheet_booking_contact.
 */
public final class BottomSheetBookingContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bookingContactMessage;

    @NonNull
    public final TextView bookingContactPhone;

    @NonNull
    public final TextView bookingContactSMS;

    private BottomSheetBookingContactBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bookingContactMessage, @NonNull TextView bookingContactPhone,
            @NonNull TextView bookingContactSMS) {
        this.rootView = rootView;
        this.bookingContactMessage = bookingContactMessage;
        this.bookingContactPhone = bookingContactPhone;
        this.bookingContactSMS = bookingContactSMS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetBookingContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the inflated root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBookingContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterwards, so
        // bind always receives the layout's own root rather than the parent. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.bottom_sheet_booking_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetBookingContactBinding bind(@NonNull View rootView) {

        // id always holds the ID of the lookup under way, so when a lookup fails and the labeled
        // block is left, id names the view that was missing.
        int id;
        missingId: {
            id = R.id.bookingContactMessage;
            TextView bookingContactMessage = rootView.findViewById(id);
            if (bookingContactMessage == null) {
                break missingId;
            }

            id = R.id.bookingContactPhone;
            TextView bookingContactPhone = rootView.findViewById(id);
            if (bookingContactPhone == null) {
                break missingId;
            }

            id = R.id.bookingContactSMS;
            TextView bookingContactSMS = rootView.findViewById(id);
            if (bookingContactSMS == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root view type
            // throws a ClassCastException here.
            return new BottomSheetBookingContactBinding((LinearLayout) rootView,
                    bookingContactMessage, bookingContactPhone, bookingContactSMS);
        }
        // Reached only through a break. Using the resource name, for example that of
        // bookingContactPhone, makes the exception say which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
