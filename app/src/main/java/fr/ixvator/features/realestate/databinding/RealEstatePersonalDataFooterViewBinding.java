/*
 * Binds a two-text-view footer layout to typed fields. inflate attaches the layout's views
 * straight into a caller's parent and passes that parent to bind. bind looks up the body and
 * header by ID and returns them in one object, or throws naming the first ID it did not find.
 */
package fr.ixvator.features.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.realestate.R;

import java.util.Objects;

public final class RealEstatePersonalDataFooterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView realEstatePersonalDataFooterBody;

  @NonNull
  public final TextView realEstatePersonalDataFooterHeader;

  private RealEstatePersonalDataFooterViewBinding(@NonNull View rootView,
      @NonNull TextView realEstatePersonalDataFooterBody,
      @NonNull TextView realEstatePersonalDataFooterHeader) {
    this.rootView = rootView;
    this.realEstatePersonalDataFooterBody = realEstatePersonalDataFooterBody;
    this.realEstatePersonalDataFooterHeader = realEstatePersonalDataFooterHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstatePersonalDataFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate overload attaches the inflated views to it. The parent
    // itself therefore becomes the root that getRoot returns, rather than a new child view.
    inflater.inflate(R.layout.real_estate_personal_data_footer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RealEstatePersonalDataFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the missing
    // view. For example, if the body is found but the header is not, the exception message ends
    // with the header's resource name.
    missingId: {
      id = R.id.realEstatePersonalDataFooterBody;
      TextView realEstatePersonalDataFooterBody = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePersonalDataFooterBody == null) {
        break missingId;
      }

      id = R.id.realEstatePersonalDataFooterHeader;
      TextView realEstatePersonalDataFooterHeader = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePersonalDataFooterHeader == null) {
        break missingId;
      }

      return new RealEstatePersonalDataFooterViewBinding(rootView, realEstatePersonalDataFooterBody,
          realEstatePersonalDataFooterHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
