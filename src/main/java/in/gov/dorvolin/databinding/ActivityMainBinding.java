/*
 * Wraps the activity_main layout in an object that holds a typed reference to each of its child
 * views. The inflate methods build the layout from resources and hand the root to bind. bind looks
 * up every required child by id and builds the holder only if all of them are found. If any is
 * absent, it throws a NullPointerException naming that view's resource. Once built, the holder's
 * fields do not change, and getRoot returns the same LinearLayout each time.
 */
package in.gov.dorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dorvolin.R;

import org.osmdroid.views.MapView;

/**
 * Built only through bind, which both inflate overloads call, so any instance already has every
 * child view resolved.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set from bind's argument cast to LinearLayout; getRoot returns this so callers never need the
   * cast themselves.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is filled from a lookup that bind has already checked for null,
   * which is why the fields can be marked NonNull.
   */
  @NonNull
  public final Button buttonChairman;

  @NonNull
  public final Button buttonDisclamer;

  @NonNull
  public final Button buttonFCinState;

  @NonNull
  public final Button buttonFCnearLocation;

  @NonNull
  public final Button buttonMoreinfo;

  @NonNull
  public final ImageButton buttonMute;

  @NonNull
  public final ImageButton buttonRefresh;

  @NonNull
  public final ImageButton buttonSpeaker;

  @NonNull
  public final ImageButton buttonZoomtoextent;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewAboveNormalicon;

  @NonNull
  public final ImageView imageViewFC;

  @NonNull
  public final ImageView imageViewSevereicon;

  @NonNull
  public final ImageButton infoButton;

  /**
   * An osmdroid MapView, found by id in the same way as the standard widgets.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final TextView textViewHeadingAFF;

  @NonNull
  public final TextView textViewHeadingCWC;

  @NonNull
  public final TextView textViewHomeHeading;

  @NonNull
  public final TextView textViewLegend;

  @NonNull
  public final TextView textViewLegendAboveNormal;

  @NonNull
  public final TextView textViewLegendExtreme;

  @NonNull
  public final TextView textViewLegendSevere;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewNoStation;

  /**
   * Private, so bind is the only caller; bind's argument order must match this parameter list,
   * because several parameters share a type and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button buttonChairman,
      @NonNull Button buttonDisclamer, @NonNull Button buttonFCinState,
      @NonNull Button buttonFCnearLocation, @NonNull Button buttonMoreinfo,
      @NonNull ImageButton buttonMute, @NonNull ImageButton buttonRefresh,
      @NonNull ImageButton buttonSpeaker, @NonNull ImageButton buttonZoomtoextent,
      @NonNull ImageView imageView8, @NonNull ImageView imageViewAboveNormalicon,
      @NonNull ImageView imageViewFC, @NonNull ImageView imageViewSevereicon,
      @NonNull ImageButton infoButton, @NonNull MapView map, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerLanguage, @NonNull TextView textViewHeadingAFF,
      @NonNull TextView textViewHeadingCWC, @NonNull TextView textViewHomeHeading,
      @NonNull TextView textViewLegend, @NonNull TextView textViewLegendAboveNormal,
      @NonNull TextView textViewLegendExtreme, @NonNull TextView textViewLegendSevere,
      @NonNull TextView textViewLocation, @NonNull TextView textViewNoStation) {
    this.rootView = rootView;
    this.buttonChairman = buttonChairman;
    this.buttonDisclamer = buttonDisclamer;
    this.buttonFCinState = buttonFCinState;
    this.buttonFCnearLocation = buttonFCnearLocation;
    this.buttonMoreinfo = buttonMoreinfo;
    this.buttonMute = buttonMute;
    this.buttonRefresh = buttonRefresh;
    this.buttonSpeaker = buttonSpeaker;
    this.buttonZoomtoextent = buttonZoomtoextent;
    this.imageView8 = imageView8;
    this.imageViewAboveNormalicon = imageViewAboveNormalicon;
    this.imageViewFC = imageViewFC;
    this.imageViewSevereicon = imageViewSevereicon;
    this.infoButton = infoButton;
    this.map = map;
    this.progressBar = progressBar;
    this.spinnerLanguage = spinnerLanguage;
    this.textViewHeadingAFF = textViewHeadingAFF;
    this.textViewHeadingCWC = textViewHeadingCWC;
    this.textViewHomeHeading = textViewHomeHeading;
    this.textViewLegend = textViewLegend;
    this.textViewLegendAboveNormal = textViewLegendAboveNormal;
    this.textViewLegendExtreme = textViewLegendExtreme;
    this.textViewLegendSevere = textViewLegendSevere;
    this.textViewLocation = textViewLocation;
    this.textViewNoStation = textViewNoStation;
  }

  /**
   * Returns the stored root, typed as LinearLayout rather than the plain View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root is left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it receives addView directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the root; when parent is given, it is
    // still used for the root's layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookups whether or not it was attached.
    return bind(root);
  }

  /**
   * Takes a view inflated from activity_main, or one with the same ids and view classes, and
   * resolves each child in a fixed order.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run top to bottom and stop at the first null, so when several views are missing, only
    // the first in this order is reported; id always holds the id just tried.
    missingId: {
      id = R.id.button_chairman;
      // The generic result is cast to the local's declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of giving null.
      Button buttonChairman = ViewBindings.findChildViewById(rootView, id);
      if (buttonChairman == null) {
        break missingId;
      }

      id = R.id.button_disclamer;
      Button buttonDisclamer = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisclamer == null) {
        break missingId;
      }

      id = R.id.button_FCinState;
      Button buttonFCinState = ViewBindings.findChildViewById(rootView, id);
      if (buttonFCinState == null) {
        break missingId;
      }

      id = R.id.button_FCnearLocation;
      Button buttonFCnearLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonFCnearLocation == null) {
        break missingId;
      }

      id = R.id.button_moreinfo;
      Button buttonMoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreinfo == null) {
        break missingId;
      }

      id = R.id.button_mute;
      ImageButton buttonMute = ViewBindings.findChildViewById(rootView, id);
      if (buttonMute == null) {
        break missingId;
      }

      id = R.id.button_refresh;
      ImageButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.button_speaker;
      ImageButton buttonSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeaker == null) {
        break missingId;
      }

      id = R.id.button_zoomtoextent;
      ImageButton buttonZoomtoextent = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomtoextent == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      id = R.id.imageView_severeicon;
      ImageView imageViewSevereicon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSevereicon == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // A null here means no descendant of rootView has the map id; the check is the same as for
      // the plain widgets.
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

      id = R.id.spinner_language;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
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

      id = R.id.textView_Home_Heading;
      TextView textViewHomeHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeHeading == null) {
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

      id = R.id.textView_noStation;
      TextView textViewNoStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoStation == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast means the root must be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ActivityMainBinding((LinearLayout) rootView, buttonChairman, buttonDisclamer,
          buttonFCinState, buttonFCnearLocation, buttonMoreinfo, buttonMute, buttonRefresh,
          buttonSpeaker, buttonZoomtoextent, imageView8, imageViewAboveNormalicon, imageViewFC,
          imageViewSevereicon, infoButton, map, progressBar, spinnerLanguage, textViewHeadingAFF,
          textViewHeadingCWC, textViewHomeHeading, textViewLegend, textViewLegendAboveNormal,
          textViewLegendExtreme, textViewLegendSevere, textViewLocation, textViewNoStation);
    }
    // Reached only through a break, so id is the lookup that failed; for example, a missing mute
    // button leaves id equal to R.id.button_mute, and getResourceName turns it into its
    // package:id/button_mute form.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID: " followed by that resource name,
    // so the failing view can be found without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
