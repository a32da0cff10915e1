/*
 * Base type for the vaccine list screen's binding. It keeps final references to nine views of
 * activity_vaccine_allrecord and declares no data variable, so callers work with the views
 * directly. The static methods inflate the layout, optionally under a parent, or attach to a view
 * already inflated from it. The short overloads supply DataBindingUtil's default component and
 * chain to the deprecated overloads that take a component explicitly.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenlevio.medicalrecords.R;

public abstract class ActivityVaccineAllrecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addVaccineDetails;

  @NonNull
  public final ImageView llImage;

  @NonNull
  public final TextView llNodataText;

  @NonNull
  public final TextView llText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvVaccine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Views are only assigned here, in the order the subclass reads them from its mapped array. The
   * local field count goes to the base type unchanged.
   */
  protected ActivityVaccineAllrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addVaccineDetails, ImageView llImage,
      TextView llNodataText, TextView llText, ProgressBar progressBar, RelativeLayout relNoData,
      RecyclerView rvVaccine, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVaccineDetails = addVaccineDetails;
    this.llImage = llImage;
    this.llNodataText = llNodataText;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvVaccine = rvVaccine;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityVaccineAllrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVaccineAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaccineAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, as with LayoutInflater,
    // and the returned binding's root stays unattached.
    return ViewDataBinding.<ActivityVaccineAllrecordBinding>inflateInternal(inflater, R.layout.activity_vaccine_allrecord, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVaccineAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root view free for the caller to place.
    return ViewDataBinding.<ActivityVaccineAllrecordBinding>inflateInternal(inflater, R.layout.activity_vaccine_allrecord, null, false, component);
  }

  public static ActivityVaccineAllrecordBinding bind(@NonNull View view) {
    // The view must come from activity_vaccine_allrecord, because the lookup below uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaccineAllrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for that layout id being of this type.
    return (ActivityVaccineAllrecordBinding)bind(component, view, R.layout.activity_vaccine_allrecord);
  }
}
