/*
 * Shows each SubscriptionPlan in Android's built-in two-line list row, with the plan name on the
 * first line and "price / duration" on the second. Rows keep no selection. A tap hands the bound
 * plan straight to the listener given at construction, which is called without a null check.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.model.SubscriptionPlan;

import java.util.List;

/** One row a plan (name; price and duration); a tap hands the plan to the listener. */
public class SubscriptionPlanAdapter extends RecyclerView.Adapter<SubscriptionPlanAdapter.ViewHolder> {

    public interface OnPlanClickListener {
        void onPlanClick(SubscriptionPlan plan);
    }

    private final Context context;
    private final List<SubscriptionPlan> plans;
    private final OnPlanClickListener listener;

    public SubscriptionPlanAdapter(Context context, List<SubscriptionPlan> plans, OnPlanClickListener listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_2 provides the text1 and text2 views that the ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubscriptionPlan plan = plans.get(position);
        holder.name.setText(plan.getPlanName());
        // Joined as shown, e.g. price "4.99" and duration "1 Month" give "4.99 / 1 Month".
        holder.price.setText(plan.getPlanPrice() + " / " + plan.getPlanDuration());
        // Captures this bind's plan; a recycled row gets a new listener with its new plan.
        holder.itemView.setOnClickListener(v -> listener.onPlanClick(plan));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, price;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(android.R.id.text1);
            price = v.findViewById(android.R.id.text2);
        }
    }
}
