/*
 * Gives direct access to the password change form: the currentPassword and newPassword fields, the
 * checkboxDeleteOtherSession checkbox, the disconnectOtherSessionsTxv label, the saveModification
 * button and a fragment container. inflate turns the layout resource into a ConstraintLayout tree
 * and passes it to bind, which requires all six views and fails on the first one it cannot find.
 * AccountPasswordFragmentBinding calls this bind on its included content view, so the same checks
 * run when the form sits inside the fragment layout.
 */
package fr.ixvator.features.accountpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.ui.views.materialviews.MaterialPasswordEditText;
import fr.ixvator.features.accountpassword.R;

/**
 * A view binding class for the layout 'account_password_layout'.
 */
public final class AccountPasswordLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView VerifyNewPasswordFragment;

    @NonNull
    public final CheckBox checkboxDeleteOtherSession;

    @NonNull
    public final MaterialPasswordEditText currentPassword;

    @NonNull
    public final TextView disconnectOtherSessionsTxv;

    @NonNull
    public final MaterialPasswordEditText newPassword;

    @NonNull
    public final BrikkeButton saveModification;

    private AccountPasswordLayoutBinding(@NonNull
    ConstraintLayout rootView, @NonNull
    FragmentContainerView VerifyNewPasswordFragment, @NonNull
    CheckBox checkboxDeleteOtherSession, @NonNull
    MaterialPasswordEditText currentPassword, @NonNull
    TextView disconnectOtherSessionsTxv, @NonNull
    MaterialPasswordEditText newPassword, @NonNull
    BrikkeButton saveModification) {
        this.rootView = rootView;
        this.VerifyNewPasswordFragment = VerifyNewPasswordFragment;
        this.checkboxDeleteOtherSession = checkboxDeleteOtherSession;
        this.currentPassword = currentPassword;
        this.disconnectOtherSessionsTxv = disconnectOtherSessionsTxv;
        this.newPassword = newPassword;
        this.saveModification = saveModification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountPasswordLayoutBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and its layout
        // parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPasswordLayoutBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters, and attaching is done by addView
        // below. A true attachToParent with a null parent therefore throws there before bind runs.
        View root = inflater.inflate(R.layout.account_password_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPasswordLayoutBinding bind(@NonNull
    View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId: {
            // Lookups run in a fixed order, and the first one that returns null decides which id
            // is reported.
            id = R.id.VerifyNewPasswordFragment;
            FragmentContainerView VerifyNewPasswordFragment = ViewBindings.findChildViewById(rootView, id);
            if (VerifyNewPasswordFragment == null) {
                break missingId;
            }
            id = R.id.checkboxDeleteOtherSession;
            CheckBox checkboxDeleteOtherSession = ViewBindings.findChildViewById(rootView, id);
            if (checkboxDeleteOtherSession == null) {
                break missingId;
            }
            id = R.id.currentPassword;
            // Both password fields share the MaterialPasswordEditText type and are told apart only
            // by id. Swapping the ids in the layout would swap the fields without any error.
            MaterialPasswordEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
            if (currentPassword == null) {
                break missingId;
            }
            id = R.id.disconnectOtherSessionsTxv;
            TextView disconnectOtherSessionsTxv = ViewBindings.findChildViewById(rootView, id);
            if (disconnectOtherSessionsTxv == null) {
                break missingId;
            }
            id = R.id.newPassword;
            MaterialPasswordEditText newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }
            id = R.id.saveModification;
            BrikkeButton saveModification = ViewBindings.findChildViewById(rootView, id);
            if (saveModification == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after every lookup has succeeded. A wrong
            // root type therefore shows up as a ClassCastException rather than a missing-id error.
            return new AccountPasswordLayoutBinding((ConstraintLayout) rootView, VerifyNewPasswordFragment, checkboxDeleteOtherSession, currentPassword, disconnectOtherSessionsTxv, newPassword, saveModification);
        }
        // Example: if the layout lacked newPassword, id would still hold R.id.newPassword here.
        // The message would name that id, and saveModification would never have been looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
