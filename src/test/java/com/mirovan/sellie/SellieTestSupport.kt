package com.mirovan.sellie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.canhub.cropper.CropImage
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.mirovan.sellie.activities.AddItemActivity
import com.mirovan.sellie.activities.AddItemFlowActivity
import com.mirovan.sellie.activities.CreateLostFoundActivity
import com.mirovan.sellie.activities.SelectCategoryForAddItemActivity
import com.mirovan.sellie.models.Category
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.mirovan.studyhub.R
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Shared steps of the Sellie tests: the replacement server, a StudyHub login, waiting for the app. */
internal object SellieTestSupport {

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * A replacement server's class as the JVM's own class loader has it (as TestEnv's StudyHub server): one of
     * each serves the whole run, and Sellie's reads the StudyHub accounts.
     */
    fun server(name: String): Class<*> = Class.forName("stubs.$name", true, ClassLoader.getSystemClassLoader())

    fun startServers() {
        for (name in listOf("studyhub.StudyHubServer", "sellie.SellieServer")) server(name).getMethod("start").invoke(null)
    }

    /** Registers a StudyHub account with the StudyHub replacement as registration does; returns its user id. */
    fun studyHubAccount(name: String, phone: String, email: String): String {
        startServers()
        return com.mirovan.studyhub.TestEnv.account(name, phone, email)
    }

    /** Starts the replacement servers and signs the given user in the way StudyHub's login does. */
    fun startAndLogin(userId: String = "7001", name: String = "Test Student") {
        startServers()
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
            .putBoolean("IsLoggedIn", true)
            .putString("user_id", userId)
            .putString("user_name", name)
            .putString("email", "$userId@example.com")
            .putString("user_phone", "0712345678")
            .commit()
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what; toast: " +
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "; dialogs: " +
                ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) })
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The row at the position, as the screen draws it: the whole window laid out at 1080x1920 (a 0-px list has no rows). */
    fun row(list: RecyclerView, position: Int): View {
        val root = list.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens Sellie's home as a user does: StudyHub's bottom bar, the Sellie sheet, "shop now". */
    fun openSellieHome(): SellieHomeActivity {
        val studyHub = launch(com.mirovan.studyhub.HomeActivity::class.java)
        studyHub.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.home_nav_sellie
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shop_now).performClick()
        return launch(SellieHomeActivity::class.java, shadowOf(studyHub).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> shown(list: RecyclerView): List<T> = (list.adapter as ListAdapter<T, *>).currentList

    /** Every text shown under the view, for "is it on screen" checks. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun dialogShowing(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) }
    }

    fun clickDialogButton(dialog: Dialog, which: Int = DialogInterface.BUTTON_POSITIVE) {
        ShadowLooper.idleMainLooper()
        val button = if (dialog is AlertDialog) dialog.getButton(which) else (dialog as android.app.AlertDialog).getButton(which)
        button.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A small photo as the gallery would hand it over. */
    fun photo(): Uri {
        val file = File(context.cacheDir, "photo_${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /**
     * Posts a lost or found item the way a user does: the lost & found home's "post lost" or "post
     * found" button opens CreateLostFoundActivity with that type; then fields,
     * date and place from their pickers, one photo picked, cropped and redacted, preview, submit.
     * With rotate, the form is recreated (as a turn of the device does) before the submit.
     */
    fun postLostFound(title: String, found: Boolean, description: String = "Left near the library", category: Int = 0, contact: String = "0712345678", rotate: Boolean = false) {
        val home = launch(com.mirovan.sellie.activities.LostFoundActivity::class.java)
        home.findViewById<View>(R.id.fabPostAd).performClick()
        home.findViewById<View>(if (found) R.id.fabPostFound else R.id.fabPostLost).performClick()
        val controller = Robolectric.buildActivity(CreateLostFoundActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        var activity = controller.get()
        activity.findViewById<EditText>(R.id.etTitle).setText(title)
        activity.findViewById<EditText>(R.id.etDescription).setText(description)
        activity.findViewById<EditText>(R.id.etContactInfo).setText(contact)
        activity.findViewById<android.widget.Spinner>(R.id.spinnerCategory).setSelection(category)
        activity.findViewById<View>(R.id.etDate).performClick()
        clickDialogButton(ShadowDialog.getLatestDialog())
        activity.findViewById<View>(R.id.etLocation).performClick()
        val places = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        places.performItemClick(places, 0, 0)
        ShadowLooper.idleMainLooper()

        activity.findViewById<View>(R.id.btnAddImages).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_gallery).performClick()
        val shadow = shadowOf(activity)
        val pick = shadow.nextStartedActivityForResult
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo()))
        val crop = shadow.nextStartedActivityForResult
        val cropped = photo()
        val result = CropImage.ActivityResult(cropped, cropped, null, floatArrayOf(), android.graphics.Rect(), 0, android.graphics.Rect(), 1)
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        clickDialogButton(dialogShowing("Hide sensitive details")!!)
        if (rotate) activity = controller.recreate().get()

        activity.findViewById<View>(R.id.btnSubmit).performClick()
        clickDialogButton(ShadowDialog.getLatestDialog())
        waitFor("the post to be submitted") { dialogShowing("pending approval") != null }
        activity.finish()
    }

    /** The device is online: its network has internet and is validated (AddItemActivity checks both). */
    fun online() {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Posts an item for sale as the "post" tab does: AddItemFlowActivity asks
     * SelectCategoryForAddItemActivity for a category (first one, down to a leaf), then
     * AddItemActivity takes the details and one photo and publishes.
     */
    fun postItem(title: String, price: String, description: String = "Barely used, works perfectly") {
        online()
        val flow = launch(AddItemFlowActivity::class.java)
        val flowShadow = shadowOf(flow)
        val ask = flowShadow.nextStartedActivityForResult
        val select = launch(SelectCategoryForAddItemActivity::class.java, ask.intent)
        val grid = select.findViewById<RecyclerView>(R.id.recyclerViewCategories)
        var picked: Category? = null
        while (!select.isFinishing) {
            waitFor("categories") { shown<Category>(grid).isNotEmpty() && shown<Category>(grid).first() != picked }
            picked = shown<Category>(grid).first()
            row(grid, 0).performClick()
            ShadowLooper.idleMainLooper()
        }
        flowShadow.receiveResult(ask.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        val add = launch(AddItemActivity::class.java, flowShadow.nextStartedActivityForResult.intent)
        add.findViewById<EditText>(R.id.edit_text_title).setText(title)
        add.findViewById<EditText>(R.id.edit_text_description).setText(description)
        add.findViewById<EditText>(R.id.edit_text_price).setText(price)
        add.findViewById<EditText>(R.id.edit_text_phone).setText("0712345678")
        add.findViewById<View>(R.id.edit_text_item_location).performClick()
        ShadowLooper.idleMainLooper()
        val places = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        places.performItemClick(places, 0, 0)
        add.findViewById<View>(R.id.button_add_images).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_gallery).performClick()
        val addShadow = shadowOf(add)
        addShadow.receiveResult(addShadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo()))
        add.findViewById<View>(R.id.button_publish).performClick()
        waitFor("the item to be published") { add.isFinishing }
    }
}
