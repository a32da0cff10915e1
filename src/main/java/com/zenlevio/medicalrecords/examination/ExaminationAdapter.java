/*
 * Shows a list of ExaminationCombine items in a RecyclerView, with one inflated item_examination
 * row per entry and data binding filling each row from its model. Each bind splits the
 * comma-separated symptoms and diagnosis text into one bulleted TextView per part inside two
 * containers, then collapses the detail section. Tapping the row header passes the row position
 * and tapped view to the OnClick callback. Tapping the detail toggle expands or collapses the
 * detail area inside the holder without touching the list.
 */
package com.zenlevio.medicalrecords.examination;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemExaminationBinding;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

public class ExaminationAdapter extends RecyclerView.Adapter<ExaminationAdapter.ViewHolder> {
    Context context;
    /**
     * Backing list read on every bind and count. It is held by reference, not copied, so a change
     * made by the caller shows only once the adapter is notified.
     */
    List<ExaminationCombine> examinationList;
    /**
     * Receives header taps with the row position; it is set once in the constructor.
     */
    OnClick onPopupClick;

    public ExaminationAdapter(Context context, List<ExaminationCombine> examinationList, OnClick onPopupMenuClick) {
        this.context = context;
        this.examinationList = examinationList;
        this.onPopupClick = onPopupMenuClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examination, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExaminationCombine examinationCombine = examinationList.get(position);
        // Holders are reused across rows, so the old bullet views must be cleared first, or the
        // previous row's items would pile up under the new ones.
        holder.binding.llSymptoms.removeAllViews();
        // TextUtils.isEmpty treats null and empty alike, so either leaves the container empty.
        if (!TextUtils.isEmpty(examinationCombine.getSymptoms())) {
            // Parts are not trimmed: "fever, cough" gives two rows, " • fever" and " •  cough",
            // with the space after the comma kept.
            String s[] = examinationCombine.getSymptoms().split(",");
            for (int i = 0; i < s.length; i++) {
                TextView tv = new TextView(context);
                tv.setText(" \u2022 " + s[i]);
                holder.binding.llSymptoms.addView(tv);
            }
        }
        holder.binding.llDiagnosis.removeAllViews();
        if (!TextUtils.isEmpty(examinationCombine.getDiagnosis())) {
            String s[] = examinationCombine.getDiagnosis().split(",");
            for (String s1 : s) {
                TextView tv = new TextView(context);
                tv.setText(" \u2022 " + s1);
                holder.binding.llDiagnosis.addView(tv);
            }
        }
        // The collapsed state is reset on every bind, since a recycled holder may still be
        // expanded from the row it showed before.
        holder.isVisible = false;
        holder.binding.llDetail.setVisibility(View.GONE);
        holder.binding.llArrow.setImageResource(R.drawable.down_arrow);
        holder.binding.setModel(examinationCombine);
        // Pushes the bound model into the views at once rather than on the next frame, so the row
        // is complete before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return examinationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * isVisible tracks whether llDetail is expanded. It lives in the holder, so it is reset
         * when the row is rebound.
         */
        ItemExaminationBinding binding;
        boolean isVisible = false;

        public ViewHolder(View itemView) {
            super(itemView);
            // Click listeners are set once per holder here, not in onBindViewHolder, so each tap
            // reads the position at tap time rather than at bind time.
            binding = DataBindingUtil.bind(itemView);
            binding.llExamination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's present position, which can differ from
                    // the bind position after inserts or removals.
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });
            binding.llVisibleDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips between expanded (detail shown, up arrow) and collapsed
                    // (detail gone, down arrow).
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
