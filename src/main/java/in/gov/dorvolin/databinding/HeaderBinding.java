/*
 * Binds the header layout, a ConstraintLayout root, to a text view and an image view. Both inflate
 * overloads inflate it unattached and pass the root to bind. bind looks up R.id.AFF, then
 * R.id.imageView5, and builds the binding only when both are present.
 */
package in.gov.dorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dorvolin.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AFF;

  @NonNull
  public final ImageView imageView5;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AFF,
      @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.AFF = AFF;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached during inflation so that the layout root, not parent, is returned for bind;
    // addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id already set to that view, so the code after the block
    // knows which one is missing.
    missingId: {
      id = R.id.AFF;
      TextView AFF = ViewBindings.findChildViewById(rootView, id);
      if (AFF == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, AFF, imageView5);
    }
    // If AFF is absent, imageView5 is never searched and the message names only AFF, even when
    // both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
