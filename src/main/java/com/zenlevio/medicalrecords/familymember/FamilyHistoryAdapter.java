/*
 * Shows family history entries in a RecyclerView and narrows them by a text query on the family
 * member field. The adapter keeps the full list and a visible list, and both start as the same
 * list object. The filter builds a replacement list off the main thread. publishResults then swaps
 * in the visible list, asks the hosting activity to recheck its size, and redraws. Binding, the
 * item count and getList all read the visible list, and row clicks go to the supplied OnClick with
 * the row position.
 */
package com.zenlevio.medicalrecords.familymember;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemFamilyBinding;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.ArrayList;
import java.util.List;

public class FamilyHistoryAdapter extends RecyclerView.Adapter<FamilyHistoryAdapter.ViewHolder> implements Filterable {

    List<FamilyHistoryModel> familyHistoryModelList;
    List<FamilyHistoryModel> familyFilterList;
    Context context;
    OnClick onPopupClick;

    /**
     * The visible list starts as the same list object that was passed in, not a copy. Until a
     * filter runs, changes to that list show directly through getList and the bindings.
     */
    public FamilyHistoryAdapter(Context context, List<FamilyHistoryModel> familyHistoryModelList, OnClick onClick) {
        this.context = context;
        this.familyHistoryModelList = familyHistoryModelList;
        this.familyFilterList = familyHistoryModelList;
        onPopupClick = onClick;
    }

    public List<FamilyHistoryModel> getList() {
        return familyFilterList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().trim();
                List<FamilyHistoryModel> resultList;
                // A blank or whitespace-only query returns the full list itself, which undoes any
                // earlier filter.
                if (charString.isEmpty()) {
                    resultList = familyHistoryModelList;
                } else {
                    List<FamilyHistoryModel> filteredList = new ArrayList<>();
                    // Keeps rows whose family member contains the query, ignoring case: the query
                    // mot matches Mother. Rows or names that are null are skipped.
                    for (FamilyHistoryModel row : familyHistoryModelList) {
                        if (row != null && row.getFamilyMember() != null && charString != null)
                            if (row.getFamilyMember().toLowerCase().contains(charString.toLowerCase()))
                                filteredList.add(row);
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            // publishResults sets familyFilterList from filterResults on the main thread. The
            // constructor's context must be a FamilyHistoryAllRecordActivity
            // for the checkSize cast.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                familyFilterList = (List<FamilyHistoryModel>) filterResults.values;
                ((FamilyHistoryAllRecordActivity) context).checkSize();
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_family, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reads from the visible list, so positions here and in click callbacks refer to what is
        // shown, not to the full list.
        FamilyHistoryModel familyHistoryModel = familyFilterList.get(position);
        holder.binding.setModel(familyHistoryModel);
        // Hides Spacializationetxt when the description is null or empty, so rows without one take
        // no space for it.
        if (!TextUtils.isEmpty(familyHistoryModel.getDescription())) {
            holder.binding.Spacializationetxt.setVisibility(View.VISIBLE);
        } else {
            holder.binding.Spacializationetxt.setVisibility(View.GONE);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return familyFilterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFamilyBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.llFamily.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is
                    // clicked while its position is being recomputed, and that value is passed on
                    // unchanged.
                    onPopupClick.OnPopupClick(getAdapterPosition(), view);
                }
            });
        }
    }


}
