/*
 * Binds the text selector dialog layout: a LinearLayout root with a label TextView and a
 * RecyclerView. inflate creates the tree, and bind resolves label and then recyclerView by id,
 * throwing with the failing id's resource name if either is absent. The RecyclerView is handed
 * back as found; this class sets no adapter or layout manager on it.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidLayoutTextSelectorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerView;

  public CommonandroidLayoutTextSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.label = label;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidLayoutTextSelectorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidLayoutTextSelectorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only on request, so bind
    // always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.commonandroid_layout_text_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidLayoutTextSelectorDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required child is missing.
    int id;
    // Order matters for the error: with both children missing, id still holds R.id.label at the
    // break, so the label is the view reported.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new CommonandroidLayoutTextSelectorDialogBinding((LinearLayout) rootView, label,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
