/*
 * Gives typed access to the three text views of the personal data treatment layout. inflate puts
 * the layout's views straight into the given parent and then binds that parent, so the root held
 * here is the parent itself. bind looks each view up by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find.
 */
package fr.ixvator.features.dallatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dallatra.R;

import java.util.Objects;

/**
 * Binding of the personal data treatment texts, inflated into a parent: the layout's root is a merge.
 */
public final class DallaTraTreatmentContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView accessRights;

  @NonNull
  public final TextView dataPeriod;

  @NonNull
  public final TextView dataProtection;

  public DallaTraTreatmentContentBinding(@NonNull View rootView, @NonNull TextView accessRights,
      @NonNull TextView dataPeriod, @NonNull TextView dataProtection) {
    this.rootView = rootView;
    this.accessRights = accessRights;
    this.dataPeriod = dataPeriod;
    this.dataProtection = dataProtection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraTreatmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here with the
    // message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this form of inflate attaches the merged views to it.
    inflater.inflate(R.layout.dalla_tra_treatment_content, parent);
    // The merged views have no root of their own, so the search runs over the parent.
    return bind(parent);
  }

  @NonNull
  public static DallaTraTreatmentContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.accessRights;
      TextView accessRights = ViewBindings.findChildViewById(rootView, id);
      if (accessRights == null) {
        break missingId;
      }

      id = R.id.dataPeriod;
      TextView dataPeriod = ViewBindings.findChildViewById(rootView, id);
      if (dataPeriod == null) {
        break missingId;
      }

      id = R.id.dataProtection;
      TextView dataProtection = ViewBindings.findChildViewById(rootView, id);
      if (dataProtection == null) {
        break missingId;
      }

      return new DallaTraTreatmentContentBinding(rootView, accessRights, dataPeriod, dataProtection);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
