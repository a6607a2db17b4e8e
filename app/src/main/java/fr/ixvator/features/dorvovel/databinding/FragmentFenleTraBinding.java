/*
 * Binds the fragment_refund_legal layout, a NestedScrollView holding a close icon, two guidelines
 * and two notice texts. inflate creates the tree from that layout and always finishes through
 * bind, which is also the entry point for a view inflated elsewhere. bind resolves each child by
 * id in a fixed order and either returns a binding whose fields are all non-null or throws before
 * any binding exists. The binding only holds references and keeps no other state.
 */
package fr.ixvator.features.dorvovel.databinding;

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

import fr.ixvator.features.dorvovel.R;

@SuppressWarnings("all")
public final class FragmentFenleTraBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView fenleTraNoticeDescription;

  @NonNull
  public final TextView fenleTraNoticeTitle;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private FragmentFenleTraBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeIcon, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView fenleTraNoticeDescription,
      @NonNull TextView fenleTraNoticeTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.fenleTraNoticeDescription = fenleTraNoticeDescription;
    this.fenleTraNoticeTitle = fenleTraNoticeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleTraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to the step below so it
    // happens once.
    View root = inflater.inflate(R.layout.fragment_refund_legal, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleTraBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.closeIcon;
      // The lookup searches the root's descendants, not the root itself, and yields null when no
      // view carries the id; a view with the id but of another type fails the assignment with
      // ClassCastException.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.fenleTraNoticeDescription;
      TextView fenleTraNoticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (fenleTraNoticeDescription == null) {
        break missingId;
      }

      id = R.id.fenleTraNoticeTitle;
      TextView fenleTraNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fenleTraNoticeTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentFenleTraBinding((NestedScrollView) rootView, closeIcon, guidelineEnd,
          guidelineStart, fenleTraNoticeDescription, fenleTraNoticeTitle);
    }
    // Only a break reaches this line; getResourceName turns the failing int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
