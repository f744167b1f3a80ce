/*
 * Robolectric tests drive Sellie's account screens against the replacement servers. Each test
 * launches real activities or services, clicks their views, and reads the outcome from Robolectric
 * shadows: recorded started intents, activity results and posted notifications. One test reaches
 * into the Sellie server's private state by reflection. Network replies arrive on other threads,
 * so tests poll with waitFor rather than asserting right after a click. The @Before step leaves
 * every test signed in as user 9001.
 */
package com.mirovan.sellie

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.mirovan.sellie.SellieTestSupport.context
import com.mirovan.sellie.SellieTestSupport.launch
import com.mirovan.sellie.SellieTestSupport.row
import com.mirovan.sellie.SellieTestSupport.waitFor
import com.mirovan.sellie.activities.ChatDetailActivity
import com.mirovan.sellie.activities.MyAdvertisementActivity
import com.mirovan.sellie.activities.SellerIntroVerificationActivity
import com.mirovan.sellie.activities.SellerVerificationActivity
import com.mirovan.sellie.activities.SellerVerificationCompleteActivity
import com.mirovan.sellie.activities.UniversityPickerActivity
import com.mirovan.sellie.fragments.ProfileFragment
import com.mirovan.sellie.models.University
import com.mirovan.sellie.services.FirebaseMessagingService
import com.mirovan.studyhub.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Sellie's account screens: profile, seller verification, university picker, push. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellieAccountTest {

    /**
     * Starts both replacement servers and writes the "login" preferences for user 9001, which the
     * screens then read as the signed-in user.
     */
    @Before
    fun signIn() = SellieTestSupport.startAndLogin(userId = "9001", name = "Account Owner")

    @Test
    fun profileShowsTheUserOpensMyAdsAndLogsOut() {
        val host = launch(SellieHomeActivity::class.java)
        val profile = ProfileFragment()
        // The fragment is hosted by a SellieHomeActivity. commitNow runs the transaction
        // synchronously, so requireView on the next line finds the view already created.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        val view = profile.requireView()
        // The user name comes from a network reply, so the test polls until it is non-empty. Only
        // then does the hidden login button prove that the signed-in layout was chosen.
        waitFor("the profile") { view.findViewById<TextView>(R.id.textUserName).text.isNotEmpty() }
        assertFalse(view.findViewById<View>(R.id.buttonLogin).isShown)
        view.findViewById<View>(R.id.layoutMyItems).performClick()
        // Robolectric records the started intent instead of launching it. nextStartedActivity pops
        // that record, so a second read would not return it again.
        assertEquals(MyAdvertisementActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        view.findViewById<View>(R.id.layoutLogout).performClick()
        // Logout asks for confirmation. Pressing the positive button of the newest dialog confirms
        // it, after which IsLoggedIn must read false and the guest layout must be visible.
        SellieTestSupport.clickDialogButton(org.robolectric.shadows.ShadowDialog.getLatestDialog())
        assertFalse(context.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("IsLoggedIn", false))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layoutGuest).visibility)
    }

    @Test
    fun sellerVerificationIsSubmitted() {
        val intro = launch(SellerIntroVerificationActivity::class.java)
        intro.findViewById<View>(R.id.button_start_verification).performClick()
        // The form is launched from the intent the intro recorded, so it receives whatever extras
        // the intro put in.
        val form = launch(SellerVerificationActivity::class.java, shadowOf(intro).nextStartedActivity)
        form.findViewById<EditText>(R.id.edit_text_full_name).setText("Account Owner")
        form.findViewById<EditText>(R.id.edit_text_phone).setText("0712345678")
        val shadow = shadowOf(form)
        for (button in listOf(R.id.button_select_id_front, R.id.button_select_id_back)) {
            form.findViewById<View>(button).performClick()
            // Pops the plain started-activity record left by the gallery start. Otherwise the
            // peekNextStartedActivity wait below would end at once on a stale gallery intent
            // instead of the verification-complete start.
            shadow.nextStartedActivity
            // Answers the gallery request with a freshly written JPEG, as a user's pick would.
            // receiveResult matches the result to the request code the form used.
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(SellieTestSupport.photo()))
        }
        form.findViewById<View>(R.id.button_submit_verification).performClick()
        // Submitting uploads over the network, so the test waits until the form has started its
        // next screen.
        waitFor("the completed verification") { shadow.peekNextStartedActivity() != null }
        val done = launch(SellerVerificationCompleteActivity::class.java, shadow.nextStartedActivity)
        // The replacement server keeps both photos and serves them back.
        val market = SellieTestSupport.server("sellie.SellieServer").getDeclaredField("market").also { it.isAccessible = true }.get(null)
        // Reads the server's private verifications list by reflection and takes its last entry as
        // the record this submission just added.
        val kept = (market.javaClass.getDeclaredField("verifications").also { it.isAccessible = true }.get(market) as List<*>).last()
        val record = com.google.gson.JsonParser.parseString(kept.toString()).asJsonObject // the server's own Gson classes
        for (side in listOf("id_front", "id_back")) {
            // Each stored file name is appended to the server's uploads path from BuildConfig.
            // readBytes throws, failing the test, if the server does not serve the file.
            val bytes = java.net.URL(com.mirovan.studyhub.BuildConfig.SELLIE_SERVER + "uploads/" + record[side].asString).readBytes()
            assertEquals(0xFF.toByte(), bytes[0]) // a JPEG
        }
        // Its Profile button opens Sellie on the profile tab.
        done.findViewById<View>(R.id.button_view_profile).performClick()
        // The profile tab may not be inflated yet on the first polls. The ?. lets the condition
        // read false instead of throwing until the user name view exists and has text.
        val home = launch(SellieHomeActivity::class.java, shadowOf(done).nextStartedActivity)
        waitFor("the profile tab") { !home.findViewById<TextView>(R.id.textUserName)?.text.isNullOrEmpty() }
    }

    @Test
    fun idFrontPickedWhileTheFormIsTurnedStaysTheFront() {
        // Built with a controller rather than launch, so the same activity can be recreated the
        // way a device rotation does.
        val controller = Robolectric.buildActivity(SellerVerificationActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.button_select_id_front).performClick()
        // Keeps the picker request, because its requestCode is needed to deliver the result to the
        // recreated instance.
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        // The form is turned while the gallery is open, and again after the pick.
        controller.recreate().get().activityResultRegistry.dispatchResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(SellieTestSupport.photo()))
        val form = controller.recreate().get()
        // The front status must name the photo_ file, while the business-document status keeps its
        // default text. Together these show the result landed in the front slot and survived a
        // second recreate.
        assertTrue(form.findViewById<TextView>(R.id.text_id_front_status).text.startsWith("Selected: photo_"))
        assertEquals("No file selected", form.findViewById<TextView>(R.id.text_business_doc_status).text.toString())
    }

    @Test
    fun universityPickerReturnsTheChosenUniversity() {
        val picker = launch(UniversityPickerActivity::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills from a network reply. The expected university is then read from the
        // adapter's current list before the row is clicked.
        waitFor("universities") { SellieTestSupport.shown<University>(list).isNotEmpty() }
        val first = SellieTestSupport.shown<University>(list).first()
        // row lays out the whole window first, because an unmeasured RecyclerView has no view
        // holder for position 0.
        row(list, 0).performClick()
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The -1 default makes a missing id extra fail the comparison instead of passing by
        // accident.
        assertEquals(first.id, result.getIntExtra(UniversityPickerActivity.EXTRA_SELECTED_UNIVERSITY_ID, -1))
        assertEquals(first.name, result.getStringExtra(UniversityPickerActivity.EXTRA_SELECTED_UNIVERSITY_NAME))
    }

    @Test
    fun chatPushBecomesANotification() {
        // create() runs the service's onCreate. onMessageReceived is then called directly, with no
        // connection to Firebase.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // A data-only message. The type "chat" and chat_id "12" decide where a tap on the
        // notification must lead.
        service.onMessageReceived(RemoteMessage.Builder("sellie@fcm").setData(mapOf(
            "type" to "chat", "title" to "New message", "body" to "Is the bike still available?", "chat_id" to "12")).build())
        // Exactly one notification must be posted. Its body text is read from the standard
        // android.text extra.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Is the bike still available?", shown[0].extras.getCharSequence("android.text").toString())
        // A tap is simulated by launching home with the intent saved in the notification's
        // PendingIntent. Home must forward to ChatDetailActivity with item_offer_id set to the
        // integer 12, parsed from the string "12".
        val home = launch(SellieHomeActivity::class.java, shadowOf(shown[0].contentIntent).savedIntent)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(12, opened.getIntExtra("item_offer_id", -1))
    }

    @Test
    fun pushWithNotificationAndDataIsShownOnce() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // Built from a raw bundle, the message carries both a notification payload (the gcm.n
        // keys) and data keys, as FCM delivers a message that has both.
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New message")
            putString("gcm.n.body", "Is the bike still available?")
            putString("type", "chat")
            putString("chat_id", "12")
        }))
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // Comparing the whole list of texts checks that the one message produced exactly one
        // notification, not one from each payload.
        assertEquals(listOf("Is the bike still available?"), shown.map { it.extras.getCharSequence("android.text").toString() })
    }
}
