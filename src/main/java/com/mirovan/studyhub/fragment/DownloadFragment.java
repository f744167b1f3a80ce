package com.mirovan.studyhub.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.adapter.DownloadAdapter;
import com.mirovan.studyhub.databinding.DownloadFragmentBinding;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.Method;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * "My downloads" tab of DownloadActivity: the books recorded in DatabaseHandler (book_download) whose file is
 * still on the device, three to a row (DownloadAdapter opens, marks and deletes them). The stored url is the
 * file's name under Method.bookStorage() or a full path; it is handed on as the full path. Reloaded on every
 * resume, so a book marked read in the reader shows its state on return.
 */
public class DownloadFragment extends Fragment {

    private DownloadFragmentBinding binding;
    private DownloadAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DownloadFragmentBinding.inflate(inflater, container, false);
        binding.recyclerViewDownloadFragment.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.textViewAboveRecyclerView.setText(getString(R.string.tab_download));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDownloads();
    }

    private void loadDownloads() {
        binding.progressbarDownloadFragment.setVisibility(View.VISIBLE);
        Method method = new Method(requireActivity());
        List<DownloadList> found = new ArrayList<>();
        for (DownloadList item : new DatabaseHandler(requireActivity()).getDownload()) {
            if (item.getUrl() == null || item.getUrl().isEmpty()) continue;
            File file = new File(item.getUrl());
            if (!file.isAbsolute()) file = new File(method.bookStorage(), item.getUrl());
            if (!file.exists()) continue;
            item.setUrl(file.getAbsolutePath());
            found.add(item);
        }
        if (adapter == null) {
            adapter = new DownloadAdapter(requireActivity(), found);
            binding.recyclerViewDownloadFragment.setAdapter(adapter);
        } else {
            adapter.setData(found);
        }
        boolean empty = found.isEmpty();
        binding.llNodata.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.llNodata.textViewNoDataNoDataFound.setText(getString(R.string.empty_down_title));
        binding.recyclerViewDownloadFragment.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.progressbarDownloadFragment.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
    }
}
