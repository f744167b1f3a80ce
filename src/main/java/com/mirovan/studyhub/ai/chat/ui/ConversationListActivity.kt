/*
 * Shows the saved tutor chat conversations and lets the user open them, start a new one, or delete
 * one, a chosen group, or all of them. The list comes from the repository's allConversations flow
 * and goes to ConversationAdapter, and each emission also switches between the list and the
 * empty-state view. Selection is kept in selectedConversations: toggleSelection sends the selected
 * ids to the adapter and starts or finishes a support action mode, and when that mode is destroyed
 * the selection is cleared. Back presses leave selection mode before they close the screen. Two
 * window-inset listeners set the heights of the status-bar and navigation-bar placeholder views.
 */
package com.mirovan.studyhub.ai.chat.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.chat.data.ChatDatabase
import com.mirovan.studyhub.ai.chat.data.ChatRepository
import com.mirovan.studyhub.ai.chat.data.Conversation
import com.mirovan.studyhub.ai.scan.AiScanHistory
import kotlinx.coroutines.launch

class ConversationListActivity : EdgeToEdgeActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateLayout: LinearLayout

    /**
     * Built in onCreate from the database DAO, so using it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: ChatRepository
    lateinit var adapter: ConversationAdapter

    /**
     * Not null only while the contextual selection bar is showing, and clearSelection sets it back
     * to null.
     */
    private var actionMode: ActionMode? = null
    /**
     * Kept in a field because the navigation listener later replaces this one on the same view and
     * has to call it itself.
     */
    private var statusBarInsetsListener: OnApplyWindowInsetsListener? = null
    /**
     * Conversation equality decides whether an item is in the set, but the adapter only ever gets
     * the ids.
     */
    val selectedConversations = mutableSetOf<Conversation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setStatusBarInsets()
        setNavigationBarInsets()
        setContentView(R.layout.activity_conversation_list)
        // While anything is selected, the first back press only clears the selection and a second
        // one finishes the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (selectedConversations.isNotEmpty()) {
                clearSelection()
            } else {
                finish()
            }
        }

        val backButton = findViewById<ImageView>(R.id.imageArrowBack)
        backButton.setOnClickListener {
            // Goes through the dispatcher so the toolbar arrow follows the same selection rule as
            // the system back button.
            onBackPressedDispatcher.onBackPressed()
        }

        val title = findViewById<TextView>(R.id.tvToolbarTitle)
        title.text = "Tutor Chat History"


        val database = ChatDatabase.getDatabase(this)
        repository = ChatRepository(database.chatDao())

        recyclerView = findViewById(R.id.conversationRecyclerView)
        emptyStateLayout = findViewById(R.id.emptyStateLayout)
        // A tap toggles the item while a selection exists and opens it otherwise. A long press
        // always toggles, so it is the only way to start selecting.
        adapter = ConversationAdapter(
            onItemClick = { conversation ->
                if (selectedConversations.isNotEmpty()) {
                    toggleSelection(conversation)
                } else {
                    openConversation(conversation)
                }
            },
            onDeleteClick = { conversation ->
                showDeleteConfirmationDialog(conversation)
            },
            onItemLongClick = { conversation ->
                toggleSelection(conversation)
            }
        )

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Collection runs in lifecycleScope until the activity is destroyed. Each emission
        // replaces the adapter list, so inserts and deletes elsewhere show up here without manual
        // updates.
        lifecycleScope.launch {
            repository.allConversations.collect { conversations ->
                adapter.submitList(conversations)
                // For example, after the last conversation is deleted an empty list arrives, and
                // the RecyclerView is hidden while the empty-state layout appears.
                updateEmptyState(conversations.isEmpty())
            }
        }

        findViewById<FloatingActionButton>(R.id.btn_new_group).setOnClickListener {
            showNewConversationDialog()
        }
        findViewById<LinearLayout>(R.id.scan_section).setOnClickListener {
            val intent = Intent(this, AiScanHistory::class.java)
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_conversation_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.action_delete_all -> {
                showDeleteAllConfirmationDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Exactly one of the two views is visible after each call.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        emptyStateLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * The id and title go in under fixed extra keys, and TutorChatActivity has to read these same
     * keys.
     */
    fun openConversation(conversation: Conversation) {
        val intent = Intent(this, TutorChatActivity::class.java).apply {
            putExtra("extra_conversation_id", conversation.id)
            putExtra("extra_conversation_title", conversation.title)
        }
        startActivity(intent)
    }

    private fun showNewConversationDialog() {
        val dialog = BottomSheetDialog(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_new_conversation, null)

        dialog.setContentView(dialogView)

        val titleEditText = dialogView.findViewById<EditText>(R.id.titleEditText)
        val subjectEditText = dialogView.findViewById<EditText>(R.id.subjectEditText)
        val createButton = dialogView.findViewById<TextView>(R.id.createButton)
        val cancelButton = dialogView.findViewById<TextView>(R.id.cancelButton)
        val closeIcon = dialogView.findViewById<ImageView>(R.id.closeIcon)

        createButton?.setOnClickListener {
            // A blank title falls back to "New Chat", and a blank subject becomes null instead of
            // an empty string.
            val title = titleEditText?.text.toString().takeIf { it.isNotBlank() } ?: "New Chat"
            val subject = subjectEditText?.text.toString().takeIf { it.isNotBlank() }

            lifecycleScope.launch {
                // The returned id is used to build a Conversation right here, so the chat opens
                // without waiting for the list flow to emit the new row.
                val conversationId = repository.createNewConversation(title, subject)

                val newConversation = Conversation(
                    id = conversationId,
                    title = title,
                    subject = subject
                )

                openConversation(newConversation)
                // The sheet stays open until the insert has finished and navigation has started.
                dialog.dismiss()
            }
        }

        cancelButton?.setOnClickListener {
            dialog.dismiss()
        }

        closeIcon?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun toggleSelection(conversation: Conversation) {
        if (selectedConversations.contains(conversation)) {
            selectedConversations.remove(conversation)
        } else {
            selectedConversations.add(conversation)
        }

        // The adapter is given the full id set again after every toggle, not a change.
        adapter.setSelectedItems(selectedConversations.map { it.id }.toSet())

        // For example, selecting A and then B gives the title "2 selected". Deselecting both
        // empties the set, so finish() runs, onDestroyActionMode is called, and that calls
        // clearSelection.
        if (selectedConversations.isEmpty()) {
            actionMode?.finish()
        } else {
            if (actionMode == null) {
                // The mode is started only on the first selection, and later toggles only change
                // its title.
                actionMode = startSupportActionMode(actionModeCallback)
            }
            actionMode?.title = "${selectedConversations.size} selected"
        }
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_selection_mode, menu)
            return true
        }

        // Returning false tells the framework the menu never needs updating after it is created.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.action_delete_selected -> {
                    showDeleteSelectedConfirmationDialog()
                    true
                }
                else -> false
            }
        }

        // Called both when the user closes the bar and when finish() is called from code, so every
        // way out resets the selection.
        override fun onDestroyActionMode(mode: ActionMode?) {
            clearSelection()
        }
    }

    fun clearSelection() {
        selectedConversations.clear()
        adapter.setSelectedItems(emptySet())
        // The field is set to null before finish() runs. finish() calls onDestroyActionMode, which
        // calls clearSelection again, and that second call finds null and stops, so there is no
        // recursion.
        actionMode.also { actionMode = null }?.finish()
    }

    private fun showDeleteConfirmationDialog(conversation: Conversation) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_confirmation, null)

        val alertDialog = AlertDialog.Builder(this, R.style.RoundedAlertDialog)
            .setView(dialogView)
            .create()

        dialogView.findViewById<TextView>(R.id.dialogTitle).text = "Delete Conversation"
        dialogView.findViewById<TextView>(R.id.dialogMessage).text = "Are you sure you want to delete \"${conversation.title}\"?"

        val cancelButton = dialogView.findViewById<TextView>(R.id.cancelButton)
        val deleteButton = dialogView.findViewById<TextView>(R.id.deleteButton)

        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        deleteButton.setOnClickListener {
            // Only the database row is removed. The adapter drops the item when the flow emits the
            // updated list.
            deleteConversation(conversation)
            alertDialog.dismiss()
        }

        alertDialog.show()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun showDeleteSelectedConfirmationDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_confirmation, null)

        val alertDialog = AlertDialog.Builder(this, R.style.RoundedAlertDialog)
            .setView(dialogView)
            .create()

        dialogView.findViewById<TextView>(R.id.dialogTitle).text = "Delete Selected Conversations"
        // The count is read when the dialog is built, not when Delete is pressed.
        dialogView.findViewById<TextView>(R.id.dialogMessage).text = "Delete ${selectedConversations.size} selected conversation(s)?"

        val cancelButton = dialogView.findViewById<TextView>(R.id.cancelButton)
        val deleteButton = dialogView.findViewById<TextView>(R.id.deleteButton)

        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        deleteButton.setOnClickListener {
            lifecycleScope.launch {
                // The loop walks a snapshot of the selection set, so changes to the selection
                // while the deletes run do not affect which conversations are deleted.
                selectedConversations.toList().forEach { repository.deleteConversation(it.id) }
                // Clearing the selection after the deletes also finishes the action mode through
                // the same path.
                clearSelection()
            }
            // The dialog closes at once, before the launched deletes have finished.
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun showDeleteAllConfirmationDialog() {
        // Uses the default dialog style instead of the custom confirmation layout the other delete
        // dialogs use.
        AlertDialog.Builder(this)
            .setTitle("Delete All Conversations")
            .setMessage("Are you sure you want to delete all conversations?")
            .setPositiveButton("Delete All") { _, _ ->
                deleteAllConversations()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * The delete runs in a coroutine and returns at once. Its result reaches the screen only
     * through the list flow.
     */
    private fun deleteConversation(conversation: Conversation) {
        lifecycleScope.launch {
            repository.deleteConversation(conversation.id)
        }
    }

    private fun deleteAllConversations() {
        lifecycleScope.launch {
            repository.deleteAllConversations()
        }
    }

    /**
     * Only registers a listener. The placeholder lookup happens each time insets are dispatched,
     * not now.
     */
    private fun setStatusBarInsets() {
        val content = findViewById<View>(android.R.id.content)
        statusBarInsetsListener = OnApplyWindowInsetsListener { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the top status-bar inset is used, as a pixel height.
            val statusBarHeight = insets.top


            // The placeholder view is looked up by id; if it is absent, nothing is resized
            try {
                val statusBarPlaceholder = findViewById<View>(R.id.mainStatusBarPlaceholder)
                // findViewById returns null when the id is not in the layout, and this check skips
                // that case.
                if (statusBarPlaceholder is View) {
                    val layoutParams = statusBarPlaceholder.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = statusBarHeight
                        statusBarPlaceholder.layoutParams = layoutParams
                    }
                }
            } catch (e: Exception) {

            }

            // The insets are returned without being consumed, so child views still receive them.
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(content, statusBarInsetsListener)
    }

    private fun setNavigationBarInsets() {
        val content = findViewById<View>(android.R.id.content)
        // A view holds only one such listener, so this one replaces the status listener and calls
        // it by hand first.
        ViewCompat.setOnApplyWindowInsetsListener(content) { v, windowInsets ->
            statusBarInsetsListener?.onApplyWindowInsets(v, windowInsets)
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom of the combined system-bar insets is taken as the navigation bar height.
            val navigationBarHeight = insets.bottom


            // The placeholder view is looked up by id; if it is absent, nothing is resized
            try {
                val navigationPlaceholder = findViewById<View>(R.id.mainNavigationPlaceholder)
                if (navigationPlaceholder is View) {
                    // A zero bottom inset hides the placeholder instead of giving it a height of
                    // zero.
                    if (navigationBarHeight != 0) {
                        val layoutParams = navigationPlaceholder.layoutParams
                        if (layoutParams != null) {
                            layoutParams.height = navigationBarHeight
                            navigationPlaceholder.layoutParams = layoutParams
                        }
                    } else {
                        navigationPlaceholder.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {

            }

            // The icon colour is applied again on every inset dispatch, through the base class.
            updateSystemBarIconsColor(R.color.colorBlack)

            windowInsets
        }
    }
}
