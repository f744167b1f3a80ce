/*
 * Binds a list of ContactItem entries into rows built from item_contact, each with an icon chosen
 * by type, a title, a value, a hidden detail area and an action button. Tapping a row toggles the
 * detail area and rotates the expand arrow. Tapping the button shakes it and, 200 ms later, calls
 * performAction, which builds an Intent from the item's type and value and starts it with the
 * adapter's context. The list is stored as passed in, and its size drives getItemCount.
 */
package com.mirovan.studyhub.activities.helpcenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.util.List;

/**
 * Adapter for contact items with expandable details and animated button.
 */

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.VH> {

    private final Context ctx;
    /**
     * Stored as passed in; changes made to this list elsewhere appear on screen only after the
     * adapter is notified.
     */
    private final List<ContactItem> items;

    public ContactAdapter(Context ctx, List<ContactItem> items) {
        this.ctx = ctx;
        this.items = items;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ContactItem it = items.get(position);
        holder.tvTitle.setText(it.title());
        holder.tvValue.setText(it.value());

        // icon
        switch (it.type()) {
            case CALL:
                holder.ivIcon.setImageResource(R.drawable.ic_call);
                break;
            case WHATSAPP:
                holder.ivIcon.setImageResource(R.drawable.ic_whatsapp);
                break;
            case EMAIL:
                holder.ivIcon.setImageResource(R.drawable.email);
                break;
            case FACEBOOK:
                holder.ivIcon.setImageResource(R.drawable.facebook);
                break;
            case INSTAGRAM:
                holder.ivIcon.setImageResource(android.R.drawable.ic_menu_camera);
                break;
            case LINKEDIN:
                holder.ivIcon.setImageResource(android.R.drawable.ic_menu_info_details);
                break;
            case TIKTOK:
                holder.ivIcon.setImageResource(R.drawable.tiktok);
                break;
        }

        // Start animation on create
        Animation shakeOnCreate = AnimationUtils.loadAnimation(ctx, R.anim.shake);
        holder.btnAction.startAnimation(shakeOnCreate);

        // Holders are reused, so the detail area and arrow are reset here; the expanded state is
        // not kept per item, and a row scrolled away comes back collapsed.
        holder.extra.setVisibility(View.GONE);
        holder.ivExpand.animate().cancel();
        holder.ivExpand.setRotation(0f);

        // Expand/collapse on row click
        holder.container.setOnClickListener(v -> {
            // Current visibility is the only state: a visible area collapses and the arrow returns
            // to 0°, otherwise the area opens and the arrow turns to 180° over 180 ms.
            boolean isExpanded = holder.extra.getVisibility() == View.VISIBLE;
            holder.extra.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            holder.ivExpand.animate().rotation(isExpanded ? 0f : 180f).setDuration(180).start();
        });

        // Animation and action on button click
        holder.btnAction.setOnClickListener(v -> {
            Animation shakeClick = AnimationUtils.loadAnimation(ctx, R.anim.shake);
            v.startAnimation(shakeClick);
            // Delaying the action by 200 ms lets the click shake play before another app takes
            // over the screen; it uses the item captured at bind time.
            v.postDelayed(() -> performAction(it), 200);
        });
    }

    private void performAction(ContactItem it) {
        try {
            switch (it.type()) {
                case CALL:
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.value()));
                    ctx.startActivity(dial);
                    break;
                case WHATSAPP:
                    String phone = it.value();
                    try {
                        Intent wa = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phone.replace("+", "")));
                        ctx.startActivity(wa);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ctx, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case EMAIL:
                    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + it.value()));
                    // The chooser lets the user pick which email app handles the mailto Intent.
                    ctx.startActivity(Intent.createChooser(email, "Send email"));
                    break;
                case FACEBOOK:
                case INSTAGRAM:
                case LINKEDIN:
                case TIKTOK:
                    // For these social types the value is used directly as a URL, so it must
                    // already be complete.
                    String url = it.value();
                    Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ctx.startActivity(browser);
                    break;
            }
        } catch (Exception e) {
            Toast.makeText(ctx, "Unable to perform action", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        View container;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvValue;
        View extra;
        android.widget.ImageButton btnAction;
        android.widget.ImageView ivExpand;

        VH(@NonNull View v) {
            super(v);
            // The whole row view is the click target for expanding and collapsing.
            this.container = v;
            ivIcon = v.findViewById(R.id.ivIcon);
            ivExpand = v.findViewById(R.id.ivExpand);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvValue = v.findViewById(R.id.tvValue);
            extra = v.findViewById(R.id.extra);
            btnAction = v.findViewById(R.id.btnAction);
        }
    }
}
