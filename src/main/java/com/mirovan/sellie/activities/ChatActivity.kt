/*
 * Opens a one-to-one chat between the signed-in user and a peer about one lost-and-found item,
 * backed by a Firestore chat document and its "messages" subcollection. onCreate checks login and
 * intent extras, derives the chat id, then creates the chat document if it is absent and starts a
 * snapshot listener that fills the adapter. Each snapshot marks incoming messages as seen. Sending
 * adds a message, then updates the chat's last-message fields and asks the repository to push a
 * notification. The listener is removed in onDestroy.
 */
package com.mirovan.sellie.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.mirovan.sellie.adapters.LostFoundChatAdapter
import com.mirovan.sellie.models.LostFoundChatMessage
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.utils.AuthBridge
import com.mirovan.studyhub.databinding.ActivityLostFoundChatBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ChatActivity : Hilt_ChatActivity() {

    @Inject lateinit var authBridge: AuthBridge
    @Inject lateinit var repository: NetworkRepository
    private lateinit var binding: ActivityLostFoundChatBinding

    private val firestore by lazy { FirebaseFirestore.getInstance() }

    private lateinit var adapter: LostFoundChatAdapter

    /**
     * Filled in onCreate; a blank myId or peerId makes the activity finish before any Firestore
     * access.
     */
    private var myId = ""
    private var myName = ""
    private var peerId = ""
    private var peerName = ""
    /**
     * Zero means the extra was absent, and onCreate rejects any value <= 0.
     */
    private var itemId = 0
    private var itemTitle = ""
    /**
     * Assigned only after validation, so chatRef and msgRef must not run before that point in
     * onCreate.
     */
    private lateinit var chatId: String
    /**
     * Kept so onDestroy can detach the listener.
     */
    private var messagesListener: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLostFoundChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!authBridge.isUserLoggedIn()) {
            Toast.makeText(this, "Please login first", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        myId = authBridge.getUserId()
        myName = authBridge.getUserName()

        peerId = intent.getStringExtra(EXTRA_PEER_ID).orEmpty()
        // Falls back to "User" because the name is only shown as the toolbar title.
        peerName = intent.getStringExtra(EXTRA_PEER_NAME) ?: "User"
        itemId = intent.getIntExtra(EXTRA_ITEM_ID, 0)
        itemTitle = intent.getStringExtra(EXTRA_ITEM_TITLE).orEmpty()

        if (myId.isBlank() || peerId.isBlank() || itemId <= 0) {
            Toast.makeText(this, "Chat data missing", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Must come before the setup calls below, which all read chatId.
        chatId = buildChatId(itemId, myId, peerId)

        setupToolbar()
        setupRecycler()
        ensureChatExistsAndNotifyOnce()
        listenMessages()

        binding.buttonSend.setOnClickListener { sendMessage() }
    }

    override fun onDestroy() {
        messagesListener?.remove()
        messagesListener = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarMain.toolbarToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarMain.tvToolbarTitle.text = peerName
        binding.toolbarMain.ivSearch.visibility = View.GONE
        binding.toolbarMain.imageArrowBack.setOnClickListener { onBackPressed() }
    }

    private fun setupRecycler() {
        adapter = LostFoundChatAdapter(myId)
        val lm = LinearLayoutManager(this)
        // Anchors a short message list to the bottom, like the scroll to the last item after each
        // snapshot.
        lm.stackFromEnd = true
        binding.recyclerMessages.layoutManager = lm
        binding.recyclerMessages.adapter = adapter
    }

    /**
     * Sorting makes the id independent of who opens the chat: item 7 with users "b" and "a" gives
     * "lf_7_a_b" from either side.
     */
    private fun buildChatId(itemId: Int, a: String, b: String): String {
        val pair = listOf(a, b).sorted()
        return "lf_${itemId}_${pair[0]}_${pair[1]}"
    }

    private fun chatRef() = firestore.collection("lost_found_chats").document(chatId)
    private fun msgRef()  = chatRef().collection("messages")

    /**
     * Creates the chat document when it does not exist yet and, only in that case,
     * sends the "New chat request" notification to the peer.
     */
    private fun ensureChatExistsAndNotifyOnce() {
        chatRef().get().addOnSuccessListener { snap ->
            if (!snap.exists()) {
                val chatDoc = hashMapOf(
                    "chatId" to chatId,
                    "itemId" to itemId,
                    "itemTitle" to itemTitle,
                    "participants" to listOf(myId, peerId),
                    "createdAt" to FieldValue.serverTimestamp(),
                    "lastMessage" to "",
                    "lastMessageAt" to FieldValue.serverTimestamp(),
                    "lastSenderId" to ""
                )
                // Merge keeps any existing fields that chatDoc does not list.
                chatRef().set(chatDoc, SetOptions.merge())
                // notifyPeer suspends, so it runs in lifecycleScope and is cancelled when the
                // activity is destroyed.
                lifecycleScope.launch {
                    notifyPeer("New chat request", "$myName started a chat about: $itemTitle")
                }
            }
        }
    }

    private fun listenMessages() {
        binding.progressBar.visibility = View.VISIBLE

        // Ascending server timestamps put the newest message last, matching the scroll to index
        // size - 1.
        messagesListener = msgRef()
            .orderBy("createdAt", Query.Direction.ASCENDING)
            .addSnapshotListener { snap, err ->
                binding.progressBar.visibility = View.GONE
                // The progress bar hides on the first callback even on error; an error leaves the
                // shown list unchanged.
                if (err != null || snap == null) return@addSnapshotListener

                val list = mutableListOf<LostFoundChatMessage>()
                for (d in snap.documents) {
                    // Documents that cannot be mapped are skipped; the document id is copied in
                    // because markSeen needs it to build references.
                    val m = d.toObject(LostFoundChatMessage::class.java) ?: continue
                    m.id = d.id
                    list.add(m)
                }
                adapter.submitList(list)
                if (list.isNotEmpty()) binding.recyclerMessages.scrollToPosition(list.size - 1)
                // Runs on every snapshot, including those caused by its own seen updates; by then
                // those messages are seen, so nothing is re-committed.
                markSeen(list)
            }
    }

    private fun markSeen(list: List<LostFoundChatMessage>) {
        val batch = firestore.batch()
        var toUpdate = 0
        for (m in list) {
            // Only messages addressed to this user and not yet seen are updated; a blank id could
            // not form a document reference.
            if (m.receiverId == myId && !m.seen && m.id.isNotBlank()) {
                val doc = msgRef().document(m.id)
                batch.update(doc, "seen", true)
                toUpdate++
            }
        }
        // A batch with no updates is never committed.
        if (toUpdate > 0) batch.commit()
    }

    private fun sendMessage() {
        val text = binding.editMessage.text?.toString()?.trim().orEmpty()
        if (text.isBlank()) return

        // The field is cleared before the write finishes, and a failed send does not restore the
        // text.
        binding.editMessage.setText("")

        val msg = hashMapOf(
            "senderId" to myId,
            "receiverId" to peerId,
            "message" to text,
            "createdAt" to FieldValue.serverTimestamp(),
            "seen" to false
        )

        msgRef().add(msg)
            .addOnSuccessListener {
                val update = hashMapOf(
                    "lastMessage" to text,
                    "lastMessageAt" to FieldValue.serverTimestamp(),
                    "lastSenderId" to myId
                )
                // The chat summary is written only after the message write succeeds; merge leaves
                // the other chat fields in place.
                chatRef().set(update, SetOptions.merge())

                // Notify peer for their new message
                lifecycleScope.launch {
                    notifyPeer("New message", text)
                }
            }
            .addOnFailureListener {
                Toast.makeText(this, "Failed to send", Toast.LENGTH_SHORT).show()
            }
    }

    private suspend fun notifyPeer(title: String, body: String) {
        // Notifications need numeric ids: a peer id of "42" becomes 42, while "abc" returns
        // without notifying; a non-numeric own id is sent as 0.
        val receiverId = peerId.toIntOrNull() ?: return
        val senderId = myId.toIntOrNull() ?: 0
        try {
            repository.notifyLostFoundChat(
                receiverId,
                senderId,
                myName,
                chatId,
                itemId,
                itemTitle,
                title,
                body
            )
        } catch (_: Exception) {
            // notification failures are ignored
        }
    }

    /**
     * Intent extra keys read in onCreate.
     */
    companion object {
        private const val EXTRA_PEER_ID = "peerId"
        private const val EXTRA_PEER_NAME = "peerName"
        private const val EXTRA_ITEM_ID = "itemId"
        private const val EXTRA_ITEM_TITLE = "itemTitle"
    }
}
