/*
 * Gives typed access to four views of the item_image layout and holds one bindable
 * AttechmentModel. The static inflate and bind methods create an instance or attach one to an
 * existing view. A concrete subclass supplies setModel and the binding pass.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView llImage;

  @NonNull
  public final ImageView llImg;

  @NonNull
  public final RelativeLayout llView;

  /**
   * Backing field for getModel. It is written only by a subclass, through setModel.
   */
  @Bindable
  protected AttechmentModel mModel;

  /**
   * A subclass calls this after it has located the views. The arguments are positional, so each
   * view must be passed in the slot of its matching field.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRemove, ImageView llImage, ImageView llImg, RelativeLayout llView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRemove = imageRemove;
    this.llImage = llImage;
    this.llImg = llImg;
    this.llView = llView;
  }

  public abstract void setModel(@Nullable AttechmentModel model);

  @Nullable
  public AttechmentModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument form using the library's default binding component. When
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_image and returns the binding object created for that layout.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from item_image.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
