/*
 * Binds the views of the activity_level_forecast_ffs layout to typed fields, so callers reach them
 * without their own ID lookups. Control runs from either inflate overload to bind, and from bind
 * to the private constructor, which stores each found view in a final field. bind looks up the
 * views one at a time in a fixed order. At the first one it cannot find, it throws a
 * NullPointerException naming that view's resource ID instead of returning a partial binding. The
 * layout's root must be a ConstraintLayout, and getRoot hands it back to the caller.
 */
package in.gov.dorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dorvolin.CustomNetworkImageView;
import in.gov.dorvolin.R;

/**
 * Instances keep strong references to every bound view, so a binding held after its screen is gone
 * keeps that whole view hierarchy reachable.
 */
public final class ActivityLevelForecastFfsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, already narrowed to ConstraintLayout by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a view that bind has
   * already found, so none of them is null on an instance built through bind.
   */
  @NonNull
  public final ImageButton buttonMute;

  @NonNull
  public final ImageButton buttonSpeaker;

  @NonNull
  public final Button buttonViewLFC;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed with the app's own view class, so the layout element with ID imageView_FC must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomNetworkImageView imageViewFC;

  @NonNull
  public final RadioButton radioButtonBasin;

  @NonNull
  public final RadioButton radioButtonState;

  @NonNull
  public final RadioGroup radioGroupStateBasin;

  @NonNull
  public final Spinner spinnerStatesBasins;

  @NonNull
  public final Spinner spinnerStations;

  @NonNull
  public final TextView textViewCurrentWL;

  @NonNull
  public final TextView textViewDL;

  @NonNull
  public final TextView textViewDLValue;

  @NonNull
  public final TextView textViewDistrictsAffected;

  @NonNull
  public final TextView textViewDistrictsName;

  @NonNull
  public final TextView textViewForecast;

  @NonNull
  public final TextView textViewHFL;

  @NonNull
  public final TextView textViewHFLValue;

  @NonNull
  public final TextView textViewHeadingAFF2;

  @NonNull
  public final TextView textViewHeadingCWC2;

  @NonNull
  public final TextView textViewLFHeading;

  @NonNull
  public final TextView textViewRiver;

  @NonNull
  public final TextView textViewRiverName;

  @NonNull
  public final TextView textViewSelectStateBasin;

  @NonNull
  public final TextView textViewSelectStation;

  @NonNull
  public final TextView textViewViewBy;

  @NonNull
  public final TextView textViewWIMS;

  @NonNull
  public final TextView textViewWL;

  @NonNull
  public final TextView textViewWLValue;

  /**
   * Private, so instances come only from bind, which has null-checked each view argument before
   * calling it.
   */
  private ActivityLevelForecastFfsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonMute, @NonNull ImageButton buttonSpeaker,
      @NonNull Button buttonViewLFC, @NonNull ImageView imageView10, @NonNull ImageView imageView3,
      @NonNull CustomNetworkImageView imageViewFC, @NonNull RadioButton radioButtonBasin,
      @NonNull RadioButton radioButtonState, @NonNull RadioGroup radioGroupStateBasin,
      @NonNull Spinner spinnerStatesBasins, @NonNull Spinner spinnerStations,
      @NonNull TextView textViewCurrentWL, @NonNull TextView textViewDL,
      @NonNull TextView textViewDLValue, @NonNull TextView textViewDistrictsAffected,
      @NonNull TextView textViewDistrictsName, @NonNull TextView textViewForecast,
      @NonNull TextView textViewHFL, @NonNull TextView textViewHFLValue,
      @NonNull TextView textViewHeadingAFF2, @NonNull TextView textViewHeadingCWC2,
      @NonNull TextView textViewLFHeading, @NonNull TextView textViewRiver,
      @NonNull TextView textViewRiverName, @NonNull TextView textViewSelectStateBasin,
      @NonNull TextView textViewSelectStation, @NonNull TextView textViewViewBy,
      @NonNull TextView textViewWIMS, @NonNull TextView textViewWL,
      @NonNull TextView textViewWLValue) {
    this.rootView = rootView;
    this.buttonMute = buttonMute;
    this.buttonSpeaker = buttonSpeaker;
    this.buttonViewLFC = buttonViewLFC;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imageViewFC = imageViewFC;
    this.radioButtonBasin = radioButtonBasin;
    this.radioButtonState = radioButtonState;
    this.radioGroupStateBasin = radioGroupStateBasin;
    this.spinnerStatesBasins = spinnerStatesBasins;
    this.spinnerStations = spinnerStations;
    this.textViewCurrentWL = textViewCurrentWL;
    this.textViewDL = textViewDL;
    this.textViewDLValue = textViewDLValue;
    this.textViewDistrictsAffected = textViewDistrictsAffected;
    this.textViewDistrictsName = textViewDistrictsName;
    this.textViewForecast = textViewForecast;
    this.textViewHFL = textViewHFL;
    this.textViewHFLValue = textViewHFLValue;
    this.textViewHeadingAFF2 = textViewHeadingAFF2;
    this.textViewHeadingCWC2 = textViewHeadingCWC2;
    this.textViewLFHeading = textViewLFHeading;
    this.textViewRiver = textViewRiver;
    this.textViewRiverName = textViewRiverName;
    this.textViewSelectStateBasin = textViewSelectStateBasin;
    this.textViewSelectStation = textViewSelectStation;
    this.textViewViewBy = textViewViewBy;
    this.textViewWIMS = textViewWIMS;
    this.textViewWL = textViewWL;
    this.textViewWLValue = textViewWLValue;
  }

  /**
   * Returns the same object that was passed to bind, not a copy, so adding or removing it changes
   * the live hierarchy the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes get no parent LayoutParams and nothing is
   * attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityLevelForecastFfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelForecastFfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams are generated for it, but passes false for attach so inflate
    // returns the layout's own root rather than parent; bind then searches that root, not the
    // parent's whole tree.
    View root = inflater.inflate(R.layout.activity_level_forecast_ffs, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere, provided its hierarchy holds every ID looked up below
   * and the view itself is a ConstraintLayout, since the cast at the end would otherwise throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityLevelForecastFfsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // id is overwritten before every lookup, so when a break fires it still holds the ID that
      // was not found; with button_mute present and button_speaker absent, the second check breaks
      // with id equal to R.id.button_speaker.
      id = R.id.button_mute;
      // The search covers the views beneath rootView, and assigning the result to a typed local
      // inserts a cast, so a view with the right ID but the wrong class throws ClassCastException
      // here instead of being reported as missing.
      ImageButton buttonMute = ViewBindings.findChildViewById(rootView, id);
      if (buttonMute == null) {
        break missingId;
      }

      id = R.id.button_speaker;
      ImageButton buttonSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeaker == null) {
        break missingId;
      }

      id = R.id.button_viewLFC;
      Button buttonViewLFC = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewLFC == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView_FC;
      CustomNetworkImageView imageViewFC = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFC == null) {
        break missingId;
      }

      id = R.id.radioButton_Basin;
      RadioButton radioButtonBasin = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBasin == null) {
        break missingId;
      }

      id = R.id.radioButton_State;
      RadioButton radioButtonState = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonState == null) {
        break missingId;
      }

      // The sequence of lookups only decides which ID is reported when several are absent: the
      // first absent one in this order is the one named in the exception.
      id = R.id.radioGroup_StateBasin;
      RadioGroup radioGroupStateBasin = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStateBasin == null) {
        break missingId;
      }

      id = R.id.spinner_states_basins;
      Spinner spinnerStatesBasins = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatesBasins == null) {
        break missingId;
      }

      id = R.id.spinner_stations;
      Spinner spinnerStations = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStations == null) {
        break missingId;
      }

      id = R.id.textView_currentWL;
      TextView textViewCurrentWL = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentWL == null) {
        break missingId;
      }

      id = R.id.textView_DL;
      TextView textViewDL = ViewBindings.findChildViewById(rootView, id);
      if (textViewDL == null) {
        break missingId;
      }

      id = R.id.textView_DL_Value;
      TextView textViewDLValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDLValue == null) {
        break missingId;
      }

      id = R.id.textView_DistrictsAffected;
      TextView textViewDistrictsAffected = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistrictsAffected == null) {
        break missingId;
      }

      id = R.id.textView_DistrictsName;
      TextView textViewDistrictsName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistrictsName == null) {
        break missingId;
      }

      id = R.id.textView_Forecast;
      TextView textViewForecast = ViewBindings.findChildViewById(rootView, id);
      if (textViewForecast == null) {
        break missingId;
      }

      id = R.id.textView_HFL;
      TextView textViewHFL = ViewBindings.findChildViewById(rootView, id);
      if (textViewHFL == null) {
        break missingId;
      }

      id = R.id.textView_HFL_Value;
      TextView textViewHFLValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewHFLValue == null) {
        break missingId;
      }

      id = R.id.textView_headingAFF2;
      TextView textViewHeadingAFF2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingAFF2 == null) {
        break missingId;
      }

      id = R.id.textView_headingCWC2;
      TextView textViewHeadingCWC2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingCWC2 == null) {
        break missingId;
      }

      id = R.id.textView_LF_Heading;
      TextView textViewLFHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLFHeading == null) {
        break missingId;
      }

      id = R.id.textView_River;
      TextView textViewRiver = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiver == null) {
        break missingId;
      }

      id = R.id.textView_RiverName;
      TextView textViewRiverName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiverName == null) {
        break missingId;
      }

      id = R.id.textView_selectStateBasin;
      TextView textViewSelectStateBasin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectStateBasin == null) {
        break missingId;
      }

      id = R.id.textView_selectStation;
      TextView textViewSelectStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectStation == null) {
        break missingId;
      }

      id = R.id.textView_viewBy;
      TextView textViewViewBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewBy == null) {
        break missingId;
      }

      id = R.id.textView_WIMS;
      TextView textViewWIMS = ViewBindings.findChildViewById(rootView, id);
      if (textViewWIMS == null) {
        break missingId;
      }

      id = R.id.textView_WL;
      TextView textViewWL = ViewBindings.findChildViewById(rootView, id);
      if (textViewWL == null) {
        break missingId;
      }

      id = R.id.textView_WL_Value;
      TextView textViewWLValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewWLValue == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast here is the one place the
      // root's type is checked.
      return new ActivityLevelForecastFfsBinding((ConstraintLayout) rootView, buttonMute,
          buttonSpeaker, buttonViewLFC, imageView10, imageView3, imageViewFC, radioButtonBasin,
          radioButtonState, radioGroupStateBasin, spinnerStatesBasins, spinnerStations,
          textViewCurrentWL, textViewDL, textViewDLValue, textViewDistrictsAffected,
          textViewDistrictsName, textViewForecast, textViewHFL, textViewHFLValue, textViewHeadingAFF2,
          textViewHeadingCWC2, textViewLFHeading, textViewRiver, textViewRiverName,
          textViewSelectStateBasin, textViewSelectStation, textViewViewBy, textViewWIMS, textViewWL,
          textViewWLValue);
    }
    // getResourceName turns the numeric ID into text of the form package:type/entry, ending in
    // id/button_speaker for the case traced above, so the message names the view as the layout
    // spells it.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the ID in the message stops a caller from getting a binding that would
    // later break on one of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
