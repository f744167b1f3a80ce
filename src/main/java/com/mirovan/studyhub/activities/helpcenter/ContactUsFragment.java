/*
 * Inflates the contact screen and fills its vertical RecyclerView with a fixed list of contact
 * entries, which ContactAdapter renders.
 */
package com.mirovan.studyhub.activities.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.util.ArrayList;
import java.util.List;

public class ContactUsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        RecyclerView rv = view.findViewById(R.id.rvContacts);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list is rebuilt on every onCreateView.
        List<ContactItem> items = new ArrayList<>();
        // Rows appear in the order they are added. Each entry pairs a Type with the title that is
        // shown and the value for that contact channel.
        items.add(new ContactItem(ContactItem.Type.CALL, "Call Support", "+254700000001"));
        items.add(new ContactItem(ContactItem.Type.WHATSAPP, "WhatsApp", "+254700000002"));
        items.add(new ContactItem(ContactItem.Type.EMAIL, "Gmail", "helpdesk@contact.example"));
        items.add(new ContactItem(ContactItem.Type.FACEBOOK, "Facebook", "https://www.facebook.com/examplepage"));
        items.add(new ContactItem(ContactItem.Type.TIKTOK, "Tiktok", "https://www.tiktok.com/@examplepage"));

        // The adapter gets this context and the list built above.
        ContactAdapter adapter = new ContactAdapter(getContext(), items);
        rv.setAdapter(adapter);

        return view;
    }
}
