/*
 * Shows a list of LabCombine records as expandable RecyclerView rows filled through data binding.
 * Each bind resets the row to collapsed, decodes the record's JSON into JsonModel entries and
 * fills three parallel columns with test, result and normal value. Each ViewHolder wires two
 * clicks: the lab row reports its position and view to the OnClick callback, and the arrow area
 * opens or closes the detail section locally.
 */
package com.zenlevio.medicalrecords.labtest;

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
import com.zenlevio.medicalrecords.databinding.ItemLabBinding;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.ItemClick;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

public class LabAdapter extends RecyclerView.Adapter<LabAdapter.ViewHolder> {

    Context context;
    /**
     * The adapter keeps the list reference it was given, so later changes to that list appear only
     * after the caller notifies the adapter.
     */
    List<LabCombine> labModelList;
    ItemClick itemClick;
    OnClick onPopupClick;

    public LabAdapter(Context context, List<LabCombine> labModelList, ItemClick itemClick, OnClick onPopupClick) {
        this.context = context;
        this.labModelList = labModelList;
        this.itemClick = itemClick;
        this.onPopupClick = onPopupClick;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LabCombine labCombine = labModelList.get(position);
        holder.binding.setRowModel(labCombine);
        // The view is set to match the reset flag, since the toggle listener decides whether to
        // open or close from isVisible alone.
        holder.isVisible = false;
        holder.binding.llDetail.setVisibility(View.GONE);
        holder.binding.llArrow.setImageResource(R.drawable.down_arrow);
        // Each element of the decoded array becomes one line in every column.
        JsonModel[] testModels = (JsonModel[]) Constant.jsonToModelLab(labModelList.get(position).getLabModel().getJsonData());
        // A recycled row still holds the TextViews of its previous record, so the columns are
        // emptied first; otherwise lines would pile up across binds.
        holder.binding.Testll.removeAllViews();
        holder.binding.Resultll.removeAllViews();
        holder.binding.NormalLl.removeAllViews();
        // Each entry adds to every column in the same order, so the nth test, result and normal
        // value line up; an empty array leaves all three columns blank.
        for (int i = 0; i < testModels.length; i++) {
            TextView txtTest = new TextView(context);
            txtTest.setText(" \u2022 " + testModels[i].getTest());
            txtTest.setTextColor(Color.BLACK);
            // The size is in raw pixels, so it does not scale with screen density or the user's
            // font setting.
            txtTest.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28f);
            holder.binding.Testll.addView(txtTest);
            TextView txtResult = new TextView(context);
            txtResult.setText(testModels[i].getResult());
            txtResult.setTextColor(Color.BLACK);
            txtResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28f);
            holder.binding.Resultll.addView(txtResult);
            TextView txtNormal = new TextView(context);
            txtNormal.setText(testModels[i].getNormal());
            txtNormal.setTextColor(Color.BLACK);
            txtNormal.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28f);
            holder.binding.NormalLl.addView(txtNormal);
        }
        // Applies the new row model now rather than on the next frame, so the row is measured with
        // current values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return labModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The expanded state belongs to the holder, not to the record. onBindViewHolder resets
         * it, so a recycled row always opens collapsed for a different record.
         */
        boolean isVisible = false;
        ItemLabBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder, and the listeners set below stay with the holder
            // across every bind.
            binding = DataBindingUtil.bind(itemView);

            binding.llLabTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's current adapter position, so the callback gets the right
                    // row even after items move.
                    onPopupClick.OnPopupClick(getAdapterPosition(), view);
                }
            });
            // Toggles the expanded detail section and its arrow icon
            binding.llVisibleDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag and llDetail's visibility are changed together in both branches, so
                    // they stay in step.
                    if (!isVisible) {
                        binding.llDetail.setVisibility(View.VISIBLE);
                        binding.llArrow.setImageResource(R.drawable.up_arrow);
                        isVisible = true;
                    } else {
                        binding.llDetail.setVisibility(View.GONE);
                        binding.llArrow.setImageResource(R.drawable.down_arrow);
                        isVisible = !isVisible;
                    }
                }
            });
        }
    }
}
