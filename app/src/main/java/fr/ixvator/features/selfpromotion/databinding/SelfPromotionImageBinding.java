/*
 * Binds the views of the self_promotion_image layout, which is inflated straight into a
 * caller-supplied parent instead of under a root of its own. inflate adds the layout's views to
 * parent and then hands parent to bind, so the binding's root is that parent container. bind looks
 * up the single WrapContentDraweeView by id and throws a NullPointerException naming the resource
 * when it is absent.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selfpromotion.R;
import fr.ixvator.libraries.fresco.WrapContentDraweeView;

@SuppressWarnings("PMD")
public final class SelfPromotionImageBinding implements ViewBinding {
    /**
     * The view passed to bind; when built through inflate this is the caller's parent container,
     * not a view made by the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final WrapContentDraweeView selfPromotionImage;

    private SelfPromotionImageBinding(@NonNull View rootView,
            @NonNull WrapContentDraweeView selfPromotionImage) {
        this.rootView = rootView;
        this.selfPromotionImage = selfPromotionImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfPromotionImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the argument name, because the layout's views must be added into an
        // existing container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, which is why parent, not
        // the returned view, is passed to bind.
        inflater.inflate(R.layout.self_promotion_image, parent);
        return bind(parent);
    }

    @NonNull
    public static SelfPromotionImageBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // A failed lookup breaks out to the error path below, with id still holding the id that
        // was not found.
        missingId: {
            id = R.id.selfPromotionImage;
            WrapContentDraweeView selfPromotionImage = ViewBindings.findChildViewById(rootView, id);
            if (selfPromotionImage == null) {
                break missingId;
            }

            return new SelfPromotionImageBinding(rootView, selfPromotionImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
