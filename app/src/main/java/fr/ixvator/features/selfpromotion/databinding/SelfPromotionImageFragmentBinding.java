/*
 * Binds the self_promotion_image_fragment layout, whose root is itself the WrapContentDraweeView,
 * so the root and selfPromotionImage are the same object. The short inflate passes a null parent
 * and no attachment. The long one inflates against parent only for layout parameters, attaches by
 * hand when asked and then calls bind. bind does no child lookup; it only checks for null and
 * casts the root.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.selfpromotion.R;
import fr.ixvator.libraries.fresco.WrapContentDraweeView;

@SuppressWarnings("PMD")
public final class SelfPromotionImageFragmentBinding implements ViewBinding {
    @NonNull
    private final WrapContentDraweeView rootView;

    @NonNull
    public final WrapContentDraweeView selfPromotionImage;

    private SelfPromotionImageFragmentBinding(@NonNull WrapContentDraweeView rootView,
            @NonNull WrapContentDraweeView selfPromotionImage) {
        this.rootView = rootView;
        this.selfPromotionImage = selfPromotionImage;
    }

    @Override
    @NonNull
    public WrapContentDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfPromotionImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfPromotionImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent only supplies layout parameters; when
        // attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.self_promotion_image_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfPromotionImageFragmentBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below and yield a binding whose
        // @NonNull fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException.
        WrapContentDraweeView selfPromotionImage = (WrapContentDraweeView) rootView;

        return new SelfPromotionImageFragmentBinding((WrapContentDraweeView) rootView,
                selfPromotionImage);
    }
}
