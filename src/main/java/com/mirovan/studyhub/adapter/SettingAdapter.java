/*
 * Shows a list of setting pages, each row with a title and an icon chosen by the page's id. A row
 * tap reports the row's current position to an OnClick callback that is set through
 * setOnItemClickListener.
 */
package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.databinding.RowSettingBinding;
import com.mirovan.studyhub.item.PageList;
import com.mirovan.studyhub.util.OnClick;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
    /**
     * Set only through setOnItemClickListener. It must be set before any row is tapped, because
     * the click handler calls it without a null check.
     */
    OnClick onClick;
    Activity activity;
    List<PageList> pageLists;

    public SettingAdapter(Activity activity, List<PageList> pageLists) {
        this.activity = activity;
        this.pageLists = pageLists;
    }

    @NonNull
    @Override
    public SettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row binding is inflated from the activity's inflater with no parent ViewGroup.
        return new ViewHolder(RowSettingBinding.inflate(activity.getLayoutInflater()));
    }

    @Override
    public void onBindViewHolder(@NonNull final SettingAdapter.ViewHolder holder, final int position) {

        // Page ids are compared as strings. "1", "3" and "4" get their own icons, and any other
        // id, such as "2", gets the privacy icon. Glide is given the application context and shows
        // a placeholder while loading.
        switch (pageLists.get(position).getPageId()) {
            case "1":
                Glide.with(activity.getApplicationContext())
                        .load(R.drawable.img_about_us)
                        .placeholder(R.drawable.placeholder_portable)
                        .into(holder.rowSettingBinding.ivSettingIcon);
                break;
            case "3":
                Glide.with(activity.getApplicationContext())
                        .load(R.drawable.img_terms)
                        .placeholder(R.drawable.placeholder_portable)
                        .into(holder.rowSettingBinding.ivSettingIcon);
                break;
            case "4":
                Glide.with(activity.getApplicationContext())
                        .load(R.drawable.img_delete_instruction)
                        .placeholder(R.drawable.placeholder_portable)
                        .into(holder.rowSettingBinding.ivSettingIcon);
                break;
            default:
                Glide.with(activity.getApplicationContext())
                        .load(R.drawable.img_privacy)
                        .placeholder(R.drawable.placeholder_portable)
                        .into(holder.rowSettingBinding.ivSettingIcon);
        }

        holder.rowSettingBinding.tvSettingTitle.setText(pageLists.get(position).getPageTitle());

        holder.rowSettingBinding.llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays correct if rows move. It can be RecyclerView.NO_POSITION (-1) while a row
                // is being removed.
                onClick.position(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return pageLists.size();
    }

    public void setOnItemClickListener(OnClick clickListener) {
        this.onClick = clickListener;
    }

    /**
     * Keeps the generated binding so the bind code can reach the icon, title and row layout
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowSettingBinding rowSettingBinding;

        public ViewHolder(RowSettingBinding itemView) {
            super(itemView.getRoot());
            rowSettingBinding = itemView;
        }
    }
}
