/*
 * Shows the notices stored as JSON in SharedPrefs, newest first, in a one-column grid, and routes
 * each tap by the notice's type and link. It also lets the user remove one notice or clear them
 * all, and keeps the stored unread counter in step. appNotificationModel is what gets saved, and
 * fileList is a reversed copy of it that this screen displays. Both lists hold the same
 * NotificationModel objects, so marking a row read changes what is saved, but a removal has to be
 * applied to both lists. The top-level openLocalFile picks a reader by file extension and falls
 * back to the downloads screen whenever a step fails.
 */
package com.mirovan.studyhub.activities.notification

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.gallelio.GalleLio
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.DocumentReadActivity
import com.mirovan.studyhub.activities.DownloadActivity
import com.mirovan.studyhub.activities.PDFShow
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.activities.pdfcreator.Singleton
import com.mirovan.studyhub.activities.pdfcreator.Utility
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs
import com.mirovan.studyhub.databinding.ActivityAppNotificationListBinding
import com.mirovan.studyhub.item.AppNotificationModel
import com.mirovan.studyhub.item.NotificationModel
import java.io.File
import java.util.Locale

class AppNotificationListActivity : EdgeToEdgeActivity() {

    private lateinit var binding: ActivityAppNotificationListBinding

    /**
     * The reversal puts the last stored entry at the top; the lists differ only in order, not in
     * the objects they hold.
     */
    private var fileList: MutableList<NotificationModel> = mutableListOf()

    private var singleton: Singleton? = null
    private lateinit var prefs: SharedPrefs
    private var adapter: AppNotificationAdapter? = null

    /**
     * Replaced on every getFilesData, so any change to it must be persisted before the next
     * onResume reloads it from prefs.
     */
    private var appNotificationModel: AppNotificationModel = AppNotificationModel.initAppNotificationModel()

    /**
     * A span count of 1 makes the GridLayoutManager lay rows out as a single column.
     */
    private var spanCount: Int = 1
    private var fileTypeName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppNotificationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        applyInsets()

        fileTypeName = getString(R.string.notification)

        val toolbar = binding.tb.toolbarToolbar
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.tb.toolbarToolbar.navigationIcon = null
        binding.tb.tvToolbarTitle.text = fileTypeName
        binding.tb.imageArrowBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        singleton = Singleton.getInstance()
        prefs = SharedPrefs(this)

        binding.recyclerView.layoutManager = GridLayoutManager(this, spanCount)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        binding.gotItBtn.setOnClickListener { finish() }

        binding.findUsOnFbLayout.setOnClickListener { findMotivationalQuotePageOnFb() }

        // onResume always follows onCreate, so the first start loads twice; each load rebuilds the
        // adapter from prefs and also picks up changes made while another screen was on top.
        getFilesData()
        // A download's tray notice hands over its file, opened by type as a tapped row is.
        if (savedInstanceState == null) intent.getStringExtra("link")?.let {
            // The savedInstanceState check keeps a re-created activity, such as after rotation,
            // from opening the same file again. A null title falls back to the file name in
            // openLocalFile.
            openLocalFile(intent.getStringExtra("toolbarTitle"), intent.getStringExtra("id"), it)
        }
    }

    override fun onResume() {
        super.onResume()
        getFilesData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.clear_notification, menu)
        return true
    }

    /**
     * Marks the notice read before routing it, so the counter drops even if the target fails to
     * open. For example, type " Download " with an empty link trims to a match and opens the
     * downloads list.
     */
    fun onItemClicked(notificationModel: NotificationModel) {
        markAsRead(notificationModel)

        val type = notificationModel.type?.trim().orEmpty()
        val link = notificationModel.externalLink?.trim().orEmpty()

        if (type.equals("download", ignoreCase = true)) {
            if (link.isNotEmpty()) openLocalFile(notificationModel.title, notificationModel.postId, link) else openDownloads()
            return
        }

        // The "http" prefix also matches https; if no app can take the link, the error is
        // swallowed and only the read mark remains.
        if (link.startsWith("http", ignoreCase = true)) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
            } catch (_: Exception) {
            }
            return
        }

        val intent = Intent(this, NotificationViewActivity::class.java)
        intent.putExtra("title", notificationModel.title ?: "")
        intent.putExtra("message", notificationModel.message ?: "")
        intent.putExtra("imgUrl", notificationModel.imageUrl ?: "")
        intent.putExtra("time", notificationModel.time ?: "")
        startActivity(intent)
    }

    fun onOptionClicked(view: View, notificationModel: NotificationModel) {
        val menu = PopupMenu(this, view)
        menu.menu.add("Remove")
        menu.setOnMenuItemClickListener {
            showConfirmDialog(
                title = "Remove notification?",
                message = "Do you want to remove this notification?",
                confirmText = "Remove"
            ) {
                if (!notificationModel.isRead) {
                    notificationModel.isRead = true
                }

                // The model list is what gets saved and fileList is what the screen shows, so
                // removing from only one would leave a stale row or a notice that returns on the
                // next load.
                fileList.remove(notificationModel)
                appNotificationModel.notificationList.remove(notificationModel)
                persistModelAndCounter()
                adapter?.dataSetChange()
                refreshEmptyState()
                Utility.Toast(this, getString(R.string.clear))
            }
            true
        }
        menu.show()
    }

    /**
     * An empty stored string, or JSON that Gson reads as null, gives a fresh model. The counter is
     * rewritten on every load, so it always matches the unread count of what was just read.
     */
    private fun getFilesData() {
        val gson = Gson()
        val json = prefs.getNotificationData()

        appNotificationModel = if (json.isEmpty()) {
            AppNotificationModel.initAppNotificationModel()
        } else {
            gson.fromJson(json, AppNotificationModel::class.java) ?: AppNotificationModel.initAppNotificationModel()
        }

        fileList = appNotificationModel.notificationList.toMutableList()
        fileList.reverse()
        persistCounterOnly()

        adapter = AppNotificationAdapter(this, fileList, this)
        binding.recyclerView.adapter = adapter
        refreshEmptyState()
    }

    private fun refreshEmptyState() {
        val isEmpty = fileList.isEmpty()
        binding.notificationLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.dataLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_clear_all) {
            showConfirmDialog(
                title = "Clear notifications?",
                message = "This will remove all notifications from this device. You can’t undo this action.",
                confirmText = "Clear All"
            ) {
                // Writes the empty model and a zero counter directly, which gives the same result
                // persistModelAndCounter would for an empty list.
                fileList.clear()
                appNotificationModel.notificationList.clear()
                prefs.setNotificationData(Gson().toJson(appNotificationModel))
                prefs.setAppNotificationCounter(0)
                adapter?.dataSetChange()

                refreshEmptyState()
                Utility.Toast(this, getString(R.string.clear))
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * onConfirm runs before the dialog closes. Cancel, back or an outside tap only dismisses,
     * because the dialog is cancelable.
     */
    private fun showConfirmDialog(
        title: String,
        message: String,
        confirmText: String,
        onConfirm: () -> Unit
    ) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_confirm_clear_notifications)
        dialog.setCancelable(true)

        // The transparent window background lets the layout's own shape show, and MATCH_PARENT
        // stretches the dialog to the screen width.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.findViewById<TextView>(R.id.txtDialogTitle)?.text = title
        dialog.findViewById<TextView>(R.id.tvMessage)?.text = message

        val btnConfirm = dialog.findViewById<MaterialButton>(R.id.btnConfirm)
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)

        btnConfirm.text = confirmText

        btnCancel.setOnClickListener { dialog.dismiss() }
        btnConfirm.setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Counts over the model list, not fileList; for example, 5 stored notices with 2 read store 3.
     * Any error leaves the old counter in place.
     */
    private fun persistCounterOnly() {
        try {
            val unread = appNotificationModel.notificationList.count { !it.isRead }
            prefs.setAppNotificationCounter(unread)
        } catch (_: Exception) {
        }
    }

    /**
     * Saves the data first and then the counter derived from it, so both come from the same state
     * of the model.
     */
    private fun persistModelAndCounter() {
        prefs.setNotificationData(Gson().toJson(appNotificationModel))
        persistCounterOnly()
    }

    /**
     * Writes prefs and refreshes the adapter only when the state actually changes, so tapping a
     * row that is already read costs nothing.
     */
    private fun markAsRead(notificationModel: NotificationModel) {
        if (!notificationModel.isRead) {
            notificationModel.isRead = true
            persistModelAndCounter()
            adapter?.dataSetChange()
        }
    }

    /**
     * Uses the installed app's page scheme when that package is present and the web address
     * otherwise; a failure is only printed.
     */
    private fun findMotivationalQuotePageOnFb() {
        val facebookUrl = "https://www.facebook.com/example-page/"

        try {
            val intent = if (Utility.isPackageInstalled(this, "com.facebook.katana")) {
                Intent(Intent.ACTION_VIEW, "fb://page/000000000000000".toUri())
            } else {
                Intent(Intent.ACTION_VIEW, facebookUrl.toUri())
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The listener runs again on each insets change. The toolbar gets the status bar height as top
     * padding, the content gets the navigation bar height at the bottom, and the empty-state
     * layout gets an extra 12dp.
     */
    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.tb.root.updatePadding(top = bars.top)
            binding.contentContainer.updatePadding(bottom = bars.bottom)

            binding.notificationLayout.updatePadding(bottom = bars.bottom + dpToPx(12))
            binding.findUsOnFbLayout.updatePadding(bottom = bars.bottom)
            updateSystemBarIconsColor(R.color.colorBlack)
            insets
        }
        // Requests the first insets pass so the padding is set before any later change arrives.
        ViewCompat.requestApplyInsets(binding.root)
    }

    /**
     * toInt truncates, so at density 2.75, 12dp gives 33.0 and then 33 px.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
}

/**
 * Declared on Activity so the top-level openLocalFile can fall back to it; a launch failure is
 * swallowed.
 */
private fun Activity.openDownloads() {
    try {
        val intent = Intent(this, DownloadActivity::class.java)
        intent.putExtra("isDown", "isDown")
        startActivity(intent)
    } catch (_: Exception) {
    }
}

/**
 * Opens a downloaded file, or a book's web address, in the reader for its type; the one routing that the tray
 * notice (through this screen), My downloads, the offline course files and Favourites share.
 */
fun Activity.openLocalFile(title: String?, postId: String?, path: String) {
    // Web addresses skip the existence check, but a local path that is missing from disk goes
    // straight to the downloads list.
    val f = File(path)
    val link = path.startsWith("http", ignoreCase = true)
    if (!link && !f.exists()) {
        openDownloads()
        return
    }

    // A null or blank title becomes the last path segment, so "/d/notes.pdf" becomes "notes.pdf".
    val safeTitle = title?.trim().orEmpty().ifEmpty { f.name }
    // Locale.ROOT keeps ".PDF" and ".EPUB" matching the same way on every device locale.
    val lower = path.lowercase(Locale.ROOT)

    // EPUB files go to the GalleLio reader; the title and postId are not used on this path.
    if (lower.endsWith(".epub")) {
        try {
            GalleLio.get().openBook(path)
        } catch (_: Exception) {
            openDownloads()
        }
        return
    }

    // The "type" extra tells PDFShow whether the link is a web address or a local file, and
    // PAGE_NUM is passed empty.
    if (lower.endsWith(".pdf")) {
        try {
            val intent = Intent(this, PDFShow::class.java)
            intent.putExtra("id", postId ?: "")
            intent.putExtra("link", path)
            intent.putExtra("toolbarTitle", safeTitle)
            intent.putExtra("type", if (link) "link" else "file")
            intent.putExtra("PAGE_NUM", "")
            startActivity(intent)
        } catch (_: Exception) {
            openDownloads()
        }
        return
    }

    // Every other path, such as ".docx" or a web address without a PDF or EPUB suffix, opens in
    // DocumentReadActivity.
    try {
        val intent = Intent(this, DocumentReadActivity::class.java)
        intent.putExtra("type", if (link) "link" else "file")
        intent.putExtra("link", path)
        intent.putExtra("toolbarTitle", safeTitle)
        startActivity(intent)
    } catch (_: Exception) {
        openDownloads()
    }
}
