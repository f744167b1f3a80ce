/*
 * Builds the help-center FAQ screen. getFaqItems creates a fixed list of section titles and
 * question entries in display order, and FaqAdapter shows it in a vertical RecyclerView. Answer
 * views also get LinkMovementMethod so that link spans in their text respond to taps. Rows laid
 * out before the posted loop runs get it there, and rows attached later get it from the attach
 * listener. The list is rebuilt in each onCreateView, so any expanded answers fold back when the
 * view is recreated.
 */
package com.mirovan.studyhub.activities.helpcenter;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.util.ArrayList;
import java.util.List;

public class FaqFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_faq, container, false);

        RecyclerView rv = view.findViewById(R.id.rvFaq);
        // Rows stack vertically in list order.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        List<FaqItem> items = getFaqItems();

        // The adapter keeps this list instance, and taps to expand store their state in its items.
        FaqAdapter adapter = new FaqAdapter(items);
        rv.setAdapter(adapter);

        // Make links in the currently shown answers clickable
        rv.post(() -> {
            // Only the child views attached at this moment are visited, which are the rows already
            // laid out and not every FAQ item.
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                // Rows whose layout has no tvAnswer view return null here and are skipped.
                if (child.findViewById(R.id.tvAnswer) != null) {
                    ((TextView) child.findViewById(R.id.tvAnswer))
                            .setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });

        // Rows created later, while scrolling, get the same link handling when they are attached
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Fires on every attach, including recycled rows that scroll back in. getInstance
                // returns a shared object, so setting it again just reuses it.
                TextView answer = child.findViewById(R.id.tvAnswer);
                if (answer != null) {
                    // Without a movement method, link spans in the answer text ignore taps.
                    answer.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            // Nothing is undone on detach, and the movement method stays on the recycled view for
            // its next use.
            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });

        // The posted loop and the listener both hold rv, which lives as long as this returned
        // view.
        return view;
    }

    /**
     * Returns a new mutable list on each call. The order of the adds is the order on screen, so
     * each section title must be added just before the entries it groups.
     */
    private List<FaqItem> getFaqItems() {
        List<FaqItem> list = new ArrayList<>();

        // General info
        list.add(new FaqItem("1. General App Info"));
        // Entries carry two strings. Each one-string call between them carries a numbered section
        // title.
        list.add(new FaqItem(
                "How can I start this program at another university?",
                "Our team collaborates with the university to customize, brand, and integrate the platform. We provide full support during setup."
        ));
        // All text here is fixed in code, so changing an answer means editing these strings.
        list.add(new FaqItem(
                "How much does it cost?",
                "The cost depends on your subscription plan. Please visit the Subscription page in the app to view available plans and pricing."
        ));
        list.add(new FaqItem(
                "Do you have all past exam papers?",
                "Students upload materials daily. Share any missing paper in the Upload section to get free access."
        ));
        list.add(new FaqItem(
                "Can I download exam material?",
                "Yes. Tap 'Download' while online to save content for offline use. The app automatically switches to Offline Mode when no connection is available."
        ));
        // Other platforms
        list.add(new FaqItem(
                "Is the app available for iOS?",
                "Yes. iOS version (v1.0) will be released after the Android v56.0 launch."
        ));
        list.add(new FaqItem(
                "Is the app available for Windows?",
                "Contact us to request a Windows copy of the platform."
        ));

        // Repairs / Tech support
        list.add(new FaqItem("2. Repairs & Tech Support"));
        list.add(new FaqItem(
                "What devices can Brightdesk Repairs repair?",
                "We repair smartphones, tablets, laptops, MacBooks, and gaming consoles."
        ));
        list.add(new FaqItem(
                "Do you offer warranty on repairs?",
                "Yes. All repairs include a 90-day parts and labor warranty."
        ));
        list.add(new FaqItem(
                "Why do people trust us?",
                "Expert technicians, quick repairs, free diagnostics, low price guarantee, and online tracking."
        ));

        // AI & Project Support
        list.add(new FaqItem("3. AI & Project Support"));
        list.add(new FaqItem(
                "Can you help me with complex projects?",
                "Absolutely! We provide guidance on software development, automation, Raspberry Pi, Arduino, robotics, and other STEM projects."
        ));
        list.add(new FaqItem(
                "Do you provide AI tutoring?",
                "Yes. Our AI tutor helps with homework, math equations, diagrams, software coding, and more, supporting multiple subjects including STEM and languages like Kikuyu."
        ));

        // StudyList Feature
        list.add(new FaqItem("4. StudyList"));
        list.add(new FaqItem(
                "What is StudyList and how do I use it?",
                "StudyList lets you create custom folders to organize your study materials. You can import notes, PDFs, and other resources into each folder. Decide to share any folder publicly as a 'StudyVox' so others can access it. You can also back up folders to our cloud to access them anytime, anywhere."
        ));

        // Subscription
        list.add(new FaqItem("5. Subscription"));
        list.add(new FaqItem(
                "How do I manage my subscription?",
                "Visit the Subscription page in the app to view available plans, upgrade, or manage your active subscription."
        ));

        // Account Management
        list.add(new FaqItem("6. Account Management"));
        list.add(new FaqItem(
                "How do I delete my account?",
                "If you wish to delete your account, you can find the option at the bottom of the Account Page. Please note that deleting your account won't automatically remove your uploaded documents."
        ));
        list.add(new FaqItem(
                "Can I recover a deleted account?",
                "It’s not possible to reinstate a deleted account. We recommend that you create a new account if needed."
        ));

        // Device Change Policy / Device Support
        list.add(new FaqItem("7. Device Change Policy"));
        list.add(new FaqItem(
                "What happens if I change my device?",
                "If you switch to a new device, you may lose some app activity like progress or downloads, but your StudyList and cloud-backed materials will remain safe. Device changes are allowed only once every 3 months. Please contact our support team to ensure a smooth transfer of your account."
        ));

        // Sellie Marketplace
        list.add(new FaqItem("8. Sellie Marketplace"));
        list.add(new FaqItem(
                "What is Sellie Marketplace?",
                "Sellie is a digital marketplace where students can buy, sell, or trade books, notes, gadgets, and study materials safely within the community."
        ));


        // Section titles carry their numbering in the text itself, and the adapter adds none.
        list.add(new FaqItem("9. WhatsApp Room Booking"));
        list.add(new FaqItem(
                "How can I book a rooms around campus?",
                "You can book rooms around campus quickly via WhatsApp. Check real-time availability and receive confirmation and reminders for your booking."
        ));

        //Devices
        list.add(new FaqItem("10 Electronics & Devices"));
        list.add(new FaqItem(
                "Do you sell phones, laptops, and electronics?",
                "Yes! We sell a variety of smartphones, laptops, and electronics with a full warranty. All products are tested and verified for quality before sale. Visit our website for more details: http://shop.example/"
        ));

        // Final thanks
        list.add(new FaqItem("11. One last thing!"));
        // This closing message uses the one-string form, like the section titles, so it is built
        // the same way they are.
        list.add(new FaqItem(
                "Thank you for choosing Brightdesk — share with friends and WhatsApp groups, and keep learning smarter!"
        ));
        // onCreateView passes this list straight to FaqAdapter, which keeps the same instance.
        return list;
    }
}
