/*
 * Binds the self_promotion_text_fragment layout, whose root is itself a TextView, so the root and
 * selfPromotionText are the same view. The inflate overloads inflate detached, attach when
 * requested and pass the root to bind, which checks for null and casts without any child lookup.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.selfpromotion.R;

@SuppressWarnings("PMD")
public final class SelfPromotionTextFragmentBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView selfPromotionText;

    private SelfPromotionTextFragmentBinding(@NonNull TextView rootView,
            @NonNull TextView selfPromotionText) {
        this.rootView = rootView;
        this.selfPromotionText = selfPromotionText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfPromotionTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfPromotionTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attachment to addView below; with attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.self_promotion_text_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfPromotionTextFragmentBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below and yield a binding whose
        // @NonNull fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView selfPromotionText = (TextView) rootView;

        return new SelfPromotionTextFragmentBinding((TextView) rootView, selfPromotionText);
    }
}
