/*
 * Lists PrescriptionCombineModel rows, each with a detail panel that starts collapsed and that the
 * user can open or close with a toggle. On bind, the prescription's jsonData is parsed into
 * JsonDargDosSection entries. For each entry one TextView is added to the drug column and one to
 * the dose column, in the same order, so the two columns line up row by row. Tapping the row body
 * forwards the position and the tapped view to OnClick.OnPopupClick.
 */
package com.zenlevio.medicalrecords.prescription;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.PrescriptionItemBinding;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

public class prescriptionAdapter extends RecyclerView.Adapter<prescriptionAdapter.ViewHolder>{
    Context context;
    List<PrescriptionCombineModel> prescriptionCombineModelList;
    OnClick onPopupClick;

    public prescriptionAdapter(Context context, List<PrescriptionCombineModel> prescriptionCombineModelList, OnClick onPopupClick) {
        this.context = context;
        this.prescriptionCombineModelList = prescriptionCombineModelList;
        this.onPopupClick = onPopupClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.prescription_item,parent,false);
        return new prescriptionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull prescriptionAdapter.ViewHolder holder, int position) {
        PrescriptionCombineModel combineModel =  prescriptionCombineModelList.get(position);
        holder.binding.setRowModel(combineModel);
        // The flag, panel visibility and arrow icon are reset together, so they agree and the next
        // tap on the toggle opens the panel.
        holder.isVisible = false;
        holder.binding.llDetail.setVisibility(View.GONE);
        holder.binding.llArrow.setImageResource(R.drawable.down_arrow);

        String json = prescriptionCombineModelList.get(position).getPrescriptionModel().getJsonData();
        // Constant.jsonToModel's result is cast to an array of sections, and the loop below
        // iterates it directly.
        JsonDargDosSection[] array = (JsonDargDosSection[]) Constant.jsonToModel(json);

        // Views built for whatever row this holder showed earlier are cleared first. Without this,
        // a reused holder would append this row's lines after the old ones.
        holder.binding.llDrug.removeAllViews();
        holder.binding.llDose.removeAllViews();

        // Entry i adds a drug line and a dose line, so two sections give " • A" and " • B" in
        // llDrug and ", a" and ", b" in llDose.
        for(int i=0;i<array.length;i++){
            TextView drag = new TextView(this.context);
            drag.setText(" \u2022 "+array[i].getSectionDrag());
            drag.setTextColor(Color.BLACK);
            // COMPLEX_UNIT_PX means 28 raw pixels, not scaled by screen density or the user's font
            // size.
            drag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
            holder.binding.llDrug.addView(drag);

            TextView dose = new TextView(this.context);
            dose.setText(", "+array[i].getSectionDose());
            dose.setTextColor(Color.BLACK);
            dose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
            holder.binding.llDose.addView(dose);
        }

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return prescriptionCombineModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        PrescriptionItemBinding binding;
        /**
         * Expanded state belongs to the holder, not the row. onBindViewHolder resets it to
         * collapsed, so a reused holder starts collapsed.
         */
        boolean isVisible = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.llPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPopupClick.OnPopupClick(getAdapterPosition(),view);
                }
            });

            // Toggles the detail panel for this holder only; the state is not stored in the row
            // model.
            binding.llVisibleDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isVisible){
                        binding.llDetail.setVisibility(View.VISIBLE);
                        binding.llArrow.setImageResource(R.drawable.up_arrow);
                        isVisible = true;
                    }else {
                        binding.llDetail.setVisibility(View.GONE);
                        binding.llArrow.setImageResource(R.drawable.down_arrow);
                        // This branch runs only when isVisible is true, so negating it always sets
                        // it to false.
                        isVisible = !isVisible ;
                    }
                }
            });

        }
    }
}
