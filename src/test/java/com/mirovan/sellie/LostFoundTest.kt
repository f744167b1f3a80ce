package com.mirovan.sellie

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.canhub.cropper.CropImage
import com.mirovan.sellie.activities.CreateLostFoundActivity
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.SellieTestSupport.context
import com.mirovan.sellie.SellieTestSupport.launch
import com.mirovan.sellie.SellieTestSupport.postLostFound
import com.mirovan.sellie.SellieTestSupport.shown
import com.mirovan.sellie.SellieTestSupport.waitFor
import com.mirovan.sellie.activities.LostFoundActivity
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.studyhub.R
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.mirovan.sellie.SellieTestSupport.texts
import com.mirovan.sellie.activities.ChatActivity
import com.mirovan.sellie.activities.LostFoundDetailActivity
import com.mirovan.sellie.models.LostFoundChatMessage
import com.mirovan.sellie.activities.LostFoundSearchActivity
import com.mirovan.sellie.activities.MyLostFoundItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.mirovan.sellie.fragments.LostFoundFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.google.android.material.chip.Chip

/** Lost and found: what one screen posts, the others read back from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LostFoundTest {

    @Before
    fun signIn() = SellieTestSupport.startAndLogin()

    /** Every text of the dialogs shown so far, closed ones too. */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }

    @Test
    fun reportedLostItemAppearsOnLostAndFoundHome() {
        postLostFound("Grey backpack", found = false)
        assertTrue(dialogTexts().contains("Submitted for approval successfully!"))
        assertTrue(dialogTexts().any { it.startsWith("Your post was submitted and is now pending approval.\n\nExpiry Date: ") && "\u2022" in it })
        val home = launch(LostFoundActivity::class.java)
        val lost = home.findViewById<RecyclerView>(R.id.rvLostItems)
        waitFor("the lost row") { shown<LostFoundItem>(lost).any { it.title == "Grey backpack" } }
        val item = shown<LostFoundItem>(lost).first { it.title == "Grey backpack" }
        assertEquals("Left near the library", item.description)
        assertEquals(1, item.images.size)
    }

    @Test
    fun turnedFormStillPostsItsDateAndPhoto() {
        postLostFound("Brown satchel", found = false, rotate = true)
        assertTrue(dialogTexts().contains("Submitted for approval successfully!"))
        val home = launch(LostFoundActivity::class.java)
        val lost = home.findViewById<RecyclerView>(R.id.rvLostItems)
        waitFor("the lost row") { shown<LostFoundItem>(lost).any { it.title == "Brown satchel" } }
        assertEquals(1, shown<LostFoundItem>(lost).first { it.title == "Brown satchel" }.images.size)
    }

    @Test
    fun cameraPhotoReturnedAfterTheFormWasKilledIsCropped() {
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        // FileProvider keeps an authority's folders for the whole run; this test's cache folder is its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val form = Robolectric.buildActivity(CreateLostFoundActivity::class.java).setup()
        form.get().findViewById<View>(R.id.btnTakePhoto).performClick()
        val camera = shadowOf(form.get()).nextStartedActivityForResult
        @Suppress("DEPRECATION") val photo = camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)
        // The app's process dies while the camera is open; the form comes back from its saved state.
        val state = Bundle()
        form.pause().stop().saveInstanceState(state)
        val restored = Robolectric.buildActivity(CreateLostFoundActivity::class.java).setup(state).get()
        restored.activityResultRegistry.dispatchResult(camera.requestCode, Activity.RESULT_OK, Intent())
        val crop = shadowOf(restored).nextStartedActivityForResult
        @Suppress("DEPRECATION") val source = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
            .getParcelable<android.net.Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)
        assertEquals(photo, source)
    }

    @Test
    fun searchFromHomeFindsTheFoundItem() {
        postLostFound("Blue umbrella", found = true)
        postLostFound("Red scarf", found = true)
        val home = launch(LostFoundActivity::class.java)
        val box = home.findViewById<EditText>(R.id.etSearchLostFound)
        box.setText("umbrella")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = launch(LostFoundSearchActivity::class.java, shadowOf(home).nextStartedActivity)
        val results = search.findViewById<RecyclerView>(R.id.recyclerResults)
        waitFor("search results") { shown<LostFoundItem>(results).isNotEmpty() }
        assertEquals(listOf("Blue umbrella"), shown<LostFoundItem>(results).map { it.title })
    }

    @Test
    fun homeFillsItsUniversityList() {
        val home = launch(LostFoundActivity::class.java)
        val fragment = home.supportFragmentManager.fragments.single() as LostFoundFragment
        waitFor("the universities") { fragment.universities.isNotEmpty() }
    }

    /** Opens the search screen from the home's search box, as a user's search does. */
    private fun searchFromHome(query: String): LostFoundSearchActivity {
        val home = launch(LostFoundActivity::class.java)
        val box = home.findViewById<EditText>(R.id.etSearchLostFound)
        box.setText(query)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return launch(LostFoundSearchActivity::class.java, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun secondEmptySearchEndsItsLoading() {
        val search = searchFromHome("nothing like this")
        val shimmer = search.findViewById<View>(R.id.shimmerSearchResults)
        waitFor("the first answer") { !shimmer.isShown }
        search.findViewById<EditText>(R.id.editTextSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shimmer.isShown)
        waitFor("the second answer") { !shimmer.isShown }
        assertTrue(search.findViewById<View>(R.id.layoutEmptyState).isShown)
    }

    @Test
    fun searchErrorShowsItsToast() {
        postLostFound("Yellow pencil case", found = true)
        val search = searchFromHome("pencil")
        val results = search.findViewById<RecyclerView>(R.id.recyclerResults)
        waitFor("search results") { shown<LostFoundItem>(results).isNotEmpty() }
        // The server goes away: the next search can't reach it.
        SellieTestSupport.server("sellie.SellieServer").getDeclaredField("server").run {
            isAccessible = true
            (get(null) as com.sun.net.httpserver.HttpServer).stop(0)
            set(null, null)
        }
        search.findViewById<EditText>(R.id.editTextSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to load items") == true }
        assertTrue(shown<LostFoundItem>(results).isEmpty())
    }

    @Test
    fun detailsShowThePostAndSimilarItems() {
        postLostFound("Student ID card", found = true, description = "Found at the gate", category = 1)
        postLostFound("Library card", found = true, category = 1)
        val home = launch(LostFoundActivity::class.java)
        val found = home.findViewById<RecyclerView>(R.id.rvFoundItems)
        waitFor("the found row") { shown<LostFoundItem>(found).any { it.title == "Student ID card" } }
        val item = shown<LostFoundItem>(found).first { it.title == "Student ID card" }
        val details = launch(LostFoundDetailActivity::class.java,
            Intent(context, LostFoundDetailActivity::class.java).putExtra("item", item))
        waitFor("the details") { details.findViewById<TextView>(R.id.tvDescription).text.toString() == "Found at the gate" }
        assertTrue(texts(details.window.decorView).contains("Student ID card"))
        val similar = details.findViewById<RecyclerView>(R.id.recyclerSimilarItems)
        waitFor("similar items") { shown<LostFoundItem>(similar).isNotEmpty() }
        assertTrue(similar.height >= SellieTestSupport.row(similar, 0).height)
        assertTrue(shown<LostFoundItem>(similar).any { it.title == "Library card" })
        assertTrue(shown<LostFoundItem>(similar).none { it.title == "Student ID card" })
    }

    @Test
    fun myPostsListTheItemAndMarkItPicked() {
        SellieTestSupport.startAndLogin(userId = "7002", name = "Owner")
        postLostFound("Silver watch", found = false)
        val mine = launch(MyLostFoundItemsActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.recyclerMyItems)
        waitFor("my posts") { texts(list).contains("Silver watch") }
        assertTrue(!mine.findViewById<View>(R.id.tvEmptyTitle).isShown)
        SellieTestSupport.row(list, 0).findViewById<View>(R.id.btnMore).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_mark_picked))
        waitFor("the post to be marked picked") { texts(list).contains("PICKED") }
        mine.findViewById<Chip>(R.id.chipFilterActive).performClick()
        assertTrue(mine.findViewById<Chip>(R.id.chipFilterActive).isChecked)
        assertEquals(0, list.adapter!!.itemCount)
        mine.findViewById<Chip>(R.id.chipFilterAll).performClick()
        assertEquals(1, list.adapter!!.itemCount)
        val home = launch(LostFoundActivity::class.java)
        val lost = home.findViewById<RecyclerView>(R.id.rvLostItems)
        waitFor("the lost row") { home.findViewById<View>(R.id.shimmerLostItems).visibility != View.VISIBLE }
        assertTrue(shown<LostFoundItem>(lost).none { it.title == "Silver watch" })
    }

    @Test
    fun chatAboutAPostReachesItsOwner() {
        SellieTestSupport.startAndLogin(userId = "7003", name = "Finder")
        postLostFound("Black wallet", found = true)
        SellieTestSupport.startAndLogin(userId = "7004", name = "Owner of the wallet")
        val home = launch(LostFoundActivity::class.java)
        val found = home.findViewById<RecyclerView>(R.id.rvFoundItems)
        waitFor("the found row") { shown<LostFoundItem>(found).any { it.title == "Black wallet" } }
        val item = shown<LostFoundItem>(found).first { it.title == "Black wallet" }
        val details = launch(LostFoundDetailActivity::class.java,
            Intent(context, LostFoundDetailActivity::class.java).putExtra("item", item))
        waitFor("the details") { texts(details.window.decorView).contains("Black wallet") }
        details.findViewById<View>(R.id.btnChat).performClick()
        val chat = launch(ChatActivity::class.java, shadowOf(details).nextStartedActivity)
        chat.findViewById<EditText>(R.id.edit_message).setText("That wallet is mine")
        chat.findViewById<View>(R.id.button_send).performClick()

        SellieTestSupport.startAndLogin(userId = "7003", name = "Finder")
        val reply = launch(ChatActivity::class.java, Intent(context, ChatActivity::class.java)
            .putExtra("peerId", "7004").putExtra("peerName", "Owner of the wallet")
            .putExtra("itemId", item.id).putExtra("itemTitle", item.title))
        val messages = reply.findViewById<RecyclerView>(R.id.recycler_messages)
        waitFor("the owner's message") { shown<LostFoundChatMessage>(messages).isNotEmpty() }
        assertEquals(listOf("That wallet is mine" to "7004"), shown<LostFoundChatMessage>(messages).map { it.message to it.senderId })
    }

    @Test
    fun contactNumberWrittenInGroupsCanBeCalled() {
        SellieTestSupport.startAndLogin(userId = "7005", name = "Finder")
        postLostFound("Green water bottle", found = true, contact = "0712 345 678")
        SellieTestSupport.startAndLogin(userId = "7006", name = "Owner of the bottle")
        val home = launch(LostFoundActivity::class.java)
        val found = home.findViewById<RecyclerView>(R.id.rvFoundItems)
        waitFor("the found row") { shown<LostFoundItem>(found).any { it.title == "Green water bottle" } }
        val item = shown<LostFoundItem>(found).first { it.title == "Green water bottle" }
        val details = launch(LostFoundDetailActivity::class.java,
            Intent(context, LostFoundDetailActivity::class.java).putExtra("item", item))
        waitFor("the details") { texts(details.window.decorView).contains("0712 345 678") }
        details.findViewById<View>(R.id.btnContactSeller).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.optionCall).performClick()
        val dial = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:254712345678", dial.dataString)
    }

    @Test
    fun sellieHomeCardOpensLostAndFoundAndACategory() {
        val home = SellieTestSupport.openSellieHome()
        home.findViewById<View>(R.id.card_lost_found).performClick()
        val lostFound = launch(LostFoundActivity::class.java, shadowOf(home).nextStartedActivity)
        val categories = lostFound.findViewById<RecyclerView>(R.id.rvLostFoundCategories)
        waitFor("the categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        assertTrue(!lostFound.findViewById<View>(R.id.btnRetryLostFound).isShown && !lostFound.findViewById<View>(R.id.fabPostFound).isShown)
        com.mirovan.studyhub.TestEnv.phoneScreen(lostFound)
        com.mirovan.studyhub.TestEnv.tap(lostFound.findViewById(R.id.fabPostAd))
        assertTrue(lostFound.findViewById<View>(R.id.fabPostFound).isShown)
        val card = SellieTestSupport.row(categories, 0).findViewById<View>(R.id.card_category)
        assertTrue(card.height >= 48 * 3 && texts(card).isNotEmpty())
        card.performClick()
        assertEquals(LostFoundSearchActivity::class.java.name, shadowOf(lostFound).nextStartedActivity.component!!.className)
    }
}
