/*
 * Binds the pro_shop_pictures_fragment layout, a NestedScrollView whose single bound child,
 * content, carries a nested layout. bind finds that child by id and delegates to
 * TorteNiaPicturesLayoutBinding.bind, so this binding exposes the inner binding rather than a raw
 * view.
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

public final class TorteNiaPicturesFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TorteNiaPicturesLayoutBinding content;

  public TorteNiaPicturesFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TorteNiaPicturesLayoutBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_shop_pictures_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaPicturesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Typed as a plain View because its own children are resolved by the inner binding, not
      // here.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any view missing inside content makes the inner bind throw its own NullPointerException,
      // naming that inner id; this method's message covers only content itself.
      TorteNiaPicturesLayoutBinding binding_content = TorteNiaPicturesLayoutBinding.bind(content);

      // A root that is not a NestedScrollView fails this cast even when content bound without
      // error.
      return new TorteNiaPicturesFragmentBinding((NestedScrollView) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
