/*
 * Lists medical visits and appointments in a RecyclerView, each row bound to a MedicalVisitCombine
 * that pairs the stored visit with its doctor and place names. On every bind the section type
 * picks which asset image Glide loads, and the binding's view element is shown or hidden depending
 * on whether the visit has a note, place name or doctor name. A tap on a row goes to the OnClick
 * callback with the row's current position and the tapped view, and getList returns the same list
 * the adapter reads, so the caller can look up the item at that position.
 */
package com.zenlevio.medicalrecords.medicalvisit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemMedicalvisitsBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.ArrayList;
import java.util.List;

public class MedicalVisitAdapter extends RecyclerView.Adapter<MedicalVisitAdapter.ViewHolder> {
    /**
     * The empty ArrayList is replaced by the caller's list in the constructor, so the adapter
     * reads that list directly.
     */
    List<MedicalVisitCombine> medicalVisitModelList=new ArrayList<>();
    Context context;
    OnClick onPopupClick;

    public MedicalVisitAdapter(Context context, List<MedicalVisitCombine> medicalVisitModels, OnClick onPopupClick) {
        this.context = context;
        this.medicalVisitModelList = medicalVisitModels;
        this.onPopupClick = onPopupClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicalvisits, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MedicalVisitCombine rowmodel = medicalVisitModelList.get(position);
         // Section types are compared by enum name(), the same string MedicalVisitCreateActivity
         // stores when it inserts a new visit.
         if (rowmodel.getMedicalVisitModel().getSectionType()
                .equals(AppConstant.MedicalVisit.MEDICAL_VISIT.name())) {
             Glide.with(context).load(Constant.assetPath+"medical_visit.png").into(holder.binding.llImage);
        } else if (rowmodel.getMedicalVisitModel().getSectionType()
                .equals(AppConstant.MedicalVisit.ASSIGN_APPOINTMENT.name())) {
             Glide.with(context).load(Constant.assetPath+"assign_appointment.png").into(holder.binding.llImage);
         }
        // TextUtils.isEmpty treats null and "" alike, so the view is hidden only when note, place
        // name and doctor name are all null or empty; any one present shows it. Both branches set
        // visibility because holders are reused and would otherwise keep the previous row's state.
        if (TextUtils.isEmpty(rowmodel.getMedicalVisitModel().getNote())&&TextUtils.isEmpty(rowmodel.getPlaceName())&&
                TextUtils.isEmpty(rowmodel.getDoctorName())){
            holder.binding.view.setVisibility(View.GONE);
        }
        else {
            holder.binding.view.setVisibility(View.VISIBLE);
        }
        holder.binding.setRowModel(rowmodel);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return medicalVisitModelList.size();
    }
    /**
     * Returns the live list the adapter displays, so an item found here by position is the row
     * that was tapped.
     */
    public List<MedicalVisitCombine> getList(){
        return medicalVisitModelList;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemMedicalvisitsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            binding.llMedicalVisit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked view is passed with the position so the callback knows which
                    // view the tap came from.
                    onPopupClick.OnPopupClick(getAdapterPosition(),view);
                }
            });
        }
    }
}
