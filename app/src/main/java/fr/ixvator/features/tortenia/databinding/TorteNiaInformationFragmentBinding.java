/*
 * Typed view binding for the pro_shop_information_fragment layout, a NestedScrollView wrapping an
 * included content section. bind finds the included layout's root by id and hands it to
 * TorteNiaInformationLayoutBinding.bind. The nested binding is therefore resolved before this one
 * is built, and any failure inside it surfaces first.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.tortenia.R;

public final class TorteNiaInformationFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TorteNiaInformationLayoutBinding content;

  public TorteNiaInformationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TorteNiaInformationLayoutBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_shop_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaInformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The child is looked up as a plain View because it is the root of an included layout, which
      // gets its own binding object below rather than a typed field.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      TorteNiaInformationLayoutBinding binding_content = TorteNiaInformationLayoutBinding.bind(content);

      return new TorteNiaInformationFragmentBinding((NestedScrollView) rootView, binding_content);
    }
    // Reached only when the content child is absent; the id's resource name makes the exception
    // say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
