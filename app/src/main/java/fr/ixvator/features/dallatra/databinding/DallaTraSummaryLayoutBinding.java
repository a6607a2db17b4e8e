/*
 * Binds the account_part_creation_summary_layout resource, exposing three title and description
 * TextViews, the phoneNumberVerifiedTextView label, three ImageViews and a BrikkeButton named
 * continueButton. The inflate overloads create a ConstraintLayout tree and hand it to bind. All
 * eight children are required: bind looks each one up by id inside a labelled block and, at the
 * first null, leaves the block and throws with that id's resource name. The class name differs
 * from the layout name, so the layout must be found by account_part_creation_summary_layout rather
 * than by the class name.
 */
package fr.ixvator.features.dallatra.databinding;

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
import fr.ixvator.features.dallatra.R;

/**
 * A view binding class for the layout 'account_part_creation_summary_layout'.
 */
public final class DallaTraSummaryLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountCreatedDescription;

    @NonNull
    public final TextView accountCreatedHereIsTitle;

    @NonNull
    public final TextView accountCreatedTitle;

    @NonNull
    public final BrikkeButton continueButton;

    @NonNull
    public final ImageView iconVerifiedEmail;

    @NonNull
    public final ImageView iconVerifiedPhoneNumber;

    @NonNull
    public final TextView phoneNumberVerifiedTextView;

    @NonNull
    public final ImageView summaryImage;

    private DallaTraSummaryLayoutBinding(@NonNull
    ConstraintLayout rootView, @NonNull
    TextView accountCreatedDescription, @NonNull
    TextView accountCreatedHereIsTitle, @NonNull
    TextView accountCreatedTitle, @NonNull
    BrikkeButton continueButton, @NonNull
    ImageView iconVerifiedEmail, @NonNull
    ImageView iconVerifiedPhoneNumber, @NonNull
    TextView phoneNumberVerifiedTextView, @NonNull
    ImageView summaryImage) {
        this.rootView = rootView;
        this.accountCreatedDescription = accountCreatedDescription;
        this.accountCreatedHereIsTitle = accountCreatedHereIsTitle;
        this.accountCreatedTitle = accountCreatedTitle;
        this.continueButton = continueButton;
        this.iconVerifiedEmail = iconVerifiedEmail;
        this.iconVerifiedPhoneNumber = iconVerifiedPhoneNumber;
        this.phoneNumberVerifiedTextView = phoneNumberVerifiedTextView;
        this.summaryImage = summaryImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DallaTraSummaryLayoutBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Produces a detached tree. The caller must attach getRoot itself, for example by passing
        // it to setContentView or returning it from onCreateView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DallaTraSummaryLayoutBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout parameters match
        // that parent while bind still receives the root itself.
        View root = inflater.inflate(R.layout.account_part_creation_summary_layout, parent, false);
        if (attachToParent) {
            // This path dereferences parent, so a true attachToParent with a null parent throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DallaTraSummaryLayoutBinding bind(@NonNull
    View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId: {
            // The first lookup that returns null determines the reported id, and the remaining
            // lookups are skipped.
            id = R.id.accountCreatedDescription;
            TextView accountCreatedDescription = ViewBindings.findChildViewById(rootView, id);
            if (accountCreatedDescription == null) {
                break missingId;
            }
            id = R.id.accountCreatedHereIsTitle;
            TextView accountCreatedHereIsTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountCreatedHereIsTitle == null) {
                break missingId;
            }
            id = R.id.accountCreatedTitle;
            TextView accountCreatedTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountCreatedTitle == null) {
                break missingId;
            }
            id = R.id.continueButton;
            BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.iconVerifiedEmail;
            // The two verification icons and the phone label are plain required views here;
            // nothing in this binding shows or hides them.
            ImageView iconVerifiedEmail = ViewBindings.findChildViewById(rootView, id);
            if (iconVerifiedEmail == null) {
                break missingId;
            }
            id = R.id.iconVerifiedPhoneNumber;
            ImageView iconVerifiedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (iconVerifiedPhoneNumber == null) {
                break missingId;
            }
            id = R.id.phoneNumberVerifiedTextView;
            TextView phoneNumberVerifiedTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberVerifiedTextView == null) {
                break missingId;
            }
            id = R.id.summaryImage;
            ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
            if (summaryImage == null) {
                break missingId;
            }
            // Every view passed here has passed a null check, which is what lets each field be
            // declared NonNull.
            return new DallaTraSummaryLayoutBinding((ConstraintLayout) rootView, accountCreatedDescription, accountCreatedHereIsTitle, accountCreatedTitle, continueButton, iconVerifiedEmail, iconVerifiedPhoneNumber, phoneNumberVerifiedTextView, summaryImage);
        }
        // For example, a layout without summaryImage reaches this line with id equal to
        // R.id.summaryImage after seven successful lookups. getResourceName turns that id into a
        // package:id/summaryImage name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
