/*
 * Gives typed, non-null handles to the views of the real_estate_tenant_profile_incentive layout so
 * that callers skip id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind can also be called on a tree that was inflated elsewhere. bind
 * resolves twelve child views in a fixed order and throws on the first one that is missing. Only
 * when all twelve are found does it call the private constructor, so a returned binding always has
 * every field set.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dralatra.R;

public final class DralaTraIncentiveBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to LinearLayout, so it only works
     * for a layout whose root element is one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomBarGradient;

    @NonNull
    public final BrikkeButton creationButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView tenantNoProfileCheck1;

    @NonNull
    public final ImageView tenantNoProfileCheck2;

    @NonNull
    public final ImageView tenantNoProfileCheck3;

    @NonNull
    public final TextView tenantNoProfileHowto;

    @NonNull
    public final TextView tenantNoProfileLegal;

    @NonNull
    public final TextView tenantNoProfileStep1;

    @NonNull
    public final TextView tenantNoProfileStep2;

    @NonNull
    public final TextView tenantNoProfileStep3;

    @NonNull
    public final TextView tenantNoProfileTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private DralaTraIncentiveBinding(@NonNull LinearLayout rootView,
        @NonNull View bottomBarGradient, @NonNull BrikkeButton creationButton,
        @NonNull ScrollView scrollView, @NonNull ImageView tenantNoProfileCheck1,
        @NonNull ImageView tenantNoProfileCheck2, @NonNull ImageView tenantNoProfileCheck3,
        @NonNull TextView tenantNoProfileHowto, @NonNull TextView tenantNoProfileLegal,
        @NonNull TextView tenantNoProfileStep1, @NonNull TextView tenantNoProfileStep2,
        @NonNull TextView tenantNoProfileStep3, @NonNull TextView tenantNoProfileTitle) {
        this.rootView = rootView;
        this.bottomBarGradient = bottomBarGradient;
        this.creationButton = creationButton;
        this.scrollView = scrollView;
        this.tenantNoProfileCheck1 = tenantNoProfileCheck1;
        this.tenantNoProfileCheck2 = tenantNoProfileCheck2;
        this.tenantNoProfileCheck3 = tenantNoProfileCheck3;
        this.tenantNoProfileHowto = tenantNoProfileHowto;
        this.tenantNoProfileLegal = tenantNoProfileLegal;
        this.tenantNoProfileStep1 = tenantNoProfileStep1;
        this.tenantNoProfileStep2 = tenantNoProfileStep2;
        this.tenantNoProfileStep3 = tenantNoProfileStep3;
        this.tenantNoProfileTitle = tenantNoProfileTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DralaTraIncentiveBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes produce no
        // LayoutParams until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DralaTraIncentiveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. The parent only supplies LayoutParams for
        // the root, and attaching is done by hand below. This way bind receives the inflated
        // layout itself rather than the parent.
        View root = inflater.inflate(R.layout.real_estate_tenant_profile_incentive, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DralaTraIncentiveBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so that, after a break, the error path can name
        // the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out of it, skipping the return and falling
        // through to the exception below.
        missingId: {
            id = R.id.bottomBarGradient;
            // findChildViewById returns null when no view with this id is found under rootView.
            View bottomBarGradient = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarGradient == null) {
                break missingId;
            }

            id = R.id.creationButton;
            // The result is cast to the declared type, so a view with this id that is not a
            // BrikkeButton throws ClassCastException instead of reaching the break.
            BrikkeButton creationButton = ViewBindings.findChildViewById(rootView, id);
            if (creationButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_check1;
            ImageView tenantNoProfileCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileCheck1 == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_check2;
            ImageView tenantNoProfileCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileCheck2 == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_check3;
            ImageView tenantNoProfileCheck3 = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileCheck3 == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_howto;
            TextView tenantNoProfileHowto = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileHowto == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_legal;
            TextView tenantNoProfileLegal = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileLegal == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_step1;
            TextView tenantNoProfileStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileStep1 == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_step2;
            TextView tenantNoProfileStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileStep2 == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_step3;
            TextView tenantNoProfileStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileStep3 == null) {
                break missingId;
            }

            id = R.id.tenant_no_profile_title;
            TextView tenantNoProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (tenantNoProfileTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new DralaTraIncentiveBinding((LinearLayout) rootView,
                    bottomBarGradient, creationButton, scrollView, tenantNoProfileCheck1,
                    tenantNoProfileCheck2, tenantNoProfileCheck3, tenantNoProfileHowto,
                    tenantNoProfileLegal, tenantNoProfileStep1, tenantNoProfileStep2,
                    tenantNoProfileStep3, tenantNoProfileTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // title yields a name ending in id/tenant_no_profile_title. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast instead of returning a partial binding, so no caller ever sees a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
