/*
 * Lists payment gateways with a name and a logo and tracks one selected row, which is drawn with
 * the select border while the others get the unselect border. A tap reports the row position to
 * the OnItemClickListener and then selects that row. select can also be called directly, and it
 * redraws every row.
 */
package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.item.ItemPaymentSetting;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {

    private Activity activity;
    private List<ItemPaymentSetting.Gateway> gateways;
    /**
     * -1 means no gateway is selected, so on first display every row gets the unselect border.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public PaymentMethodAdapter(Activity activity, List<ItemPaymentSetting.Gateway> gateways) {
        this.activity = activity;
        this.gateways = gateways;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_payment_method, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemPaymentSetting.Gateway gateway = gateways.get(position);

        holder.tvGatewayName.setText(gateway.getGatewayName());

        Glide.with(activity).load(gateway.getGatewayLogo()).into(holder.ivGatewayLogo);

        if (selectedPosition == position) {
            holder.cardView.setBackgroundResource(R.drawable.payment_select_border);
        } else {
            holder.cardView.setBackgroundResource(R.drawable.payment_unselect_border);
        }

        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing until a listener is set, not even selecting the row. The listener
            // runs before selectedPosition changes, so it still sees the old selection.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
                select(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gateways.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private ImageView ivGatewayLogo;
        private TextView tvGatewayName;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            ivGatewayLogo = itemView.findViewById(R.id.iv_gateway_logo);
            tvGatewayName = itemView.findViewById(R.id.tv_gateway_name);

        }
    }

    public void select(int position) {
        selectedPosition = position;
        // Rebinds the whole list so the previously selected row also switches back to the unselect
        // border.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
