/*
 * Shows doctor and place records in a RecyclerView and filters them by name. It keeps the full
 * list and a filtered list that starts as the same list; binding, item count and getList all read
 * the filtered one. The filter matches a case-insensitive substring of the name, and on publishing
 * it calls checkSize on the hosting DPAllRecordActivity before refreshing. Taps on a row report
 * TYPE_VIEW and taps on its edit area report TYPE_EDIT, each with the adapter position, to the
 * ItemClick callback.
 */
package com.zenlevio.medicalrecords.doctorplace;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemDoctorBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.ViewHolder> implements Filterable {
    Context context;
    List<CommonDPmodel> doctorPlaceList;
    ItemClick onItemClick;
    /**
     * When true, each row shows its edit area llDp.
     */
    boolean isFromMain;
    List<CommonDPmodel> doctorPlaceFilterList;


    public DoctorAdapter(Context context, List<CommonDPmodel> doctorPlaceList, boolean isFromMain, ItemClick onItemClick) {
        this.context = context;
        this.doctorPlaceList = doctorPlaceList;
        // Both fields refer to the caller's list until a filter result replaces the filtered one.
        this.doctorPlaceFilterList = doctorPlaceList;
        this.isFromMain = isFromMain;
        this.onItemClick = onItemClick;
    }

    /**
     * Returns the list now shown, so positions from click callbacks index into this list, not the
     * full one.
     */
    public List<CommonDPmodel> getList() {
        return doctorPlaceFilterList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doctor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonDPmodel pmodel = doctorPlaceFilterList.get(position);
        holder.binding.setDpModel(doctorPlaceFilterList.get(position));
        // A record with no image name gets a placeholder by type; a type other than DOCTOR or
        // PLACE gets none.
        if (doctorPlaceFilterList.get(position).getDocterPlaceImage() == null) {
            if (doctorPlaceFilterList.get(position).getType().equals(AppConstant.MedicalType.DOCTOR.name())) {
                Glide.with(context).load(R.drawable.doctor).into(holder.binding.Image);
            } else if (doctorPlaceFilterList.get(position).getType().equals(AppConstant.MedicalType.PLACE.name())) {
                Glide.with(context).load(R.drawable.place).into(holder.binding.Image);

            }
        }

         if (!TextUtils.isEmpty(pmodel.getSpecialization())) {
            holder.binding.llSpecilization.setVisibility(View.VISIBLE);
            holder.binding.Spacializationetxt.setText(pmodel.getSpecialization());
        } else {
            holder.binding.llSpecilization.setVisibility(View.GONE);
        }
        if (isFromMain) {
            holder.binding.llDp.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llDp.setVisibility(View.GONE);
        }

        // The stored picture is loaded for every row into PersonProfile, separate from the
        // placeholder in Image.
        Glide.with(context).load(AppConstant.getDatabaseDir(context) + "/" + pmodel.getDocterPlaceImage()).into(holder.binding.PersonProfile);
        // Applies the bound values now, so a recycled row does not show the previous record before
        // the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return doctorPlaceFilterList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A blank query restores the full list; otherwise " Sm " is trimmed and lowercased
                // to "sm", which matches a name like "Dr. Smith".
                String charSequenceString = charSequence.toString().trim();

                List<CommonDPmodel> resultList;
                if (charSequenceString.isEmpty()) {
                    resultList = doctorPlaceList;
                } else {
                    ArrayList<CommonDPmodel> filteredList = new ArrayList<>();

                    for (CommonDPmodel res : doctorPlaceList) {
                        // Records with a null name are never matched by a non-blank query.
                        if (res!=null && res.getName()!=null && charSequenceString != null && res.getName().toLowerCase().contains(charSequenceString.toLowerCase())) {
                            filteredList.add(res);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The context given to the constructor must be a DPAllRecordActivity, or this cast
                // throws when results are published.
                doctorPlaceFilterList = (List<CommonDPmodel>) filterResults.values;
                ((DPAllRecordActivity) context).checkSize();
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDoctorBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.doctoritem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both listeners pass the holder's current adapter position, so the host looks
                    // the record up in getList().
                    onItemClick.OnItemClick(getAdapterPosition(), v, Constant.TYPE_VIEW);
                }
            });
            binding.llDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.OnItemClick(getAdapterPosition(), v, Constant.TYPE_EDIT);

                }
            });
        }
    }
}
