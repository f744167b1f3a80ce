/*
 * Shows a list of exam materials in a RecyclerView, one inflated row per item. onCreateViewHolder
 * inflates a row, and its ViewHolder looks up the five text views once. onBindViewHolder then
 * fills those views from the item at the given position. The constructor's list is kept by
 * reference, and its size sets the row count.
 */
package com.mirovan.studyhub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.model.ExamData;

import java.util.List;

public class ApprovedMaterialsAdapter extends RecyclerView.Adapter<ApprovedMaterialsAdapter.ViewHolder> {

    /**
     * Read by both getItemCount and onBindViewHolder; it is the caller's list, so the RecyclerView
     * shows changes only after it is notified.
     */
    private List<ExamData> materialsList;

    // Constructor to initialize the data
    public ApprovedMaterialsAdapter(List<ExamData> materialsList) {
        this.materialsList = materialsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each row item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Get the current material from the list
        ExamData material = materialsList.get(position);

        // Bind data to the views
        holder.nameTextView.setText(material.getName());
        holder.yearTextView.setText(material.getYear());
        holder.examTypeTextView.setText(material.getExam_type());
        holder.fileTypeTextView.setText(material.getFile_type());
        holder.fileSizeTextView.setText(material.getFile_size());
    }

    @Override
    public int getItemCount() {
        // Positions handed to onBindViewHolder range from zero to this size minus one.
        return materialsList.size();
    }

    // ViewHolder class to hold references to the views of each row
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;
        public TextView yearTextView;
        public TextView examTypeTextView;
        public TextView fileTypeTextView;
        public TextView fileSizeTextView;

        public ViewHolder(View view) {
            // The view lookups happen once per holder, so recycled rows are rebound without
            // searching the layout again.
            super(view);
            // Initialize the TextViews
            nameTextView = view.findViewById(R.id.material_name);
            yearTextView = view.findViewById(R.id.material_year);
            examTypeTextView = view.findViewById(R.id.material_exam_type);
            fileTypeTextView = view.findViewById(R.id.material_file_type);
            fileSizeTextView = view.findViewById(R.id.material_file_size);
        }
    }
}
