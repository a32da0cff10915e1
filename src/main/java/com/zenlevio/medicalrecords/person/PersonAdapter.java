/*
 * Displays person cards in a RecyclerView and narrows them with a text search over name, phone
 * number and insurance number. The adapter keeps two lists: the full list given at construction
 * and the shown list that binding and counting read. The Filter builds a new shown list off the
 * main thread, then publishResults swaps it in, asks the host activity to re-check its size, and
 * redraws. Row clicks report the row's adapter position with a view or edit type, so callers
 * resolve positions against getList(), not the full list.
 */
package com.zenlevio.medicalrecords.person;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemPersonBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnPersonItemClick;

import java.util.ArrayList;
import java.util.List;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> implements Filterable {
    List<PersonModel> personCardList;
    List<PersonModel> personFilterList;
    Context context;
    OnPersonItemClick onPersonItemClick;

    public PersonAdapter(Context context, List<PersonModel> personCardList, OnPersonItemClick onPersonItemClick) {
        this.context = context;
        this.personCardList = personCardList;
        // Both fields start as the same list, so until a filter runs the shown list is the full
        // list.
        this.personFilterList = personCardList;
        this.onPersonItemClick = onPersonItemClick;
    }

    /**
     * Returns the shown list, which is the list that click positions index into.
     */
    public List<PersonModel> getList() {
        return personFilterList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is trimmed, so a query of only spaces counts as empty and restores the
                // full list.
                String charString = charSequence.toString().trim();
                List<PersonModel> resultList;
                if (charString.isEmpty()) {
                    resultList = personCardList;
                } else {
                    List<PersonModel> filteredList1 = new ArrayList<>();
                    // Null rows are skipped, and matching is case-insensitive substring search:
                    // "ANN" matches "Joanna". The else-if chain adds a row at most once, even if
                    // name and phone both match.
                    for (PersonModel row : personCardList) {
                        if (row != null) {
                            if (!TextUtils.isEmpty(row.getPersonName()) && row.getPersonName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList1.add(row);

                            } else if (!TextUtils.isEmpty(row.getPhoneNo()) && row.getPhoneNo().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList1.add(row);

                            } else if (String.valueOf(row.getInsNumber()).toLowerCase().contains(charString.toLowerCase())) {
                                filteredList1.add(row);
                            }
                        }
                    }
                    // The shown list is swapped in publishResults, on the main thread, from
                    // filterResults.values.
                    resultList = filteredList1;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The host must be a PersonAllRecordActivity, or this cast throws
                // ClassCastException.
                personFilterList = (List<PersonModel>) filterResults.values;
                ((PersonAllRecordActivity) context).checkSize();
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonModel personModel = personFilterList.get(position);
        holder.binding.setModel(personModel);

        // The image path is the database directory, a slash, then the stored file name.
        Glide.with(context).load(AppConstant.getDatabaseDir(context) + "/" + personModel.getPersonImage()).into(holder.binding.PersonProfile);

        // Both branches set visibility because recycled rows may still show the previous person's
        // phone row.
        if (!TextUtils.isEmpty(personModel.getPhoneNo())) {
            holder.binding.llPhoneNo.setVisibility(View.VISIBLE);
            holder.binding.txtPhoneNo.setText(personModel.getPhoneNo());
        } else {
            holder.binding.llPhoneNo.setVisibility(View.GONE);
        }
        // Applies the new model now rather than on the next frame, so a recycled row never shows
        // old data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return personFilterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemPersonBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The whole row opens the person for viewing, while llPerson opens it for editing.
            binding.rvPersonClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the list
                    // is being updated.
                    onPersonItemClick.OnItemClick(getAdapterPosition(), view, Constant.TYPE_VIEW);
                }
            });
            binding.llPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPersonItemClick.OnItemClick(getAdapterPosition(), view, Constant.TYPE_EDIT);
                }
            });
        }
    }
}
