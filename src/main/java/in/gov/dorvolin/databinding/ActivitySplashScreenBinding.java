/*
 * Binds the activity_splash_screen layout, a ConstraintLayout root, to typed fields for one image,
 * one progress bar and two text views. Either inflate overload inflates the layout unattached,
 * optionally adds it to a parent, and passes the root to bind. bind looks the four ids up in
 * declaration order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package in.gov.dorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dorvolin.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout only after every child lookup
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ProgressBar progressBar2,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.progressBar2 = progressBar2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which is what
    // bind needs; with attachToParent true the next step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imageView2, progressBar2,
          textView2, textView3);
    }
    // id names the view whose lookup failed. For example, if imageView2 and progressBar2 are found
    // but textView2 is not, the message names textView2 and textView3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
