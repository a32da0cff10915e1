/*
 * Binds a list of SpO2 records to item_spo2 rows, showing result and pulse as text and showing a
 * marker view when the record has notes. The adapter holds the caller's list by reference, so the
 * owner must notify the adapter after changing that list. Each row's popup control reports the
 * row's current position and the tapped view to the OnClick callback.
 */
package com.zenlevio.medicalrecords.oxygenSpO2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemSpo2Binding;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

public class SpO2Adapter extends RecyclerView.Adapter<SpO2Adapter.ViewHolder> {
    List<SpO2Model> spo2ModelList;
    Context context;
    OnClick onPopupClick;

    public SpO2Adapter(Context context, List<SpO2Model> spo2ModelList, OnClick onPopupClick) {
        this.context = context;
        this.spo2ModelList = spo2ModelList;
        this.onPopupClick = onPopupClick;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_spo2,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        SpO2Model spO2Model=spo2ModelList.get(position);
        holder.binding.setRowModel(spO2Model);
        // The numbers are turned into strings first, because passing an int to setText would make
        // Android look it up as a resource id.
        holder.binding.txtResult.setText(""+spO2Model.getResult());
        holder.binding.txtPulse.setText(""+spO2Model.getPulse());

        if (!TextUtils.isEmpty(spO2Model.getNotes())) {
            holder.binding.view.setVisibility(View.VISIBLE);
        } else {
            holder.binding.view.setVisibility(View.GONE);
        }

        // Applying the bindings now keeps a recycled row from briefly showing the previous
        // record's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return spo2ModelList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSpo2Binding binding;
        /**
         * The listener is set once per holder. getAdapterPosition is read at tap time, so it
         * follows moved rows and can be NO_POSITION while an update is pending.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.Spo2popup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPopupClick.OnPopupClick(getAdapterPosition(),view);
                }
            });
        }
    }
}
