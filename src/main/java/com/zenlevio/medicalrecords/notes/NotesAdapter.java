/*
 * Shows note rows in a RecyclerView and narrows them with a title search. It keeps two lists: the
 * full list passed in and the shown list, which start as the same object. Filtering either
 * restores the full list or builds a new one, and publishResults swaps the shown list before
 * calling the host activity's checkSize and redrawing. Taps on a row's popup area report the
 * adapter position back through the OnClick callback.
 */
package com.zenlevio.medicalrecords.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemNotesBinding;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.ArrayList;
import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> implements Filterable {

    /**
     * The full list is the caller's own object. Filtering reads it and never changes it.
     */
    List<NotesCombine> NotesModelList;

    /**
     * The shown list. Every position used in binding, counting and getList refers to this list,
     * not the full one.
     */
    List<NotesCombine> NotesFilterList;
    OnClick onPopupClick;
    Context context;

    /**
     * context is later cast to NotesAllRecordsActivity in publishResults, so it must be that
     * activity.
     */
    public NotesAdapter(Context context, List<NotesCombine> NotesModelList, OnClick onClick) {
        this.context=context;
        this.NotesModelList = NotesModelList;
        NotesFilterList = NotesModelList;
        onPopupClick = onClick;
    }

    /**
     * Returns the shown list itself, not a copy. Callers that add, set or remove through it change
     * what the adapter displays, and with no filter active they also change the full list.
     */
    public List<NotesCombine> getList() {
        return NotesFilterList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotesCombine model = NotesFilterList.get(position);

        holder.binding.setModel(model);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return NotesFilterList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A blank or whitespace-only query restores the full list. Otherwise both sides
                // are lowercased: the query "  flu " is trimmed to "flu" and matches a title such
                // as "Flu shot".
                String Key = charSequence.toString().trim();
                List<NotesCombine> result;
                if (Key.isEmpty()) {
                    result = NotesModelList;
                } else {
                    ArrayList<NotesCombine> filteredList = new ArrayList<>();
                    for (NotesCombine model : NotesModelList) {

                        // Skips null rows and rows whose title is null, so those never show while
                        // a search is active.
                        if (model != null && model.getNotesModel().getTitle() != null && Key != null && model.getNotesModel().getTitle().toLowerCase().contains(Key.toLowerCase())) {
                            filteredList.add(model);

                        }
                    }
                    // The shown list is swapped in publishResults, which reads
                    // filterResults.values.
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // checkSize reads getList, so the assignment has to come first, or the empty-state
                // view would reflect the previous results.
                NotesFilterList = (List<NotesCombine>) filterResults.values;
                ((NotesAllRecordsActivity) context).checkSize();
                notifyDataSetChanged();
            }

        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemNotesBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llNotesPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or rebound.
                    onPopupClick.OnPopupClick(getAdapterPosition(), view);
                }
            });


        }
    }
}
