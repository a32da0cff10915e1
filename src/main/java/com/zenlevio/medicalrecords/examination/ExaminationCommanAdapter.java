/*
 * Shows an editable list of ExaminationCommanModel entries, one item_comman row each, with data
 * binding filling the row. Typing in a row's text field writes the new text straight into the
 * model at that row's current position, so the caller's list always holds the edited names. Remove
 * and edit taps go to the OnRecycleMultiClick callback as onRemoveClick and onAddClick, with the
 * row position. Apart from the name edits, the adapter never changes the list itself.
 */
package com.zenlevio.medicalrecords.examination;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemCommanBinding;
import com.zenlevio.medicalrecords.utils.OnRecycleMultiClick;

import java.util.List;

public class ExaminationCommanAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The caller's list, edited in place by the text watcher rather than copied.
     */
    List<ExaminationCommanModel> CommanList;
    /**
     * Receives both the remove taps and the edit taps.
     */
    OnRecycleMultiClick onRemoveClick;

    public ExaminationCommanAdapter(Context context, List<ExaminationCommanModel> CommanList, OnRecycleMultiClick onClick) {
        this.context = context;
        this.CommanList = CommanList;
        this.onRemoveClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comman, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExaminationCommanModel model = CommanList.get(position);
        // Every holder comes from onCreateViewHolder, which only creates RowHolder, so the cast
        // holds.
        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.binding.setModel(model);
        rowHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return CommanList.size();
    }


    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemCommanBinding binding;
        public RowHolder(View itemView) {
            super(itemView);
            // Listeners are added once per holder here, so each field keeps a single watcher
            // through recycling.
            binding = DataBindingUtil.bind(itemView);

            binding.edtTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the field's full text instead of the change arguments, so the model
                    // receives the whole current name on each keystroke.
                    CommanList.get(getAdapterPosition()).setName(binding.edtTxt.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.llRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the live adapter position so the callback can remove the matching
                    // list entry.
                    onRemoveClick.onRemoveClick(getAdapterPosition());
                }
            });
            binding.llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit area reports through onAddClick, with the same live position.
                    onRemoveClick.onAddClick(getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {

        }
    }
}
