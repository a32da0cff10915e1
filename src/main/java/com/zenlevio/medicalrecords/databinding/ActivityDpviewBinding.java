/*
 * Declares the binding type for the activity_dpview layout. It keeps a final reference to each
 * named view of that layout and a bindable CommonDPmodel, and leaves setDpModel to a subclass.
 * Callers obtain an instance from an inflate overload, which inflates R.layout.activity_dpview, or
 * from bind on a view already inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Every text view here, nameetxt included, is a plain
 * TextView, and this type declares no listener that writes back into the model.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;

/**
 * Abstract because setDpModel, the step that receives the model, is left to the implementing
 * subclass.
 */
public abstract class ActivityDpviewBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor and declared non-null.
     */
    @NonNull
    public final android.widget.ImageView Image;
    @NonNull
    public final android.widget.ImageView PersonProfile;
    @NonNull
    public final TextView Spacializationtxt;
    @NonNull
    public final TextView addresstxt;
    @NonNull
    public final TextView emailtxt;
    @NonNull
    public final com.google.android.material.card.MaterialCardView imagepicker;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final com.google.android.material.card.MaterialCardView llCard;
    @NonNull
    public final android.widget.LinearLayout llEmail;
    @NonNull
    public final android.widget.LinearLayout llMobile;
    @NonNull
    public final android.widget.LinearLayout llPhoneNo;
    @NonNull
    public final android.widget.LinearLayout llSpecilization;
    @NonNull
    public final TextView llText;
    @NonNull
    public final TextView mobiletxt;
    @NonNull
    public final TextView nameetxt;
    @NonNull
    public final TextView phonetxt;
    @NonNull
    public final android.widget.RelativeLayout profileLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtMobile;
    @NonNull
    public final TextView txtPhone;
    @NonNull
    public final TextView txtSpecilization;

        /**
         * Holds the current model that getDpModel returns; it is null until a model is set.
         */
        @Bindable
    protected CommonDPmodel mDpModel;

    /**
     * _localFieldCount is forwarded to the ViewDataBinding constructor. Each view argument is
     * stored in the field of the same name, so callers must pass views in exactly this parameter
     * order.
     */
    protected ActivityDpviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView Image
        , android.widget.ImageView PersonProfile
        , TextView Spacializationtxt
        , TextView addresstxt
        , TextView emailtxt
        , com.google.android.material.card.MaterialCardView imagepicker
        , android.widget.LinearLayout llAddress
        , com.google.android.material.card.MaterialCardView llCard
        , android.widget.LinearLayout llEmail
        , android.widget.LinearLayout llMobile
        , android.widget.LinearLayout llPhoneNo
        , android.widget.LinearLayout llSpecilization
        , TextView llText
        , TextView mobiletxt
        , TextView nameetxt
        , TextView phonetxt
        , android.widget.RelativeLayout profileLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView txtAddress
        , TextView txtEmail
        , TextView txtMobile
        , TextView txtPhone
        , TextView txtSpecilization
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Image = Image;
        this.PersonProfile = PersonProfile;
        this.Spacializationtxt = Spacializationtxt;
        this.addresstxt = addresstxt;
        this.emailtxt = emailtxt;
        this.imagepicker = imagepicker;
        this.llAddress = llAddress;
        this.llCard = llCard;
        this.llEmail = llEmail;
        this.llMobile = llMobile;
        this.llPhoneNo = llPhoneNo;
        this.llSpecilization = llSpecilization;
        this.llText = llText;
        this.mobiletxt = mobiletxt;
        this.nameetxt = nameetxt;
        this.phonetxt = phonetxt;
        this.profileLayout = profileLayout;
        this.toolbar = toolbar;
        this.txtAddress = txtAddress;
        this.txtEmail = txtEmail;
        this.txtMobile = txtMobile;
        this.txtPhone = txtPhone;
        this.txtSpecilization = txtSpecilization;
    }

    /**
     * Null is accepted, as the annotation states; what the views show in that case is up to the
     * implementing subclass.
     */
    public abstract void setDpModel(@Nullable CommonDPmodel DpModel);
    @Nullable
    public CommonDPmodel getDpModel() {
        return mDpModel;
    }

    @NonNull
    public static ActivityDpviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Under LayoutInflater rules, root only supplies layout
        // parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDpviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal, which inflates R.layout.activity_dpview under the
        // given root.
        return (ActivityDpviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDpviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDpviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new root gets no layout
        // parameters from a container.
        return (ActivityDpviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpview, null, false, component);
    }

    public static ActivityDpviewBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_dpview, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDpviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can create the binding for this layout before
        // the result is cast.
        return (ActivityDpviewBinding)bind(component, view, R.layout.activity_dpview);
    }
}
