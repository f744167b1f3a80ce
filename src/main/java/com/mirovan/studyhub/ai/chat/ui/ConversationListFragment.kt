/*
 * Shows the saved chat conversations in a list that stays current by collecting the repository's
 * conversation flow, and switches to an empty-state layout when there are none. A tap opens the
 * conversation in TutorChatActivity unless a selection is in progress. A long press starts
 * multi-select, which runs a support action mode whose title counts the selected items and whose
 * destroy callback clears the selection. Single, selected and delete-all removals each go through
 * a confirmation dialog and then launch repository calls in a coroutine. The list redraws from the
 * flow, not from edits to the adapter. The repository and adapter are assigned in onViewCreated,
 * and every click, dialog and menu handler relies on them.
 */
package com.mirovan.studyhub.ai.chat.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mirovan.studyhub.R
import com.mirovan.studyhub.ai.chat.data.ChatDatabase
import com.mirovan.studyhub.ai.chat.data.ChatRepository
import com.mirovan.studyhub.ai.chat.data.Conversation
import com.mirovan.studyhub.ai.scan.AiScanHistory

import kotlinx.coroutines.launch

class ConversationListFragment : Fragment() {

    lateinit var repository: ChatRepository
    lateinit var adapter: ConversationAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateLayout: LinearLayout

    /**
     * Holds the current multi-select items. While it is non-empty, a tap toggles an item instead
     * of opening it, and its size feeds both the action mode title and the delete-selected prompt.
     */
    val selectedConversations = mutableSetOf<Conversation>()
    /**
     * Stays null while no selection mode is showing. toggleSelection sets it and clearSelection
     * resets it.
     */
    private var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this opt-in, onCreateOptionsMenu and onOptionsItemSelected are never called, so
        // the delete-all entry could not be reached.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_conversation_list, container, false)
    }

    @SuppressLint("WrongViewCast", "ClickableViewAccessibility", "SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val database = ChatDatabase.getDatabase(requireContext())
        repository = ChatRepository(database.chatDao())

        recyclerView = view.findViewById(R.id.conversationRecyclerView)
        emptyStateLayout = view.findViewById(R.id.emptyStateLayout)

        // Taps depend on whether a selection exists. For example, with two items selected, tapping
        // a third adds it and the title becomes "3 selected", while with none selected the same
        // tap opens the chat.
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
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Collecting in the view lifecycle scope stops when the view is destroyed, so emissions
        // never reach recyclerView after onDestroyView. Each emission replaces the whole list and
        // recomputes the empty state.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.allConversations.collect { conversations ->
                adapter.submitList(conversations)
                updateEmptyState(conversations.isEmpty())
            }
        }

        view.findViewById<FloatingActionButton>(R.id.btn_new_group).setOnClickListener {
            showNewConversationDialog()
        }


        val scansSection = view.findViewById<LinearLayout>(R.id.scan_section)


        // Tapping the scan section opens the scan history screen as a separate activity.
        scansSection.setOnClickListener {
            startActivity(Intent(requireContext(), AiScanHistory::class.java))
        }


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_conversation_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the delete-all item is handled here. Any other menu id goes to the default
        // handling.
        return if (item.itemId == R.id.action_delete_all) {
            showDeleteAllConfirmationDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateEmptyState(isEmpty: Boolean) {
        // The two visibilities are always opposite, so exactly one of the list and the empty-state
        // layout is shown.
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        emptyStateLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    fun openConversation(conversation: Conversation) {
        // The id and title travel as extras under these string keys. The receiving activity has to
        // read the same keys.
        val intent = Intent(requireContext(), TutorChatActivity::class.java).apply {
            putExtra("extra_conversation_id", conversation.id)
            putExtra("extra_conversation_title", conversation.title)
        }
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n", "CutPasteId")
    private fun showNewConversationDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.dialog_new_conversation, null)
        dialog.setContentView(dialogView)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val titleEditText: EditText? = dialogView.findViewById(R.id.titleEditText)
        val subjectEditText: EditText? = dialogView.findViewById(R.id.subjectEditText)

        val createButton: TextView? = dialogView.findViewById(R.id.createButton)
        val cancelButton: TextView? = dialogView.findViewById(R.id.cancelButton)
        val closeIcon: ImageView? = dialogView.findViewById(R.id.closeIcon)
        createButton?.setOnClickListener {
            // A blank title falls back to "New Chat", and a blank subject is stored as null rather
            // than as an empty string.
            val title = titleEditText?.text.toString().ifBlank { "New Chat" }
            val subject = subjectEditText?.text.toString().ifBlank { null }
            // Waits for the id returned by createNewConversation and builds the Conversation from
            // it, so the chat opens with the new row's id. The sheet is dismissed only after that.
            lifecycleScope.launch {
                val conversationId = repository.createNewConversation(title, subject)
                val newConversation = Conversation(conversationId, title, subject = subject)
                openConversation(newConversation)
                dialog.dismiss()
            }
        }
        cancelButton?.setOnClickListener { dialog.dismiss() }
        closeIcon?.setOnClickListener { dialog.dismiss()}
        dialog.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelection(conversation: Conversation) {
        if (selectedConversations.contains(conversation)) {
            selectedConversations.remove(conversation)
        } else {
            selectedConversations.add(conversation)
        }
        // The adapter is told only the ids, and the whole id set is rebuilt after every toggle.
        adapter.setSelectedItems(selectedConversations.map { it.id }.toSet())

        // Finishing on an empty set triggers onDestroyActionMode, which clears the selection.
        // Otherwise a mode is started only if none is active, and its title is refreshed.
        if (selectedConversations.isEmpty()) {
            actionMode?.finish()
        } else {
            if (actionMode == null) {
                val activity = requireActivity() as AppCompatActivity
                actionMode = activity.startSupportActionMode(actionModeCallback)
            }
            actionMode?.title = "${selectedConversations.size} selected"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedConversations.clear()
        adapter.setSelectedItems(emptySet())
        actionMode?.finish()
        actionMode = null
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_selection_mode, menu)
            return true
        }

        // Returning false means the menu is left unchanged after onCreateActionMode inflated it.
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

        // Runs however the mode ends, including its close button, so the selection is cleared in
        // every case.
        override fun onDestroyActionMode(mode: ActionMode?) {
            clearSelection()
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n", "MissingInflatedId")
    private fun showDeleteConfirmationDialog(conversation: Conversation) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_confirmation, null)

        val dialog = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
            .setView(dialogView)
            .create()

        dialogView.findViewById<TextView>(R.id.dialogTitle).text = "Delete Conversation"
        dialogView.findViewById<TextView>(R.id.dialogMessage).text = "Are you sure you want to delete \"${conversation.title}\"?"

        dialogView.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            dialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.deleteButton).setOnClickListener {
            deleteConversation(conversation)
            dialog.dismiss()
        }

        dialog.show()
        // The transparent background is applied after show(), once the dialog window is in use.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    @SuppressLint("SetTextI18n")
    private fun showDeleteSelectedConfirmationDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_confirmation, null)

        val dialog = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
            .setView(dialogView)
            .create()

        dialogView.findViewById<TextView>(R.id.dialogTitle).text = "Delete Selected Conversations"
        dialogView.findViewById<TextView>(R.id.dialogMessage).text =
            "Delete ${selectedConversations.size} selected conversation(s)?"

        dialogView.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            dialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.deleteButton).setOnClickListener {
            lifecycleScope.launch {
                // toList() takes a snapshot first because clearSelection empties the set
                // afterwards. Conversations are deleted one at a time, and the selection is
                // cleared only once all the calls return. The dialog is dismissed at once without
                // waiting.
                selectedConversations.toList().forEach { repository.deleteConversation(it.id) }
                clearSelection()
            }
            dialog.dismiss()
        }

        dialog.show()
    }


    private fun showDeleteAllConfirmationDialog() {
        // Unlike the other dialogs, this one uses the builder's default style and buttons instead
        // of the custom confirmation layout.
        AlertDialog.Builder(requireContext())
            .setTitle("Delete All Conversations")
            .setMessage("Are you sure you want to delete all conversations?")
            .setPositiveButton("Delete All") { _, _ -> deleteAllConversations() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun deleteConversation(conversation: Conversation) {
        // The coroutine is not awaited. The removed row disappears when the conversation flow
        // emits again.
        lifecycleScope.launch {
            repository.deleteConversation(conversation.id)
        }
    }

    private fun deleteAllConversations() {
        // Removes every conversation in one repository call. The empty state then appears through
        // the flow collector.
        lifecycleScope.launch {
            repository.deleteAllConversations()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any open action mode so it does not outlive the view. Its destroy callback then
        // clears the selection.
        actionMode?.finish()
    }
}
