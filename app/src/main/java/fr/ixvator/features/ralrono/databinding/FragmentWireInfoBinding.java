/*
 * Binds the fragment_wire_info layout, whose root is a NestedScrollView, to typed fields. The
 * fields cover a close button, two guidelines, an illustration, a main title, a good-to-know icon
 * and label, three icon text views and three title text views. The inflate overloads only create
 * the tree and call bind. bind checks the thirteen children in alphabetical order of their ids and
 * throws at the first one absent, so a returned binding never holds a null view.
 */
package fr.ixvator.features.ralrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.ralrono.R;

public final class FragmentWireInfoBinding implements ViewBinding {
  /**
   * Unlike the other fields this is the scroll container itself, not a child; bind casts the given
   * view to NestedScrollView, so passing any other view type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView goodToKnowIcon;

  @NonNull
  public final TextView goodToKnowLabel;

  @NonNull
  public final TextView iconFirst;

  @NonNull
  public final TextView iconSecond;

  @NonNull
  public final TextView iconThird;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  /**
   * Private, so bind is the sole creator and the thirteen child references are all non-null.
   */
  private FragmentWireInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton, @NonNull Guideline endGuideline,
      @NonNull ImageView goodToKnowIcon, @NonNull TextView goodToKnowLabel,
      @NonNull TextView iconFirst, @NonNull TextView iconSecond, @NonNull TextView iconThird,
      @NonNull ImageView illustration, @NonNull TextView mainTitle,
      @NonNull Guideline startGuideline, @NonNull TextView titleFirst,
      @NonNull TextView titleSecond, @NonNull TextView titleThird) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.goodToKnowIcon = goodToKnowIcon;
    this.goodToKnowLabel = goodToKnowLabel;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.illustration = illustration;
    this.mainTitle = mainTitle;
    this.startGuideline = startGuideline;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater apply the parent's layout parameters yet return
    // the scroll view itself for bind; when attachToParent is true the caller must supply a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_wire_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireInfoBinding bind(@NonNull View rootView) {
    // Each step writes the id before searching, so a break leaves id at the failing lookup. For
    // example, with only titleSecond missing, eleven lookups pass, id stays R.id.titleSecond and
    // titleThird is never searched.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.goodToKnowIcon;
      ImageView goodToKnowIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowIcon == null) {
        break missingId;
      }

      id = R.id.goodToKnowLabel;
      TextView goodToKnowLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowLabel == null) {
        break missingId;
      }

      // The three icon views are typed as TextView, not ImageView, so code that fills them works
      // with text.
      id = R.id.iconFirst;
      TextView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      TextView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iconThird;
      TextView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleFirst;
      TextView titleFirst = ViewBindings.findChildViewById(rootView, id);
      if (titleFirst == null) {
        break missingId;
      }

      id = R.id.titleSecond;
      TextView titleSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.titleThird;
      TextView titleThird = ViewBindings.findChildViewById(rootView, id);
      if (titleThird == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is cast here, after the
      // children are checked.
      return new FragmentWireInfoBinding((NestedScrollView) rootView, closeButton, endGuideline,
          goodToKnowIcon, goodToKnowLabel, iconFirst, iconSecond, iconThird, illustration,
          mainTitle, startGuideline, titleFirst, titleSecond, titleThird);
    }
    // The numeric id becomes a name of the form package:id/entry, so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
