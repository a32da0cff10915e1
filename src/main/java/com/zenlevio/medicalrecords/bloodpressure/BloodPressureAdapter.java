/*
 * Shows a list of blood pressure readings in a RecyclerView, with one item_bloodpressure row per
 * model. Each row is data-bound to its model, and its systolic, diastolic and pulse values are set
 * as text. A notes indicator is shown only when the reading has notes. Row taps go to the OnClick
 * callback with the row position and tapped view. The list is kept by reference, so getItemCount
 * reflects later changes to it.
 */
package com.zenlevio.medicalrecords.bloodpressure;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemBloodpressureBinding;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

public class BloodPressureAdapter extends RecyclerView.Adapter<BloodPressureAdapter.ViewHolder> {
    Context context;
    List<BloodPressureModel> bloodPressureList;
    OnClick onPopupClick;

    public BloodPressureAdapter(Context context, List<BloodPressureModel> bloodPressureList,OnClick onPopupClick) {
        this.context = context;
        this.bloodPressureList = bloodPressureList;
        this.onPopupClick=onPopupClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bloodpressure, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BloodPressureModel model = bloodPressureList.get(position);
        holder.binding.setModel(model);
        // Concatenation turns each reading into text before it is passed to setText.
        holder.binding.txtSystolic.setText("" + model.getSytolic());
        holder.binding.txtDiastolic.setText("" + model.getDiastolic());
        holder.binding.txtPulse.setText("" + model.getPulse());
        // TextUtils.isEmpty treats null and empty notes alike. Both branches set visibility
        // because recycled holders keep the previous row's state.
        if (!TextUtils.isEmpty(model.getNotes())) {
            holder.binding.view.setVisibility(View.VISIBLE);
        } else {
            holder.binding.view.setVisibility(View.GONE);
        }
        // Applies the binding now rather than on the next frame, so the row is complete before
        // layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return bloodPressureList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBloodpressureBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llBloodPresure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // is NO_POSITION (-1) while a removal awaits layout.
                    onPopupClick.OnPopupClick(getAdapterPosition(),v);
                }
            });
        }
    }
}
