/*
 * Gives typed access to the views of the rating info layout, whose root is a ScrollView. Both
 * inflate overloads end in bind, which looks up the close icon, description, image, legal mentions
 * text and title by ID and throws if any is absent. The public fields then hold those views for as
 * long as the binding is kept.
 */
package fr.ixvator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.feedback.R;

public final class FragmentRatingInfoBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ratingInfoDialogCloseView;

    @NonNull
    public final TextView ratingInfoDialogDescription;

    @NonNull
    public final ImageView ratingInfoDialogImage;

    @NonNull
    public final TextView ratingInfoDialogLegalMentionsTextView;

    @NonNull
    public final TextView ratingInfoDialogTitle;

    /**
     * Only bind calls this, after every child lookup has succeeded, so each field it sets is
     * non-null.
     */
    private FragmentRatingInfoBinding(@NonNull ScrollView scrollView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = scrollView;
        this.ratingInfoDialogCloseView = imageView;
        this.ratingInfoDialogDescription = textView;
        this.ratingInfoDialogImage = imageView2;
        this.ratingInfoDialogLegalMentionsTextView = textView2;
        this.ratingInfoDialogTitle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRatingInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRatingInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, which bind needs. The parent, if given, is still used to build layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_rating_info, viewGroup, false);
        // Attaching is done by hand here. The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentRatingInfoBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a view is missing it still holds the ID
        // that failed, and the exception below can name it.
        int id = R.id.ratingInfoDialogCloseView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ratingInfoDialogDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.ratingInfoDialogImage;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.ratingInfoDialogLegalMentionsTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.ratingInfoDialogTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // The cast assumes the view passed in is the layout's ScrollView root.
                            // Passing any other view type throws ClassCastException.
                            return new FragmentRatingInfoBinding((ScrollView) view, imageView, textView, imageView2, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. For example, if the description is absent, the
        // message names ratingInfoDialogDescription and the later lookups are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
