/*
 * Wraps the children of a select-style field layout in final fields so callers can reach them
 * without repeated lookups. inflate adds the layout's content straight into a given parent and
 * passes that parent to bind, so the parent becomes the root. bind finds each child by id in a
 * fixed order. It either returns a complete binding or throws naming the first id it could not
 * find.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldSelectBinding implements ViewBinding {
    /**
     * Whatever view was passed to bind; after inflate this is the caller's parent, not a freshly
     * created view.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView textField;

    @NonNull
    public final View underline;

    public DalroTixDepositFieldSelectBinding(@NonNull View rootView,
                                                 @NonNull ImageView chevron,
                                                 @NonNull ImageButton helpButton,
                                                 @NonNull TextView info,
                                                 @NonNull TextView label,
                                                 @NonNull TextView textField,
                                                 @NonNull View underline) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.helpButton = helpButton;
        this.info = info;
        this.label = label;
        this.textField = textField;
        this.underline = underline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DalroTixDepositFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with a short message before the inflater or bind uses it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument call attaches the inflated views to parent; its return value is ignored
        // because bind searches parent for them.
        inflater.inflate(R.layout.ad_management_deposit_field_select, parent);
        return bind(parent);
    }

    @NonNull
    public static DalroTixDepositFieldSelectBinding bind(@NonNull View rootView) {
        // Any missing child view ends up at the throw below with its id
        int id;
        // A null lookup breaks out of this block with id still holding the id just tried, so only
        // the first missing view is reported: if info and label are both absent, the message names
        // info.
        missingId: {
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.helpButton;
            ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.textField;
            TextView textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }

            id = R.id.underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }

            return new DalroTixDepositFieldSelectBinding(rootView, chevron, helpButton, info,
                    label, textField, underline);
        }
        // Turning the id into its resource name, for example one ending in id/helpButton, makes
        // the message identify the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
