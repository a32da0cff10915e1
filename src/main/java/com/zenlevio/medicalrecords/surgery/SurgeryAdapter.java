/*
 * Lists SurgeryCombine rows through data binding and picks an icon for each record from the app's
 * asset path, based on its Type string. Records of type SURGERY, PATHOLOGY and RADIOLOGY each map
 * to their own image file, which Glide loads into llImage. Tapping the popup view forwards the row
 * position and the tapped view to OnClick.OnPopupClick.
 */
package com.zenlevio.medicalrecords.surgery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemSurgeryBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

public class SurgeryAdapter extends RecyclerView.Adapter<SurgeryAdapter.ViewHolder> {

    Context context;
    List<SurgeryCombine> surgeryModelList;
    OnClick onPopupClick;

    public SurgeryAdapter(Context context, List<SurgeryCombine> surgeryModelList, OnClick onPopupClick) {
        this.context = context;
        this.surgeryModelList = surgeryModelList;
        this.onPopupClick = onPopupClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_surgery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SurgeryAdapter.ViewHolder holder, int position) {

        SurgeryCombine surgeryCombine = surgeryModelList.get(position);
        holder.binding.setRowModel(surgeryCombine);

        // Type is compared with the enum constant names, so the stored value must match exactly.
        // For example, "PATHOLOGY" loads pathology.png. Type must be non-null here, because equals
        // is called on it.
        if (surgeryCombine.getSurgeryModel().getType().equals((AppConstant.TypeMedical.SURGERY).name())) {
            // The image location is Constant.assetPath with the file name appended.
            Glide.with(this.context).load(Constant.assetPath + "surgery.png").into(holder.binding.llImage);
        } else if (surgeryCombine.getSurgeryModel().getType().equals((AppConstant.TypeMedical.PATHOLOGY).name())) {
            Glide.with(this.context).load(Constant.assetPath + "pathology.png").into(holder.binding.llImage);
        } else if (surgeryCombine.getSurgeryModel().getType().equals((AppConstant.TypeMedical.RADIOLOGY).name())) {
            Glide.with(this.context).load(Constant.assetPath + "radiology.png").into(holder.binding.llImage);
        }


        // Applies the binding immediately so the recycled row shows the new record's text at once.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return surgeryModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemSurgeryBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Registered once per holder; the position is resolved at click time because holders
            // are reused.
            binding.SurgeryPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPopupClick.OnPopupClick(getAdapterPosition(), view);
                }
            });

        }
    }
}
