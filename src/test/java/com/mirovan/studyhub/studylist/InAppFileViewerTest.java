/*
 * Checks the device-download path of InAppFileViewerActivity for a reader who has uploaded
 * nothing. The file comes from a server call for the author's lists, so the viewer is given a
 * StudyListFile as the server returns it; the test then follows the M-Pesa choice into
 * MpesaPaymentActivity and checks that no payment is made, leaving that screen open without
 * RESULT_OK.
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.MpesaPaymentActivity;
import com.mirovan.studyhub.activities.studylist.InAppFileViewerActivity;
import com.mirovan.studyhub.model.StudyListFile;
import com.mirovan.studyhub.response.StudyListRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The file viewer asks the server for the user's uploads; without 3 the device download goes to the KES 50 M-Pesa payment, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class InAppFileViewerTest {

    @Test
    public void deviceDownloadNeedsUploadsOrPayment() throws Exception {
        // signIn returns the author's user id, which becomes user_id in the request below.
        String author = Screens.signIn("Jay Author");
        Screens.createList("History Notes", "Empires", true);
        Screens.signIn("Kim Reader");
        JsonObject q = new JsonObject();
        q.addProperty("user_id", author);
        // The query JSON is passed through API.toBase64 and page 1 is asked for; the first file of
        // the first list is the one createList attached.
        StudyListRP mine = ApiClient.getClient().create(ApiInterface.class).getMyStudyLists(API.toBase64(q.toString()), 1).execute().body();
        StudyListFile file = mine.getData().get(0).getFiles().get(0);

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), InAppFileViewerActivity.class).putExtra("file", file);
        InAppFileViewerActivity viewer = Screens.open(InAppFileViewerActivity.class, open);
        Button device = viewer.findViewById(R.id.btnDownloadToDevice);
        // The label depends on the server's eligibility answer, so it is polled; with no uploads
        // the reader still needs 3.
        Screens.waitFor("the eligibility answer", () -> device.getText().toString().contains("Upload 3 more or pay"));
        device.performClick();
        Screens.choose("the choices", 0); // Pay with M-Pesa (KES 50)
        Intent payIntent = Screens.started(MpesaPaymentActivity.class);
        // The payment screen is handed the 50 as a string extra named planPrice.
        assertEquals("50", payIntent.getStringExtra("planPrice"));

        MpesaPaymentActivity pay = Screens.open(MpesaPaymentActivity.class, payIntent);
        ((EditText) pay.findViewById(R.id.etPhoneNumber)).setText("0798765432");
        pay.findViewById(R.id.btnPay).performClick();
        // The Pay button is enabled again once the payment attempt has answered, which is when the
        // status text can be read.
        Screens.waitFor("the M-Pesa answer", () -> pay.findViewById(R.id.btnPay).isEnabled());
        assertEquals("M-Pesa is not available here: no payment was made.", ((TextView) pay.findViewById(R.id.tvStatus)).getText().toString());
        assertTrue(!pay.isFinishing() && shadowOf(pay).getResultCode() != Activity.RESULT_OK);
    }
}
