/*
 * RecyclerView adapter that shows one mixed list of blood pressure, blood glucose, surgery, SpO2,
 * examination, prescription and lab entries, each in its own row layout. getItemViewType maps the
 * runtime class of each list element to a code from 0 to 6. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts both the element and the holder by that same code.
 * So the three methods must agree on the mapping. Every holder sends taps on its main container to
 * the shared OnClick callback with the adapter position, and the last three row kinds also keep a
 * per-holder expand/collapse flag that binding resets.
 */
package com.zenlevio.medicalrecords.history;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel;
import com.zenlevio.medicalrecords.databinding.ItemBloodglucoseBinding;
import com.zenlevio.medicalrecords.databinding.ItemBloodpressureBinding;
import com.zenlevio.medicalrecords.databinding.ItemExaminationBinding;
import com.zenlevio.medicalrecords.databinding.ItemLabBinding;
import com.zenlevio.medicalrecords.databinding.ItemSpo2Binding;
import com.zenlevio.medicalrecords.databinding.ItemSurgeryBinding;
import com.zenlevio.medicalrecords.databinding.PrescriptionItemBinding;
import com.zenlevio.medicalrecords.examination.ExaminationCombine;
import com.zenlevio.medicalrecords.labtest.JsonModel;
import com.zenlevio.medicalrecords.labtest.LabCombine;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model;
import com.zenlevio.medicalrecords.prescription.JsonDargDosSection;
import com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel;
import com.zenlevio.medicalrecords.surgery.SurgeryCombine;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnClick;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {


    /**
     * Stored as given and read on every count, type lookup and bind, so the caller's later edits
     * to this list are what the adapter shows; RecyclerView only learns of them through the
     * adapter's notify calls.
     */
    List<Object> objectList;
    /**
     * Used for Glide loads, for the TextViews built during binding, and for inflating some of the
     * layouts in place of the parent's context.
     */
    Context context;
    /**
     * Receives the adapter position and the tapped view from the row-level click listener of every
     * holder type.
     */
    OnClick onPopupClick;


    public HistoryAdapter(Context context, List<Object> objectList, OnClick onPopupClick) {
        this.context = context;
        this.objectList = objectList;
        this.onPopupClick = onPopupClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes here must match those returned by getItemViewType; any code other than 0 to 5
        // reaches the final branch, which is how code 6 gets the lab layout. Inflating with
        // attachToRoot false leaves attaching the row to RecyclerView.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bloodpressure, parent, false);
            return new BloodPressureViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bloodglucose, parent, false);
            return new BloodGlouseViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_surgery, parent, false);
            return new SurgeryViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_spo2, parent, false);
            return new Spo2ViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examination, parent, false);
            return new ExaminationViewHolder(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.prescription_item, parent, false);
            return new PrescriptionViewHolder(view);
        }  else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lab, parent, false);
            return new LabTest(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the element rather than read from the holder. It matches the
        // holder because RecyclerView only binds a holder created for the same view type. An
        // element of an unlisted class maps to 0, and the cast to BloodPressureModel below then
        // throws ClassCastException.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                final BloodPressureModel bloodPressureModel = (BloodPressureModel) objectList.get(position);
                BloodPressureViewHolder bloodPressureViewHolder = (BloodPressureViewHolder) holder;
                bloodPressureViewHolder.binding.setModel(bloodPressureModel);
                // Concatenating with "" turns each getter result into a String whatever its type,
                // so setText never receives a bare int, which TextView would treat as a string
                // resource id.
                bloodPressureViewHolder.binding.txtSystolic.setText("" + bloodPressureModel.getSytolic());
                bloodPressureViewHolder.binding.txtDiastolic.setText("" + bloodPressureModel.getDiastolic());
                bloodPressureViewHolder.binding.txtPulse.setText("" + bloodPressureModel.getPulse());
                // TextUtils.isEmpty is true for null as well as "", so the notes view shows only
                // for non-empty notes. Both branches set visibility because a recycled holder may
                // still carry the previous item's state.
                if (!TextUtils.isEmpty(bloodPressureModel.getNotes())) {
                    bloodPressureViewHolder.binding.view.setVisibility(View.VISIBLE);
                } else {
                    bloodPressureViewHolder.binding.view.setVisibility(View.GONE);
                }
                // Forces the pending data-binding expressions to run now, so the row holds this
                // item's values before it is measured and drawn rather than on the next frame.
                bloodPressureViewHolder.binding.executePendingBindings();
                break;

            case 1:
                final BloodGlucoseModel bloodGlucoseModel = (BloodGlucoseModel) objectList.get(position);
                BloodGlouseViewHolder bloodGlouseViewHolder = (BloodGlouseViewHolder) holder;
                bloodGlouseViewHolder.binding.setModel(bloodGlucoseModel);
                if (!TextUtils.isEmpty(bloodGlucoseModel.getNotes())) {
                    bloodGlouseViewHolder.binding.view.setVisibility(View.VISIBLE);
                } else {
                    bloodGlouseViewHolder.binding.view.setVisibility(View.GONE);
                }
                bloodGlouseViewHolder.binding.executePendingBindings();

                break;

            case 2:
                SurgeryCombine surgeryCombine = (SurgeryCombine) objectList.get(position);
                SurgeryViewHolder surgeryViewHolder = (SurgeryViewHolder) holder;
                surgeryViewHolder.binding.setRowModel(surgeryCombine);
                // equals is called on the stored type string, so it must be non-null; it is
                // compared with enum constant names such as "SURGERY". A type matching none of the
                // three loads no image, and the view keeps whatever a previous bind put there.
                if (surgeryCombine.getSurgeryModel().getType().equals(AppConstant.TypeMedical.SURGERY.name())) {
                    Glide.with(context).load(Constant.assetPath + "surgery.png").into(surgeryViewHolder.binding.llImage);
                } else if (surgeryCombine.getSurgeryModel().getType().equals(AppConstant.TypeMedical.PATHOLOGY.name())) {
                    Glide.with(context).load(Constant.assetPath + "pathology.png").into(surgeryViewHolder.binding.llImage);
                } else if (surgeryCombine.getSurgeryModel().getType().equals(AppConstant.TypeMedical.RADIOLOGY.name())) {
                    Glide.with(context).load(Constant.assetPath + "radiology.png").into(surgeryViewHolder.binding.llImage);
                }
                surgeryViewHolder.binding.executePendingBindings();
                break;
            case 3:
                SpO2Model spO2Model = (SpO2Model) objectList.get(position);
                Spo2ViewHolder spo2ViewHolder = (Spo2ViewHolder) holder;
                spo2ViewHolder.binding.setRowModel(spO2Model);
                spo2ViewHolder.binding.txtResult.setText("" + spO2Model.getResult());
                spo2ViewHolder.binding.txtPulse.setText("" + spO2Model.getPulse());
                if (!TextUtils.isEmpty(spO2Model.getNotes())) {
                    spo2ViewHolder.binding.view.setVisibility(View.VISIBLE);
                } else {
                    spo2ViewHolder.binding.view.setVisibility(View.GONE);
                }
                spo2ViewHolder.binding.executePendingBindings();
                break;

            case 4:
                ExaminationCombine examinationCombine = (ExaminationCombine) objectList.get(position);
                ExaminationViewHolder examinationViewHolder = (ExaminationViewHolder) holder;
                // The holder may have been expanded while showing another item, so flag, detail
                // visibility and arrow are reset together to the collapsed state before new data
                // goes in.
                examinationViewHolder.isVisible = false;
                examinationViewHolder.binding.llDetail.setVisibility(View.GONE);
                examinationViewHolder.binding.llArrow.setImageResource(R.drawable.down_arrow);
                // Containers are cleared before refilling, since a recycled holder still holds the
                // TextViews from its last bind and would otherwise collect duplicates.
                examinationViewHolder.binding.llSymptoms.removeAllViews();
                if (!TextUtils.isEmpty(examinationCombine.getSymptoms())) {
                    // The string is split on commas without trimming. For example "fever, cough"
                    // gives " • fever" and " •  cough" with the space kept, and trailing empty
                    // pieces are dropped by String.split.
                    String[] symptoms = examinationCombine.getSymptoms().split(",");
                    for (String sym : symptoms) {
                        TextView textView = new TextView(context);
                        textView.setText(" \u2022 " + sym);
                        examinationViewHolder.binding.llSymptoms.addView(textView);
                    }
                }
                examinationViewHolder.binding.llDiagnosis.removeAllViews();
                if (!TextUtils.isEmpty(examinationCombine.getDiagnosis())) {
                    String[] diagnosis = examinationCombine.getDiagnosis().split(",");
                    for (String dag : diagnosis) {
                        TextView textView = new TextView(context);
                        textView.setText(" \u2022 " + dag);
                        examinationViewHolder.binding.llDiagnosis.addView(textView);
                    }
                }
                // Set after the symptom and diagnosis containers are filled;
                // executePendingBindings then applies the layout's own expressions right away.
                examinationViewHolder.binding.setModel(examinationCombine);
                examinationViewHolder.binding.executePendingBindings();
                break;

            case 5:
                PrescriptionCombineModel prescriptionCombineModel = (PrescriptionCombineModel) objectList.get(position);
                PrescriptionViewHolder PrescriptionViewHolder = (PrescriptionViewHolder) holder;
                PrescriptionViewHolder.isVisible = false;
                PrescriptionViewHolder.binding.llDetail.setVisibility(View.GONE);
                PrescriptionViewHolder.binding.llArrow.setImageResource(R.drawable.down_arrow);
                PrescriptionViewHolder.binding.setRowModel(prescriptionCombineModel);
                // The drug/dose sections are parsed again from the stored JSON every time this row
                // is bound; nothing is cached in the holder.
                JsonDargDosSection[] jsonDargDosSections = (JsonDargDosSection[]) Constant.jsonToModel(prescriptionCombineModel.getPrescriptionModel().getJsonData());
                PrescriptionViewHolder.binding.llDrug.removeAllViews();
                PrescriptionViewHolder.binding.llDose.removeAllViews();
                // Each section adds exactly one view to llDrug and one to llDose, so the two
                // columns line up by index. Entry i of the drug list sits beside entry i of the
                // dose list.
                for (int i = 0; i < jsonDargDosSections.length; i++) {
                    final TextView txtsection = new TextView(context);
                    txtsection.setText(" \u2022 " + jsonDargDosSections[i].getSectionDrag());
                    txtsection.setTextColor(Color.BLACK);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is 28 raw pixels, not
                    // scaled by screen density or the user's font scale.
                    txtsection.setTextSize(0, 28);
                    PrescriptionViewHolder.binding.llDrug.addView(txtsection);

                    TextView dosetext = new TextView(context);
                    dosetext.setText(" , " + jsonDargDosSections[i].getSectionDose());
                    dosetext.setTextColor(Color.BLACK);
                    dosetext.setTextSize(0, 28);
                    PrescriptionViewHolder.binding.llDose.addView(dosetext);
                }


                PrescriptionViewHolder.binding.executePendingBindings();
                break;

            case 6:
                LabCombine labCombine = (LabCombine) objectList.get(position);
                LabTest labViewHolder = (LabTest) holder;
                labViewHolder.isVisible = false;
                labViewHolder.binding.llDetail.setVisibility(View.GONE);
                labViewHolder.binding.llArrow.setImageResource(R.drawable.down_arrow);
                labViewHolder.binding.setRowModel(labCombine);

                // Parsed afresh on each bind, like the prescription sections; each entry supplies
                // a test name, a result and a normal value.
                JsonModel[] jsonModelLab = (JsonModel[]) Constant.jsonToModelLab(labCombine.getLabModel().getJsonData());

                labViewHolder.binding.Testll.removeAllViews();
                labViewHolder.binding.Resultll.removeAllViews();
                labViewHolder.binding.NormalLl.removeAllViews();

                // Every entry adds one TextView to each of the three containers, keeping test,
                // result and normal columns aligned by index. Only the test column gets a bullet
                // prefix.
                for (JsonModel jsonModel : jsonModelLab) {
                    final TextView txtsection = new TextView(context);
                    txtsection.setText(" \u2022 " + jsonModel.getTest());
                    txtsection.setTextColor(Color.BLACK);
                    txtsection.setTextSize(0, 28);
                    labViewHolder.binding.Testll.addView(txtsection);

                    TextView dosetext = new TextView(context);
                    dosetext.setText(jsonModel.getResult());
                    dosetext.setTextColor(Color.BLACK);
                    dosetext.setTextSize(0, 28);
                    labViewHolder.binding.Resultll.addView(dosetext);

                    TextView normaltext = new TextView(context);
                    normaltext.setText(jsonModel.getNormal());
                    normaltext.setTextColor(Color.BLACK);
                    normaltext.setTextSize(0, 28);
                    labViewHolder.binding.NormalLl.addView(normaltext);
                }
                labViewHolder.binding.executePendingBindings();

                break;
        }

    }

    @Override
    public int getItemCount() {
        // One row per list element; there are no header or footer rows, so positions map directly
        // to list indices.
        return objectList.size();
    }

    @Override
    public int getItemViewType(int position) {


        // The first matching instanceof wins, so order only matters if one of these classes
        // extends another. Anything unmatched returns 0 and is treated as a blood pressure row.
        if (objectList.get(position) instanceof BloodPressureModel) {
            return 0;
        } else if (objectList.get(position) instanceof BloodGlucoseModel) {
            return 1;
        } else if (objectList.get(position) instanceof SurgeryCombine) {
            return 2;
        } else if (objectList.get(position) instanceof SpO2Model) {
            return 3;
        } else if (objectList.get(position) instanceof ExaminationCombine) {
            return 4;

        } else if (objectList.get(position) instanceof PrescriptionCombineModel) {
            return 5;
        } else if (objectList.get(position) instanceof LabCombine) {
            return 6;
        } else {
            return 0;
        }
    }


    /**
     * Row holder for blood pressure entries; its binding is created once here and reused across
     * binds.
     */
    public class BloodPressureViewHolder extends RecyclerView.ViewHolder {
        ItemBloodpressureBinding binding;

        public BloodPressureViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is attached once per holder, not per bind. It reads getAdapterPosition
            // at tap time, so it reports the holder's current position. This is
            // RecyclerView.NO_POSITION (-1) if the item was removed and layout has not yet run.
            binding = DataBindingUtil.bind(itemView);
            binding.llBloodPresure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });
        }
    }

    /**
     * Row holder for blood glucose entries; taps on llBloodGlucose are reported to onPopupClick
     * with the current position.
     */
    public class BloodGlouseViewHolder extends RecyclerView.ViewHolder {
        ItemBloodglucoseBinding binding;

        public BloodGlouseViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llBloodGlucose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });
        }
    }


    /**
     * Row holder for surgery-type entries; only the SurgeryPopup view reports taps, while the
     * image is set during binding.
     */
    public class SurgeryViewHolder extends RecyclerView.ViewHolder {
        ItemSurgeryBinding binding;

        public SurgeryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.SurgeryPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });
        }
    }

    /**
     * Row holder for SpO2 entries; taps on llDp go to the shared callback.
     */
    public class Spo2ViewHolder extends RecyclerView.ViewHolder {
        ItemSpo2Binding binding;

        public Spo2ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });
        }
    }

    /**
     * Row holder with a collapsible detail section holding the symptom and diagnosis lists built
     * during binding.
     */
    public class ExaminationViewHolder extends RecyclerView.ViewHolder {
        ItemExaminationBinding binding;
        /**
         * The expanded state is kept in the holder, not in the item. onBindViewHolder collapses
         * llDetail, so each item it is rebound to starts collapsed.
         */
        boolean isVisible=false;
        public ExaminationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llExamination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });

            // Toggles the detail section between shown and hidden, keeping the arrow icon and
            // isVisible in step. The state lives only in this holder, so scrolling away and
            // rebinding collapses it again.
            binding.llVisibleDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!isVisible) {
                        binding.llDetail.setVisibility(View.VISIBLE);
                        binding.llArrow.setImageResource(R.drawable.up_arrow);
                        isVisible = true;
                    } else {
                        binding.llDetail.setVisibility(View.GONE);
                        binding.llArrow.setImageResource(R.drawable.down_arrow);
                        // This branch runs only when isVisible is true, so negating it always
                        // stores false.
                        isVisible = !isVisible;
                    }
                }
            });
        }
    }

    /**
     * Prescription row holder; the detail section holds the drug and dose columns filled during
     * binding.
     */
    public class PrescriptionViewHolder extends RecyclerView.ViewHolder {
        PrescriptionItemBinding binding;
        /**
         * The expanded state belongs to the holder, as in the examination row, and binding
         * resets it.
         */
        boolean isVisible=false;
        public PrescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });

            // Same toggle as the examination row: first tap expands and shows the up arrow, next
            // tap collapses and shows the down arrow.
            binding.llVisibleDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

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

    /**
     * Lab row holder; the detail section holds the test, result and normal columns filled during
     * binding.
     */
    public class LabTest extends RecyclerView.ViewHolder {
        ItemLabBinding binding;
        /**
         * The expanded state belongs to the holder, as in the examination row, and binding
         * resets it.
         */
        boolean isVisible=false;
        public LabTest(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llLabTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupClick.OnPopupClick(getAdapterPosition(), v);
                }
            });

            // Same expand/collapse toggle as the other detail rows, driven by this holder's
            // isVisible flag, which onBindViewHolder resets to false on each bind.
            binding.llVisibleDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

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
