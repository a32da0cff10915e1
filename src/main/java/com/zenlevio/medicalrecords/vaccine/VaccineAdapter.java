package com.zenlevio.medicalrecords.vaccine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemVaccineBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

/**
 * Rows of one person's vaccines or allergies. The list is kept by reference, so the screen's
 * changes to it need a matching notify call.
 */
public class VaccineAdapter extends RecyclerView.Adapter<VaccineAdapter.ViewHolder> {
    Context context;
    List<VaccineModel> vaccineModelList;
    OnClick onPopupClick;

    public VaccineAdapter(Context context, List<VaccineModel> vaccineModelList, OnClick onPopupClick) {
        this.context = context;
        this.vaccineModelList = vaccineModelList;
        this.onPopupClick = onPopupClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vaccine, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VaccineModel model = vaccineModelList.get(position);
        holder.binding.setModel(model);
        // The row icon follows the record type, stored as the AllergyType name.
        if (AppConstant.AllergyType.ALLERGY.name().equals(model.getType())) {
            Glide.with(context).load(Constant.assetPath + "allergy.png").into(holder.binding.llImage);
        } else {
            Glide.with(context).load(Constant.assetPath + "vaccine.png").into(holder.binding.llImage);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return vaccineModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVaccineBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llVaccine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time; it is RecyclerView.NO_POSITION (-1)
                    // when the holder is no longer bound to an item.
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });
        }
    }
}
