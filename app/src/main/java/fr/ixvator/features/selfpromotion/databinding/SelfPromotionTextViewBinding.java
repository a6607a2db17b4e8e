/*
 * Binds a layout that holds one TextView. inflate() puts the layout's views straight into the
 * given parent, then bind() looks up the text view under that parent. The parent itself therefore
 * becomes the binding's root. The binding keeps that root and the TextView as final fields for
 * callers to read.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selfpromotion.R;

public final class SelfPromotionTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView selfPromotionText;

  private SelfPromotionTextViewBinding(@NonNull View rootView,
      @NonNull TextView selfPromotionText) {
    this.rootView = rootView;
    this.selfPromotionText = selfPromotionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPromotionTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout is always attached into it and is then passed
    // to bind() as the root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no third argument the inflated views are attached to parent, so bind() searches parent
    // rather than a separate new root.
    inflater.inflate(R.layout.self_promotion_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SelfPromotionTextViewBinding bind(@NonNull View rootView) {
    // Jumps out of the labelled block when the required child view is missing.
    int id;
    missingId: {
      id = R.id.selfPromotionText;
      TextView selfPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionText == null) {
        break missingId;
      }

      return new SelfPromotionTextViewBinding((View) rootView, selfPromotionText);
    }
    // The resource name is looked up only on failure, so the error message names the missing view
    // instead of showing a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
