/*
 * Shows an editable list of lab test rows in a RecyclerView, each row bound through data binding
 * to a JsonModel from the list the caller passes in. The adapter keeps that same list object, so
 * text typed into a row's three fields is written straight back into the matching JsonModel on
 * every change, and the caller sees edits without a separate save step. The remove and edit
 * buttons leave the list alone and only pass the row position to the OnRecycleMultiClick callback.
 */
package com.zenlevio.medicalrecords.labtest;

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
import com.zenlevio.medicalrecords.databinding.ItemTestBinding;
import com.zenlevio.medicalrecords.utils.OnRecycleMultiClick;

import java.util.List;

public class TestResultAdapter extends RecyclerView.Adapter {
    Context context;
    OnRecycleMultiClick onClick;
    /**
     * The caller's own list, not a copy: the TextWatchers write into its items and getItemCount
     * reads its size, so rows follow whatever the caller adds or removes once the adapter is
     * notified.
     */
    List<JsonModel> testList;

    public TestResultAdapter(Context context, List<JsonModel> testList, OnRecycleMultiClick onClick) {
        this.context = context;
        this.testList = testList;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches rows itself; RowHolder
        // binds the inflated view.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JsonModel rowModel = testList.get(position);
        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.binding.setRowModel(rowModel);
        // Applies the new row model at once rather than on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        rowHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

    /**
     * Listeners are attached once, when the holder is created, and look up their item through
     * getAdapterPosition only when an event fires, so they keep pointing at the right item after
     * the holder is recycled to another position.
     */
    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemTestBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Each watcher copies the field's whole current text, not just the changed range, so
            // the model always holds the full value, e.g. typing "Hb" leaves "Hb" in setTest after
            // the second letter.
            binding.llTest.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    testList.get(getAdapterPosition()).setTest(binding.llTest.getText().toString());

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.llResult.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    testList.get(getAdapterPosition()).setResult(binding.llResult.getText().toString());

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.llNormal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    testList.get(getAdapterPosition()).setNormal(binding.llNormal.getText().toString());

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.Remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time and handed over; removing the item and
                    // notifying the adapter happen in the callback.
                    onClick.onRemoveClick(getAdapterPosition());
                }
            });
            binding.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.onAddClick(getAdapterPosition());

                }
            });
        }

        /**
         * Clicks are handled by the separate listeners set in the constructor; this method does
         * nothing.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
