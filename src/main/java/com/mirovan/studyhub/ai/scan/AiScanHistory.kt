/*
 * Lists saved AI scan sessions, opens a tapped one in SolutionActivity and deletes one after the
 * user confirms. onCreate observes every session from the database DAO and, on each new list,
 * switches between the RecyclerView and an empty-state layout. Two window-insets handlers size the
 * status and navigation placeholders. A view holds only one insets listener, so the navigation
 * handler takes over the content view and forwards to the stored status handler, which means
 * setStatusBarInsets must run before setNavigationBarInsets.
 */
package com.mirovan.studyhub.ai.scan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity

class AiScanHistory : EdgeToEdgeActivity(), AiScanHistoryAdapter.OnItemClickListener {

    private lateinit var adapter: AiScanHistoryAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var db: AppDatabase
    /**
     * Kept in a field so the navigation-bar handler, which takes the content view's single
     * listener slot, can still run the status-bar sizing.
     */
    private var statusBarInsetsListener: OnApplyWindowInsetsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If these ran in the reverse order, the status handler would be installed alone and
        // navigation placeholder sizing would never happen.
        setStatusBarInsets()
        setNavigationBarInsets()

        enableEdgeToEdge() // Enable edge-to-edge mode
        setContentView(R.layout.activity_ai_scan_history)

        val backButton = findViewById<ImageView>(R.id.imageArrowBack)
        val toolBarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        toolBarTitle.text = "AI Scan History"
        backButton.setOnClickListener {
            onBackPressed()
        }

        recyclerView = findViewById(R.id.conversationRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)

        db = AppDatabase.getDatabase(this)

        // Each new list builds a fresh adapter from the whole list rather than updating the old
        // one. An empty list leaves adapter unassigned if no non-empty list has arrived yet.
        db.solutionDao().getAllSessions()
            .observe(this) { sessions ->
                if (sessions.isEmpty()) {
                    recyclerView.visibility = RecyclerView.GONE
                    findViewById<View>(R.id.emptyStateLayout).visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = RecyclerView.VISIBLE
                    findViewById<View>(R.id.emptyStateLayout).visibility = View.GONE
                    adapter = AiScanHistoryAdapter(this, sessions, this)
                    recyclerView.adapter = adapter
                }
            }
    }

    /**
     * Only the session id is handed over, so SolutionActivity works from that id alone.
     */
    override fun onItemClick(session: SolutionSession) {
        val intent = Intent(this, SolutionActivity::class.java)
        intent.putExtra("SESSION_ID", session.id)
        startActivity(intent)
    }

    override fun onDeleteClick(session: SolutionSession) {
        AlertDialog.Builder(this)
            .setTitle("Delete Session")
            .setMessage("Are you sure you want to delete this session?")
            .setPositiveButton("Delete") { _, _ ->
                // Delete the session from the database
                Thread {
                    // Runs off the main thread, and nothing here touches the list. The screen
                    // changes only when the observer in onCreate gets a new sessions list.
                    db.solutionDao().deleteSessionById(session.id)
                }.start()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun setStatusBarInsets() {
        // Handle window insets
        statusBarInsetsListener = OnApplyWindowInsetsListener { view, windowInsets ->
            val statusHeight =
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top

            // Adjust status bar placeholder height
            try {
                // The placeholder is looked up by id in the layout; if it is absent, no
                // placeholder is sized.
                val placeholder = findViewById<View>(R.id.mainStatusBarPlaceholder)
                // findViewById returns null when the layout lacks this id, so sizing is skipped,
                // and any exception while sizing is swallowed.
                if (placeholder is View) {
                    placeholder.layoutParams?.let { params: ViewGroup.LayoutParams ->
                        params.height = statusHeight
                        // The params are assigned back so the view picks up the new height.
                        placeholder.layoutParams = params
                    }
                }
            } catch (_: Exception) {
            }

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener)
    }

    private fun setNavigationBarInsets() {
        // Handle window insets
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content)
        ) { view, windowInsets ->
            statusBarInsetsListener?.onApplyWindowInsets(view, windowInsets)
            // The bottom system-bars inset is used: a bottom inset of 48 px sets the placeholder
            // height to 48, while 0 hides the placeholder with GONE instead of giving it zero
            // height.
            val navHeight =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            // Adjust navigation bar placeholder height
            try {
                val placeholder = findViewById<View>(R.id.mainNavigationPlaceholder)
                if (placeholder is View) {
                    if (navHeight != 0) {
                        placeholder.layoutParams?.let { params: ViewGroup.LayoutParams ->
                            params.height = navHeight
                            placeholder.layoutParams = params
                        }
                    } else {
                        // Nothing in this handler makes the placeholder visible again after this,
                        // even when a later pass brings a non-zero height.
                        placeholder.visibility = View.GONE
                    }
                }
            } catch (_: Exception) {
            }
            // update color of navigation bar icons
            updateSystemBarIconsColor(R.color.colorBlack)

            // Returned unconsumed after both the status and navigation work, and the icon-colour
            // call runs on every insets pass.
            windowInsets
        }
    }

}
