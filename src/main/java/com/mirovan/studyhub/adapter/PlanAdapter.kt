/*
 * Shows the paywall's plans as rows with name, price, currency and duration, and tracks one
 * selected index. A row tap only reports its position to the listener. The selection changes when
 * the caller calls select, which redraws the old and new rows so that only the selected row shows
 * its check and is activated.
 */
package com.mirovan.studyhub.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.databinding.RowPlanBinding
import com.mirovan.studyhub.response.PlanRP

/** The AI plans of the paywall sheet; one row at a time is selected (its check shows). */
class PlanAdapter(
    private val activity: Activity,
    private val plans: List<PlanRP.ItemPlanList>
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {
    /**
     * -1 means nothing is selected, since no row has that position.
     */
    private var selected = -1
    private var onItemClick: ((Int) -> Unit)? = null

    class ViewHolder(val binding: RowPlanBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun select(position: Int) {
        val previous = selected
        selected = position
        // Only the two affected rows are rebound, and with previous at -1 there is no old row to
        // clear; selecting 2 after 0 redraws rows 0 and 2.
        if (previous >= 0) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowPlanBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        with(holder.binding) {
            tvPlanName.text = plan.plan_name
            tvAmount.text = plan.plan_price
            tvCurrency.text = plan.currency_code
            tvPlanTime.text = plan.plan_duration
            rdCheck.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            root.isActivated = position == selected
            // The position is read at tap time, so it matches the row's current place and not the
            // place it was first bound to.
            root.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount() = plans.size
}
