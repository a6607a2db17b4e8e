/*
 * Defines the view binding for the transaction activity layout. It holds typed references to the
 * root LinearLayout, the fragment container, the included toolbar's own binding and the progress
 * bar. Both inflate overloads end in bind, which looks up each required child by id. bind builds
 * the binding only when every child is found, and otherwise throws with the name of the missing
 * id.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

public final class P2pLegacyKleinanzeigenTransactionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final P2pLegacyKleinanzeigenToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only stores the references, so callers should go through bind, which checks that every view
   * exists.
   */
  public P2pLegacyKleinanzeigenTransactionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView content,
      @NonNull P2pLegacyKleinanzeigenToolbarBinding includeToolbar, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.content = content;
    this.includeToolbar = includeToolbar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pLegacyKleinanzeigenTransactionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenTransactionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so the parent's layout params still apply,
    // then it is added by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_transaction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenTransactionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order content, toolbar, progress, and id is reassigned before each one,
      // so the message names the first view that is absent; for example, if content exists but
      // include_toolbar does not, it reports include_toolbar.
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include tag gives a separate layout, so the binding wraps it in its own nested binding
      // rather than a plain View.
      P2pLegacyKleinanzeigenToolbarBinding binding_includeToolbar = P2pLegacyKleinanzeigenToolbarBinding.bind(includeToolbar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new P2pLegacyKleinanzeigenTransactionActivityBinding((LinearLayout) rootView, content,
          binding_includeToolbar, progress);
    }
    // getResourceName gives the full resource name of the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
