/*
 * Displays the subscription plans, one card per PremiumModel. The adapter holds the activity's
 * model list by reference, so changes the activity makes to that list appear once it calls a
 * notify method. Each row is bound from its model: price or saving text, a purchased tick and
 * outline, and whether the card accepts taps. Card taps pass through the ViewHolder to the
 * onIclickpostion callback with the tapped position, so setIclickpostion must be called before any
 * card can be tapped.
 */
package com.zenlevio.medicalrecords.premium;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.LayoutAdapterProBinding;

import java.util.List;

public class InPurchaseAdapter extends RecyclerView.Adapter<InPurchaseAdapter.ViewHolder> {

    private final Context context;
    /**
     * This is the list object the caller passed in, not a copy; getItemList returns it, so writes
     * through either reference change what is shown.
     */
    private final List<PremiumModel> premiumModelList;
    public int mCheckedPostion = -1;
    private onIclickpostion iclickpostion;

    public InPurchaseAdapter(Context context, List<PremiumModel> premiumModelList) {
        this.context = context;
        this.premiumModelList = premiumModelList;
    }

    public void setIclickpostion(onIclickpostion iclickpostion) {
        this.iclickpostion = iclickpostion;
    }

    public List<PremiumModel> getItemList() {
        return premiumModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        PremiumModel premiumModel = premiumModelList.get(position);

        holder.binding.txtDiscount.setText(premiumModel.getAmount());
        holder.binding.setData(premiumModel);
        // A plan can be tapped only while it is enabled and not yet purchased, so the card of the
        // subscription already held ignores clicks.
        holder.binding.cardView.setEnabled(premiumModelList.get(position).isEnable() && !premiumModelList.get(position).isPurchase());
        // A purchased plan gets a visible tick and a 3-pixel outline; any other plan hides the
        // tick and sets the outline width to 0, so a recycled row does not keep a stale outline.
        if (premiumModelList.get(position).isPurchase()) {
            holder.binding.imgTick.setVisibility(View.VISIBLE);
            holder.binding.cardView.setStrokeColor(context.getResources().getColor(R.color.add_save));
            holder.binding.cardView.setStrokeWidth(3);
        } else {
            holder.binding.imgTick.setVisibility(View.GONE);
            holder.binding.cardView.setStrokeWidth(0);
        }
        // The plan type string picks the badge text. Standard hides the discount card. Popular and
        // Best Value replace the price text set above with a saving such as "Save 20%" built from
        // getDiscount. Any other type keeps the price.
        switch (premiumModel.getPlaneType()) {
            case "Standard":
                holder.binding.cardDiscount.setVisibility(View.GONE);
                break;
            case "Popular":
            case "Best Value":
                holder.binding.txtDiscount.setText("Save " + premiumModelList.get(position).getDiscount() + "%");
                break;
        }

        // Applies the binding at once, so the row shows this model's values before it is laid out.
        holder.binding.executePendingBindings();
    }



    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LayoutAdapterProBinding binding;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            binding = DataBindingUtil.bind(view);
            // Forwards the holder's current adapter position, so the callback gets the row's
            // present index even after items move.
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iclickpostion.onIclickLisner(getAdapterPosition());
                }
            });
        }
    }
}
