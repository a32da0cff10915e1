/*
 * RecyclerView adapter that binds each BloodGlucoseModel in the given list to an item_bloodglucose
 * row through data binding. The list is kept by reference, not copied, so callers that change it
 * must notify the adapter. A tap on a row's container goes to the OnClick callback with the row's
 * adapter position and the tapped view.
 */
package com.zenlevio.medicalrecords.bloodglucose;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemBloodglucoseBinding;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

public class BloodGlucoseAdapter extends RecyclerView.Adapter<BloodGlucoseAdapter.ViewHolder> {
    Context context;
    List<BloodGlucoseModel> bloodGlucoseList;

    OnClick onPopupClick;

    public BloodGlucoseAdapter(Context context, List<BloodGlucoseModel> bloodGlucoseList , OnClick onPopupClick) {
        this.context = context;
        this.bloodGlucoseList = bloodGlucoseList;
        this.onPopupClick = onPopupClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bloodglucose, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BloodGlucoseModel bloodGlucose = bloodGlucoseList.get(position);
        holder.binding.setModel(bloodGlucose);

        // TextUtils.isEmpty treats null like "", so rows with no notes hide this view.
        if (!TextUtils.isEmpty(bloodGlucose.getNotes())) {
            holder.binding.view.setVisibility(View.VISIBLE);
        } else {
            holder.binding.view.setVisibility(View.GONE);
        }

        // Applies the new model now rather than on the next frame, so a recycled row never briefly
        // shows the previous reading.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return bloodGlucoseList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBloodglucoseBinding binding;
        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);

            binding.llBloodGlucose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it stays correct after inserts or
                    // removals; it is NO_POSITION (-1) while the row is being removed.
                    onPopupClick.OnPopupClick(getAdapterPosition(), view);
                }
            });
        }
    }
}
