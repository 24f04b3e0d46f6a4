/*
 * Holds typed references to the views of the activity_map_level layout. Callers get an instance
 * from either inflate overload, which inflates the layout and hands its root to bind, or by
 * calling bind on a root inflated elsewhere. bind looks up each of the 19 child views by id in a
 * fixed order and stops at the first one absent, throwing a NullPointerException that names it.
 * Only when every lookup succeeds does it cast the root to LinearLayout and call the private
 * constructor, which sets every final field once.
 */
package in.gov.dorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dorvolin.R;

import org.osmdroid.views.MapView;

/**
 * Implements ViewBinding so getRoot exposes the layout root, while the public final view fields
 * let callers reach each view without further lookups.
 */
public final class ActivityMapLevelBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AdvisoryLevelHeading;

  @NonNull
  public final ImageButton buttonZoomtoextent;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewAboveNormalicon;

  @NonNull
  public final ImageView imageViewFC;

  @NonNull
  public final ImageView imageViewNormalicon;

  @NonNull
  public final ImageView imageViewSevereicon;

  /**
   * Typed as the osmdroid MapView found under R.id.map, so map calls need no cast at the call
   * site.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textViewHeadingAFF;

  @NonNull
  public final TextView textViewHeadingCWC;

  @NonNull
  public final TextView textViewLastUpdateTime;

  @NonNull
  public final TextView textViewLegend;

  @NonNull
  public final TextView textViewLegendAboveNormal;

  @NonNull
  public final TextView textViewLegendExtreme;

  @NonNull
  public final TextView textViewLegendNormal;

  @NonNull
  public final TextView textViewLegendSevere;

  @NonNull
  public final TextView textViewLocation;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself only stores references.
   */
  private ActivityMapLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AdvisoryLevelHeading, @NonNull ImageButton buttonZoomtoextent,
      @NonNull ImageView imageView9, @NonNull ImageView imageViewAboveNormalicon,
      @NonNull ImageView imageViewFC, @NonNull ImageView imageViewNormalicon,
      @NonNull ImageView imageViewSevereicon, @NonNull MapView map, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView, @NonNull TextView textViewHeadingAFF,
      @NonNull TextView textViewHeadingCWC, @NonNull TextView textViewLastUpdateTime,
      @NonNull TextView textViewLegend, @NonNull TextView textViewLegendAboveNormal,
      @NonNull TextView textViewLegendExtreme, @NonNull TextView textViewLegendNormal,
      @NonNull TextView textViewLegendSevere, @NonNull TextView textViewLocation) {
    this.rootView = rootView;
    this.AdvisoryLevelHeading = AdvisoryLevelHeading;
    this.buttonZoomtoextent = buttonZoomtoextent;
    this.imageView9 = imageView9;
    this.imageViewAboveNormalicon = imageViewAboveNormalicon;
    this.imageViewFC = imageViewFC;
    this.imageViewNormalicon = imageViewNormalicon;
    this.imageViewSevereicon = imageViewSevereicon;
    this.map = map;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.textViewHeadingAFF = textViewHeadingAFF;
    this.textViewHeadingCWC = textViewHeadingCWC;
    this.textViewLastUpdateTime = textViewLastUpdateTime;
    this.textViewLegend = textViewLegend;
    this.textViewLegendAboveNormal = textViewLegendAboveNormal;
    this.textViewLegendExtreme = textViewLegendExtreme;
    this.textViewLegendNormal = textViewLegendNormal;
    this.textViewLegendSevere = textViewLegendSevere;
    this.textViewLocation = textViewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityMapLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // rather than parent; passing parent still lets the root get layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_map_level, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLevelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and drops to the error path with
    // id still set; the block cannot fall through because it ends in a return.
    missingId: {
      id = R.id.Advisory_Level_Heading;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // a null result means no view below the root carries this id.
      TextView AdvisoryLevelHeading = ViewBindings.findChildViewById(rootView, id);
      if (AdvisoryLevelHeading == null) {
        break missingId;
      }

      id = R.id.button_zoomtoextent;
      ImageButton buttonZoomtoextent = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomtoextent == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView_aboveNormalicon;
      ImageView imageViewAboveNormalicon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAboveNormalicon == null) {
        break missingId;
      }

      id = R.id.imageView_FC;
      ImageView imageViewFC = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFC == null) {
        break missingId;
      }

      id = R.id.imageView_normalicon;
      ImageView imageViewNormalicon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNormalicon == null) {
        break missingId;
      }

      id = R.id.imageView_severeicon;
      ImageView imageViewSevereicon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSevereicon == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textView_headingAFF;
      TextView textViewHeadingAFF = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingAFF == null) {
        break missingId;
      }

      id = R.id.textView_headingCWC;
      TextView textViewHeadingCWC = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingCWC == null) {
        break missingId;
      }

      id = R.id.textView_lastUpdateTime;
      TextView textViewLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.textView_legend;
      TextView textViewLegend = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegend == null) {
        break missingId;
      }

      id = R.id.textView_legend_aboveNormal;
      TextView textViewLegendAboveNormal = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegendAboveNormal == null) {
        break missingId;
      }

      id = R.id.textView_legend_extreme;
      TextView textViewLegendExtreme = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegendExtreme == null) {
        break missingId;
      }

      id = R.id.textView_legend_normal;
      TextView textViewLegendNormal = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegendNormal == null) {
        break missingId;
      }

      id = R.id.textView_legend_severe;
      TextView textViewLegendSevere = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegendSevere == null) {
        break missingId;
      }

      id = R.id.textView_location;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null; the LinearLayout cast happens here, so
      // a root of another type fails with ClassCastException only after every id was found.
      return new ActivityMapLevelBinding((LinearLayout) rootView, AdvisoryLevelHeading,
          buttonZoomtoextent, imageView9, imageViewAboveNormalicon, imageViewFC, imageViewNormalicon,
          imageViewSevereicon, map, progressBar, searchView, textViewHeadingAFF, textViewHeadingCWC,
          textViewLastUpdateTime, textViewLegend, textViewLegendAboveNormal, textViewLegendExtreme,
          textViewLegendNormal, textViewLegendSevere, textViewLocation);
    }
    // Example: if the first nine lookups succeed and R.id.searchView is absent, id still holds the
    // searchView id, so the message names that view and the nine views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Later views are never looked up, so only the first missing id in declaration order is
    // reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
