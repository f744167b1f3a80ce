/*
 * Binds home tiles, each with a title, an icon and a bracketed item count, and reports tile taps
 * to a click listener. A tap builds a ModelFolder from that tile's title and count and passes it
 * along with the position and holder.
 */
package com.mirovan.studyhub.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.model.ModelFolder;
import com.mirovan.studyhub.model.ModelHome;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    Context mContext;
    ArrayList<ModelHome> data;
    HomeAdapter.clickListener listener;
    private int finalPosition;

    public HomeAdapter(Context mContext, ArrayList<ModelHome> data, HomeAdapter.clickListener listener) {
        this.mContext = mContext;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.ViewHolder holder, final int position) {
        finalPosition = position;
        holder.docName.setText(data.get(position).getTitle());
        holder.imgdocument.setImageResource(data.get(position).getImage());

        // The "Pdf Tools" tile, matched ignoring case, hides its count. Every other tile shows it
        // in brackets, for example "(12)".
        if(!data.get(position).getTitle().equalsIgnoreCase("Pdf Tools")) {
            holder.txtdoccount.setText("(" + data.get(position).getCount() + ")");
            holder.txtdoccount.setVisibility(View.VISIBLE);
        }else{
            holder.txtdoccount.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Reads the tile at the bind-time position when tapped, paired with a fixed
                 // second argument. The listener is called without a null check, so one must be
                 // supplied.
                 final ModelFolder modelFolder = new ModelFolder(data.get(position).getTitle(), "KING007", data.get(position).getCount());
                listener.onEventClick(position, modelFolder, holder);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView docName,txtdoccount;
        ImageView imgdocument;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            docName = itemView.findViewById(R.id.txtdocname);
            cardView = itemView.findViewById(R.id.cardview);
            imgdocument = itemView.findViewById(R.id.imgdocument);
            txtdoccount = itemView.findViewById(R.id.txtdoccount);

            // Selecting the title is what lets the single-line marquee scroll; without it the
            // marquee does not run.
            docName.setSelected(true);
            docName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            docName.setSingleLine(true);
        }
    }

    public interface clickListener {
        void onEventClick(int position, ModelFolder modelFolder, HomeAdapter.ViewHolder holder);
    }

}
