package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.databinding.RowPlanBinding;
import com.mirovan.studyhub.response.PlanRP;
import com.mirovan.studyhub.util.OnClick;

import java.util.List;

/** Single-choice list of plans; select(position) marks one, a tap reports its position. */
public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {

    private final Activity activity;
    private final List<PlanRP.ItemPlanList> plans;
    private OnClick onClick;
    private int selected = -1;

    public PlanAdapter(Activity activity, List<PlanRP.ItemPlanList> plans) {
        this.activity = activity;
        this.plans = plans;
    }

    public void setOnItemClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public void select(int position) {
        int old = selected;
        selected = position;
        if (old >= 0) notifyItemChanged(old);
        if (position >= 0) notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowPlanBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlanRP.ItemPlanList plan = plans.get(position);
        holder.row.tvPlanName.setText(plan.getPlan_name());
        holder.row.tvAmount.setText(plan.getPlan_price());
        holder.row.tvCurrency.setText(plan.getCurrency_code());
        holder.row.tvPlanTime.setText(plan.getPlan_duration());
        holder.row.rdCheck.setSelected(position == selected);
        holder.row.cvPlan.setAlpha(position == selected || selected < 0 ? 1f : 0.7f);
        holder.row.cvPlan.setOnClickListener(v -> {
            if (onClick != null) onClick.position(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowPlanBinding row;

        ViewHolder(RowPlanBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
