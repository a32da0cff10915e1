/*
 * Shows an editable list of drug and dose entries and writes every keystroke straight back into
 * the JsonDargDosSection objects of the list the caller passed in, so that list always holds what
 * the user typed. Each holder is bound once, and its listeners are attached once in the
 * constructor. At event time each listener looks up which row the holder currently shows through
 * getAdapterPosition. Delete and edit taps are not handled here; they go to the
 * OnRecycleMultiClick callback with the row position, and any change to the list or its
 * notifications happens there.
 */
package com.zenlevio.medicalrecords.prescription;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.DragDoseItemBinding;
import com.zenlevio.medicalrecords.utils.OnRecycleMultiClick;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionDragDoseAdapter extends RecyclerView .Adapter {
    Context context;
    OnRecycleMultiClick onClick;
    /**
     * The constructor replaces this empty list with the caller's list object, so text edits and
     * size changes made by the caller are seen by both sides.
     */
    List<JsonDargDosSection> jsonDargDosSectionList  = new ArrayList<>();

    public PrescriptionDragDoseAdapter(Context context, List<JsonDargDosSection> jsonDargDosSectionList,OnRecycleMultiClick onClick) {
        this.context = context;
        this.jsonDargDosSectionList = jsonDargDosSectionList;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drag_dose_item,parent,false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       // Binding only sets the row model; the text watchers attached in RowHolder stay in place
       // across rebinds.
       JsonDargDosSection jsonDargDosSection = jsonDargDosSectionList.get(position);
       RowHolder row = (RowHolder)holder;
       row.binding.setRowModel(jsonDargDosSection);
       // Forces the bound values into the views now rather than on the next frame, so a recycled
       // row does not briefly show the previous row's text.
       row.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return jsonDargDosSectionList.size();
    }

    private class  RowHolder extends RecyclerView.ViewHolder {
        DragDoseItemBinding binding;
        public RowHolder(@NonNull View itemView) {
            super(itemView);
            // The watchers and click listeners are registered here, once per holder, instead of in
            // onBindViewHolder, so rebinding a reused holder never stacks duplicate listeners.
            binding = DataBindingUtil.bind(itemView);

            binding.llDrag.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The position is read when the text changes, because the same holder is
                    // reused for different rows. NO_POSITION means the holder is not tied to a row
                    // just now, for example while a removal is being laid out, so the write is
                    // skipped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        jsonDargDosSectionList.get(position).setSectionDrag(binding.llDrag.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binding.llDose.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same pattern as the drug field, but this one writes the dose text into the
                    // section at the holder's current position.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        jsonDargDosSectionList.get(position).setSectionDose(binding.llDose.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binding.DeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the holder's current adapter position; this adapter does not change
                    // the list itself.
                    onClick.onRemoveClick(getAdapterPosition());
                }
            });
            binding.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick.onAddClick(getAdapterPosition());
                }
            });
        }
    }
}
