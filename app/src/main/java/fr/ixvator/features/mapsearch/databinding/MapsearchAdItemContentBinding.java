/*
 * Binds the views of a map search ad item's content, which is inflated straight into a
 * caller-supplied container rather than into a detached tree. inflate requires a parent, attaches
 * the layout's views to it and then runs bind on that parent, so the container itself becomes the
 * binding's root. bind looks up fourteen required views in a fixed order and throws, naming the
 * first missing id, if any is absent.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.mapsearch.R;

/**
 * A view binding class for the content of a map search ad item
 */
public final class MapsearchAdItemContentBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, because the root is whatever container the content was
     * inflated into, not a type fixed by the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final ImageView bookmark;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout cardContent;

    /**
     * A ConstraintLayout Group helper, located by id like the other views, so it must carry this
     * id in the layout for bind to pass.
     */
    @NonNull
    public final Group cardInnerContent;

    @NonNull
    public final TextView featured;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final TextView price;

    @NonNull
    public final Group rating;

    @NonNull
    public final ImageView ratingIcon;

    @NonNull
    public final TextView ratingLabel;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView urgent;

    private MapsearchAdItemContentBinding(@NonNull View rootView, @NonNull BadgeView badge,
                                          @NonNull ImageView bookmark, @NonNull MaterialCardView card, @NonNull ConstraintLayout cardContent,
                                          @NonNull Group cardInnerContent, @NonNull TextView featured, @NonNull SimpleDraweeView image,
                                          @NonNull TextView price, @NonNull Group rating, @NonNull ImageView ratingIcon,
                                          @NonNull TextView ratingLabel, @NonNull TextView subtitle, @NonNull TextView title,
                                          @NonNull TextView urgent) {
        this.rootView = rootView;
        this.badge = badge;
        this.bookmark = bookmark;
        this.card = card;
        this.cardContent = cardContent;
        this.cardInnerContent = cardInnerContent;
        this.featured = featured;
        this.image = image;
        this.price = price;
        this.rating = rating;
        this.ratingIcon = ratingIcon;
        this.ratingLabel = ratingLabel;
        this.subtitle = subtitle;
        this.title = title;
        this.urgent = urgent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No overload without a parent exists, because the content is attached as it is inflated. The
     * explicit null check enforces that at runtime beyond the annotation.
     */
    @NonNull
    public static MapsearchAdItemContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent immediately and returns it, so the content's
        // views are part of parent's tree before bind searches it.
        inflater.inflate(R.layout.mapsearch_ad_item_content, parent);
        // Binding the parent rather than an inflated root makes parent the view that getRoot
        // returns.
        return bind(parent);
    }

    @NonNull
    public static MapsearchAdItemContentBinding bind(@NonNull View rootView) {
        // Records the id under lookup, so the code after the labeled block can name the view whose
        // lookup broke out.
        int id;
        // Lookups run in the listed order and stop at the first absent view, so with both badge
        // and urgent missing, only badge is reported.
        missingId: {
            id = R.id.badge;
            BadgeView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.bookmark;
            ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
            if (bookmark == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cardContent;
            ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.card_inner_content;
            Group cardInnerContent = ViewBindings.findChildViewById(rootView, id);
            if (cardInnerContent == null) {
                break missingId;
            }

            id = R.id.featured;
            TextView featured = ViewBindings.findChildViewById(rootView, id);
            if (featured == null) {
                break missingId;
            }

            id = R.id.image;
            SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.rating;
            Group rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.ratingIcon;
            ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ratingIcon == null) {
                break missingId;
            }

            id = R.id.ratingLabel;
            TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ratingLabel == null) {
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

            id = R.id.urgent;
            TextView urgent = ViewBindings.findChildViewById(rootView, id);
            if (urgent == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view, so every field of the
            // binding is non-null.
            return new MapsearchAdItemContentBinding(rootView, badge, bookmark, card, cardContent,
                    cardInnerContent, featured, image, price, rating, ratingIcon, ratingLabel,
                    subtitle, title, urgent);
        }
        // getResourceName renders the id as package:type/entry, so a missing price view gives a
        // message ending in id/price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
