/*
 * Binds the zalroren_upload_view_container layout, whose root is itself an AttachmentView, so no
 * lookup by id is needed. inflate creates the view, and bind only casts it.
 */
package fr.ixvator.features.zalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.zalroren.R;
import fr.ixvator.libraries.attachment.AttachmentView;

import java.util.Objects;

public final class ZalrorenUploadViewContainerBinding implements ViewBinding {
  @NonNull
  private final AttachmentView rootView;

  /**
   * The same object as rootView, exposed publicly under the attachmentView name.
   */
  @NonNull
  public final AttachmentView attachmentView;

  private ZalrorenUploadViewContainerBinding(@NonNull AttachmentView rootView,
      @NonNull AttachmentView attachmentView) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
  }

  @Override
  @NonNull
  public AttachmentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenUploadViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalrorenUploadViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.zalroren_upload_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalrorenUploadViewContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A root that is
    // not an AttachmentView fails at the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    AttachmentView attachmentView = (AttachmentView) rootView;

    return new ZalrorenUploadViewContainerBinding((AttachmentView) rootView, attachmentView);
  }
}
