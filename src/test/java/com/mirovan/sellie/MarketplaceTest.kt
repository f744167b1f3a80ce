/*
 * Robolectric tests that drive the marketplace screens end to end against a server shared by every
 * test, so one signed-in user posts items with postItem and other screens must later read them
 * back. A test switches the signed-in user with startAndLogin and then launches search, details,
 * home, category, filter, profile, chat or ad screens. When a tap starts another activity, the
 * intent is taken from shadowOf(...).nextStartedActivity and launched by hand. Each check waits
 * through waitFor until the adapter's items, read with shown, reflect the server. Because old
 * posts stay on the server, assertions pick rows by title or use a fresh user id rather than
 * trusting list positions.
 */
package com.mirovan.sellie

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirovan.sellie.SellieTestSupport.clickDialogButton
import com.mirovan.sellie.SellieTestSupport.context
import com.mirovan.sellie.SellieTestSupport.texts
import android.app.Activity
import com.mirovan.sellie.SellieTestSupport.row
import com.mirovan.sellie.activities.AddItemActivity
import com.mirovan.sellie.activities.CategoryListActivity
import com.mirovan.sellie.activities.ChatDetailActivity
import com.mirovan.sellie.activities.FilterActivity
import com.mirovan.sellie.activities.ItemsListActivity
import com.mirovan.sellie.activities.SellerProfileActivity
import com.mirovan.sellie.activities.SubCategoryActivity
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.activities.ItemDetailsActivity
import com.mirovan.sellie.activities.MyAdvertisementActivity
import com.mirovan.sellie.models.ChatMessage
import com.mirovan.sellie.models.ItemOffer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.SellieTestSupport.launch
import com.mirovan.sellie.SellieTestSupport.postItem
import com.mirovan.sellie.SellieTestSupport.shown
import com.mirovan.sellie.SellieTestSupport.waitFor
import com.mirovan.sellie.activities.SearchActivity
import com.mirovan.sellie.models.Item
import com.mirovan.studyhub.R
import com.mirovan.studyhub.TestEnv
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.google.android.material.navigation.NavigationBarView

/** The marketplace: what one screen posts, the others read back from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketplaceTest {

    /**
     * Runs before every test, so each test starts signed in as 8001. Items posted after a later
     * startAndLogin call belong to that newer user.
     */
    @Before
    fun signIn() = SellieTestSupport.startAndLogin(userId = "8001", name = "Seller One")

    @Test
    fun postedItemIsFoundBySearch() {
        // Posted as the user signed in by signIn, since this test never switches users.
        postItem("Scientific calculator", "1500")
        // Collects text from every dialog shown so far, including the upload dialog, so the
        // success title, the full percentage and the approval notice are checked together.
        val progress = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }
        assertTrue(progress.containsAll(listOf("Success!", "100%")))
        // Only the prefix is compared because an expiry date follows it.
        assertTrue(progress.any { it.startsWith("Your item was submitted successfully and is now pending approval.\n\nExpiry Date after approval: ") })
        val search = launch(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.editTextSearch).setText("calculator")
        val results = search.findViewById<RecyclerView>(R.id.recyclerResults)
        // Requires a non-empty list where every title contains the query, ignoring case, so a list
        // that is still unfiltered cannot pass.
        waitFor("the search results") { shown<Item>(results).isNotEmpty() && shown<Item>(results).all { "calculator" in it.title.lowercase() } }
        val item = shown<Item>(results).single { it.title == "Scientific calculator" } // other tests' items share the server
        // The price typed as "1500" must come back as the Double 1500.0, with zero tolerance.
        assertEquals(1500.0, item.price, 0.0)
    }

    /** Finds the item through search and opens its details from the result, as a tap does. */
    private fun openFromSearch(query: String, title: String): ItemDetailsActivity {
        val search = launch(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.editTextSearch).setText(query)
        val results = search.findViewById<RecyclerView>(R.id.recyclerResults)
        // Matching by title copes with unrelated results from other tests.
        waitFor("search results") { shown<Item>(results).any { it.title == title } }
        // first is used because earlier runs may have left several items with the same title.
        val item = shown<Item>(results).first { it.title == title }
        // Details are opened from the found item's id turned into a string by newIntent, rather
        // than by tapping the row.
        return launch(ItemDetailsActivity::class.java, ItemDetailsActivity.newIntent(context, item.id.toString()))
    }

    @Test
    fun detailsShowTheItemRelatedItemsAndKeepAFavourite() {
        postItem("Mountain bike", "25000", "Twenty-one gears, new tyres")
        postItem("Bike helmet", "1200")
        // From here on the buyer, not the seller, is signed in, so everything below is seen from
        // the buyer's side.
        SellieTestSupport.startAndLogin(userId = "8002", name = "Buyer")
        val details = openFromSearch("mountain", "Mountain bike")
        waitFor("the details") { details.findViewById<TextView>(R.id.text_description).text.toString() == "Twenty-one gears, new tyres" }
        assertTrue(texts(details.window.decorView).contains("Mountain bike"))
        val related = details.findViewById<RecyclerView>(R.id.recycler_related_items)
        waitFor("related items") { shown<Item>(related).isNotEmpty() }
        // The helmet, posted by the same seller just after the bike, must be among the related
        // items.
        assertTrue(shown<Item>(related).any { it.title == "Bike helmet" })

        details.findViewById<View>(R.id.buttonFavorite).performClick()
        val heart = details.findViewById<android.widget.ImageView>(R.id.buttonFavorite)
        // The favourite state is read through the resource the heart drawable was created from.
        waitFor("the favourite") { shadowOf(heart.drawable).createdFromResId == R.drawable.ic_favorite_filled }
        report(details)
        // The sheet removing itself is taken as the sign that the report was sent.
        waitFor("the report to be sent") { details.supportFragmentManager.findFragmentByTag("ReportItemBottomSheet") == null }

        // A fresh details screen must still show the filled heart, so the favourite has to outlast
        // the first activity.
        val again = openFromSearch("mountain", "Mountain bike")
        waitFor("the reopened details") { again.findViewById<TextView>(R.id.text_description).text.toString() == "Twenty-one gears, new tyres" }
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(again.findViewById<android.widget.ImageView>(R.id.buttonFavorite).drawable).createdFromResId)
        // A second report is refused, and the sheet says why.
        val sheet = report(again)
        // The same buyer reports the same item a second time, and the refusal text is read from
        // the sheet's own dialog.
        waitFor("the refusal") { texts(sheet.requireDialog().window!!.decorView).contains("You have already reported this item") }
    }

    /** Opens the details' report sheet and sends its first reason. */
    private fun report(details: ItemDetailsActivity): androidx.fragment.app.DialogFragment {
        details.findViewById<View>(R.id.buttonReport).performClick()
        // Runs the pending fragment transaction so the sheet exists before it is looked up by tag.
        ShadowLooper.idleMainLooper()
        val sheet = details.supportFragmentManager.findFragmentByTag("ReportItemBottomSheet") as androidx.fragment.app.DialogFragment
        val report = sheet.requireDialog().findViewById<View>(R.id.button_report)
        // Waits until the reasons list has items and the send button reports itself enabled before
        // clicking.
        waitFor("the report reasons") { sheet.requireDialog().findViewById<RecyclerView>(R.id.recycler_view_reasons).adapter!!.itemCount > 0 && report.isEnabled }
        report.performClick()
        // The sheet is returned so a caller can read what its dialog shows after sending.
        return sheet
    }

    @Test
    fun reportInTheBuyersOwnWordsIsSent() {
        postItem("Camping tent", "3200")
        SellieTestSupport.startAndLogin(userId = "8012", name = "Buyer Twelve")
        val details = openFromSearch("tent", "Camping tent")
        waitFor("the details") { texts(details.window.decorView).contains("Camping tent") }
        details.findViewById<View>(R.id.buttonReport).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = details.supportFragmentManager.findFragmentByTag("ReportItemBottomSheet") as androidx.fragment.app.DialogFragment
        val reasons = sheet.requireDialog().findViewById<RecyclerView>(R.id.recycler_view_reasons)
        waitFor("the report reasons") { reasons.adapter!!.itemCount > 0 }
        row(reasons, reasons.adapter!!.itemCount - 1).performClick() // "Other", told in the buyer's words
        sheet.requireDialog().findViewById<EditText>(R.id.edit_text_custom_reason).setText("The photos show another tent")
        val report = sheet.requireDialog().findViewById<View>(R.id.button_report)
        // After the last reason is chosen and custom text is typed, sending must be allowed.
        assertTrue(report.isEnabled)
        report.performClick()
        waitFor("the report to be sent") { details.supportFragmentManager.findFragmentByTag("ReportItemBottomSheet") == null }
    }

    @Test
    fun myAdsListThePostAndMarkItSold() {
        // A user id used by no other test keeps My Ads down to this one post, which the exact list
        // check below relies on.
        SellieTestSupport.startAndLogin(userId = "8003", name = "Seller Three")
        postItem("Desk lamp", "800")
        val ads = launch(MyAdvertisementActivity::class.java)
        waitFor("my ads") { ads.findViewById<RecyclerView>(R.id.recyclerViewItems)?.let { shown<Item>(it).isNotEmpty() } == true }
        val list = ads.findViewById<RecyclerView>(R.id.recyclerViewItems)
        assertEquals(listOf("Desk lamp"), shown<Item>(list).map { it.title })
        // The empty message is looked up through the list's grandparent and must be hidden while a
        // post is listed.
        assertTrue(!(list.parent.parent as View).findViewById<View>(R.id.textEmptyMessage).isShown)
        SellieTestSupport.row(list, 0).findViewById<View>(R.id.button_more).performClick()
        // Lets the options dialog opened by the more button appear before it is fetched as the
        // latest dialog.
        ShadowLooper.idleMainLooper()
        val choices = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Clicks the third option, position 2 with id 2, and the wait below expects that option to
        // set the status to "sold".
        choices.performItemClick(choices, 2, 2)
        waitFor("the sold status") { shown<Item>(list).firstOrNull()?.status == "sold" }
    }

    @Test
    fun buyersMessageReachesTheSellersChatList() {
        // The returned account id becomes the seller's user id, so this seller has a StudyHub
        // profile.
        val seller = SellieTestSupport.studyHubAccount("Grace Wanjiku", "0722004004", "grace@example.org")
        SellieTestSupport.startAndLogin(userId = seller, name = "Grace Wanjiku")
        postItem("Chemistry textbook", "900")
        SellieTestSupport.startAndLogin(userId = "8005", name = "Buyer Five")
        val details = openFromSearch("chemistry", "Chemistry textbook")
        waitFor("the details") { texts(details.window.decorView).contains("Chemistry textbook") }
        details.findViewById<View>(R.id.button_chat).performClick()
        // The test only peeks at the started intent, so it stays queued and is taken by
        // nextStartedActivity on the next line.
        waitFor("the chat to open") { shadowOf(details).peekNextStartedActivity()?.component?.className == ChatDetailActivity::class.java.name }
        val chat = launch(ChatDetailActivity::class.java, shadowOf(details).nextStartedActivity)
        // The chat title must show the seller's account name.
        assertEquals("Grace Wanjiku", chat.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        chat.findViewById<EditText>(R.id.edit_message).setText("Is it still available?")
        chat.findViewById<View>(R.id.button_send).performClick()
        val sent = chat.findViewById<RecyclerView>(R.id.recycler_messages)
        waitFor("the message to be sent") { shown<ChatMessage>(sent).any { it.message == "Is it still available?" } }

        // Signs back in as the seller to read the incoming chat.
        SellieTestSupport.startAndLogin(userId = seller, name = "Grace Wanjiku")
        val home = launch(SellieHomeActivity::class.java)
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_chat
        // The chat tab's list only exists once that tab's fragment has loaded, which is why the
        // lookup is null-safe.
        waitFor("the chat list") { home.findViewById<RecyclerView>(R.id.recyclerChats)?.let { shown<ItemOffer>(it).isNotEmpty() } == true }
        // single requires exactly one offer for this seller, so the id from studyHubAccount must
        // not carry over chats from other tests.
        val offer = shown<ItemOffer>(home.findViewById(R.id.recyclerChats)).single()
        // The login button stays hidden because a user is signed in.
        assertTrue(!home.findViewById<View>(R.id.buttonLogin).isShown)
        assertEquals("Chemistry textbook", offer.item?.title)
        assertTrue(offer.chat.any { it.message == "Is it still available?" })
        assertEquals("Buyer Five", offer.buyer?.name) // a buyer with no StudyHub account is named by the chat notice
    }

    @Test
    fun sellersStudyHubNameShowsOnCardDetailsProfileAndProfileTab() {
        val seller = SellieTestSupport.studyHubAccount("Wanjiru Kamau", "0722001001", "wanjiru@example.org")
        SellieTestSupport.startAndLogin(userId = seller, name = "Wanjiru Kamau")
        postItem("Microscope", "12000")
        val mine = SellieTestSupport.openSellieHome()
        // Waits for the home grid to show items before switching tabs.
        waitFor("the home") { shown<Item>(mine.findViewById(R.id.recycler_all_items)).isNotEmpty() }
        TestEnv.phoneScreen(mine)
        TestEnv.tap(mine.findViewById(R.id.nav_profile))
        // The phone number can only come from the StudyHub account, since startAndLogin was given
        // just a name, so it shows the profile was refreshed.
        waitFor("the refreshed profile") { mine.findViewById<TextView>(R.id.textUserPhone)?.text.toString() == "0722001001" }
        assertEquals(listOf("Wanjiru Kamau", "wanjiru@example.org"), listOf(R.id.textUserName, R.id.textUserEmail).map { mine.findViewById<TextView>(it).text.toString() })

        SellieTestSupport.startAndLogin(userId = "8011", name = "Buyer Eleven")
        val search = launch(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.editTextSearch).setText("microscope")
        val results = search.findViewById<RecyclerView>(R.id.recyclerResults)
        // An exact one-title list means only this test's microscope matches.
        waitFor("the search results") { shown<Item>(results).map { it.title } == listOf("Microscope") }
        val card = row(results, 0)
        // The search card itself must show the seller's account name.
        assertTrue(texts(card).contains("Wanjiru Kamau"))
        shadowOf(search).clearNextStartedActivities() // the photo picker that posting opened
        card.performClick()
        // Tapping the card queues the details intent, which is launched here.
        val details = launch(ItemDetailsActivity::class.java, shadowOf(search).nextStartedActivity)
        waitFor("the details") { details.findViewById<TextView>(R.id.text_seller_name).text.toString() == "Wanjiru Kamau" }
        TestEnv.tap(TestEnv.phoneScreen(details).findViewById(R.id.card_seller_info))
        // Tapping the seller card starts the profile screen, launched from the queued intent.
        val profile = launch(SellerProfileActivity::class.java, shadowOf(details).nextStartedActivity)
        waitFor("the seller's items") { shown<Item>(profile.findViewById(R.id.recycler_view_items)).isNotEmpty() }
        assertEquals("Wanjiru Kamau", profile.findViewById<TextView>(R.id.text_seller_name).text.toString())
    }

    @Test
    fun homeShowsThePostAndMyItemsTabListsIt() {
        // A fresh seller id keeps the My Items tab down to this one post.
        SellieTestSupport.startAndLogin(userId = "8006", name = "Seller Six")
        postItem("Electric kettle", "1800")
        val home = launch(SellieHomeActivity::class.java)
        waitFor("the home grid") { home.findViewById<RecyclerView>(R.id.recycler_all_items)?.let { list -> shown<Item>(list).any { it.title == "Electric kettle" } } == true }
        // Categories must have loaded on home too.
        assertTrue(shown<Category>(home.findViewById(R.id.recycler_categories)).isNotEmpty())
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_my_items
        // The lookup is null-safe because the My Items list only exists after the tab switch takes
        // effect.
        waitFor("my items") { home.findViewById<RecyclerView>(R.id.recyclerViewItems)?.let { shown<Item>(it).isNotEmpty() } == true }
        assertEquals(listOf("Electric kettle"), shown<Item>(home.findViewById(R.id.recyclerViewItems)).map { it.title })
    }

    @Test
    fun categoryBrowsingReachesThePostedItem() {
        postItem("Graphing paper pack", "300")
        // Starts at the top category list and keeps opening the first row until an items list is
        // reached.
        var screen: Activity = launch(CategoryListActivity::class.java)
        while (screen !is ItemsListActivity) {
            // Subcategory screens use a different list id from the top category screen.
            val list = screen.findViewById<RecyclerView>(if (screen is SubCategoryActivity) R.id.recyclerViewSubCategories else R.id.recycler_view_categories)
            waitFor("categories") { list.adapter!!.itemCount > 0 }
            row(list, 0).performClick()
            // The next screen's class is read from the intent the click started and is created by
            // reflection, so the loop works at any depth.
            val next = shadowOf(screen).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            screen = launch(Class.forName(next.component!!.className) as Class<Activity>, next)
        }
        val items = screen.findViewById<RecyclerView>(R.id.recycler_view_items)
        // This only passes if the posted item sits in the category reached by always taking the
        // first row.
        waitFor("the category's items") { shown<Item>(items).any { it.title == "Graphing paper pack" } }
    }

    @Test
    fun filterFromSearchLimitsThePrice() {
        postItem("Cheap lab coat", "500")
        postItem("Premium lab coat", "5000")
        val search = launch(SearchActivity::class.java)
        search.findViewById<View>(R.id.buttonFilter).performClick()
        // Holds both the filter intent and its request code, which receiveResult needs later.
        val ask = shadowOf(search).nextStartedActivityForResult
        val filter = launch(FilterActivity::class.java, ask.intent)
        filter.findViewById<EditText>(R.id.editMaxPrice).setText("1000")
        filter.findViewById<View>(R.id.buttonApplyFilter).performClick()
        // Delivers the filter screen's result code and data back to search, as returning from the
        // filter would.
        shadowOf(search).receiveResult(ask.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        search.findViewById<EditText>(R.id.editTextSearch).setText("lab coat")
        val results = search.findViewById<RecyclerView>(R.id.recyclerResults)
        // Waits for a non-empty list in which every title contains "lab coat", with case kept.
        waitFor("filtered results") { shown<Item>(results).isNotEmpty() && shown<Item>(results).all { "lab coat" in it.title } }
        // With a maximum of 1000, the 500 coat stays and the 5000 coat is dropped.
        assertEquals(listOf("Cheap lab coat"), shown<Item>(results).map { it.title })
    }

    @Test
    fun sellerProfileListsTheSellersItems() {
        // A unique seller id means the profile should list only the guitar.
        SellieTestSupport.startAndLogin(userId = "8007", name = "Seller Seven")
        postItem("Guitar", "7000")
        SellieTestSupport.startAndLogin(userId = "8008", name = "Visitor")
        val details = openFromSearch("guitar", "Guitar")
        // Also waits for a description, so the item has fully loaded before the seller card is
        // tapped.
        waitFor("the details") { texts(details.window.decorView).contains("Guitar") && details.findViewById<TextView>(R.id.text_description).text.isNotEmpty() }
        details.findViewById<View>(R.id.card_seller_info).performClick()
        val profile = launch(SellerProfileActivity::class.java, shadowOf(details).nextStartedActivity)
        val items = profile.findViewById<RecyclerView>(R.id.recycler_view_items)
        waitFor("the seller's items") { shown<Item>(items).isNotEmpty() }
        assertEquals(listOf("Guitar"), shown<Item>(items).map { it.title })
        // The list must be at least as tall as its first row, so the row is not cut off.
        assertTrue(items.height >= row(items, 0).height)
    }

    @Test
    fun editedPriceShowsInTheDetails() {
        SellieTestSupport.startAndLogin(userId = "8009", name = "Seller Nine")
        postItem("Office chair", "4000", "Comfortable swivel chair")
        val ads = launch(MyAdvertisementActivity::class.java)
        waitFor("my ads") { ads.findViewById<RecyclerView>(R.id.recyclerViewItems)?.let { shown<Item>(it).isNotEmpty() } == true }
        row(ads.findViewById(R.id.recyclerViewItems), 0).findViewById<View>(R.id.button_edit).performClick()
        // The edit button starts AddItemActivity with the ad's data, and the title field shows it
        // was prefilled.
        val edit = launch(AddItemActivity::class.java, shadowOf(ads).nextStartedActivity)
        assertEquals("Office chair", edit.findViewById<EditText>(R.id.edit_text_title).text.toString())
        edit.findViewById<EditText>(R.id.edit_text_price).setText("3500")
        // A phone number is filled in as well before publishing the changed price.
        edit.findViewById<EditText>(R.id.edit_text_phone).setText("0712345678")
        edit.findViewById<View>(R.id.button_publish).performClick()
        // The edit screen finishing is taken as the end of the update.
        waitFor("the update") { edit.isFinishing }
        val details = openFromSearch("office chair", "Office chair")
        waitFor("the details") { details.findViewById<TextView>(R.id.text_description).text.toString() == "Comfortable swivel chair" }
        // Accepts the price with or without a thousands separator.
        assertTrue(details.findViewById<TextView>(R.id.text_price).text.contains("3,500") || details.findViewById<TextView>(R.id.text_price).text.contains("3500"))
    }

    @Test
    fun savedDraftOutlivesPublishingAnotherItem() {
        val draft = launch(AddItemActivity::class.java)
        draft.findViewById<EditText>(R.id.edit_text_title).setText("Half-written ad")
        // The draft is saved before another item is posted through postItem.
        draft.findViewById<View>(R.id.button_save_draft).performClick()
        postItem("Table lamp", "650")
        val add = launch(AddItemActivity::class.java)
        // Opening the add screen again must show the draft prompt, and a button on it is clicked.
        clickDialogButton(SellieTestSupport.dialogShowing("You have an unsent item draft")!!)
        // After that click, the draft's title must be back in the form.
        assertEquals("Half-written ad", add.findViewById<EditText>(R.id.edit_text_title).text.toString())
    }

    @Test
    fun quickTabTapsWhileHomeLoadsLeaveTheAppRunning() {
        // Any exception that reaches the main thread's handler is recorded instead of ending the
        // run.
        val crashes = mutableListOf<Throwable>() // what would close the app on a device
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        // The previous handler is kept so the finally block can put it back for later tests.
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val home = SellieTestSupport.openSellieHome()
            val nav = home.findViewById<BottomNavigationView>(R.id.nav_view)
            // Waits for the first home load to fill the categories.
            waitFor("the categories") { (home.findViewById<RecyclerView>(R.id.recycler_categories)?.adapter?.itemCount ?: 0) > 0 }
            // The tab fragments live in the NavHostFragment's child manager, which is needed to
            // flush tab switches at once.
            val tabs = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_sellie) as androidx.navigation.fragment.NavHostFragment).childFragmentManager
            nav.selectedItemId = R.id.nav_profile
            // Lets the switch to the profile tab finish before going back to home.
            ShadowLooper.idleMainLooper()
            nav.selectedItemId = R.id.nav_home // home loads again as it opens
            // Forces the home fragment to be created now, so its load starts before the next
            // switch.
            tabs.executePendingTransactions()
            nav.selectedItemId = R.id.nav_profile // and is left before that load ends
            // Time is measured from leaving home, so the wait below gives home's load at least two
            // seconds to finish.
            val left = System.currentTimeMillis()
            waitFor("the profile tab, and home's load to end") { !home.findViewById<TextView>(R.id.textUserName)?.text.isNullOrEmpty() && System.currentTimeMillis() - left > 2000 }
            // Any recorded exception fails the test with the exception shown in the message.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Restored even when an assertion fails.
            main.uncaughtExceptionHandler = before
        }
    }

    @Test
    fun shellTabsSitLabelledAtTheBottomAndProfileOpens() {
        val home = SellieTestSupport.openSellieHome()
        val nav = home.findViewById<BottomNavigationView>(R.id.nav_view)
        // Waits until home has loaded its categories.
        waitFor("the categories") { (home.findViewById<RecyclerView>(R.id.recycler_categories).adapter?.itemCount ?: 0) > 0 }
        row(home.findViewById(R.id.recycler_categories), 0)
        // Fills the array with the nav bar's window coordinates, and index 1 is its top.
        val at = IntArray(2).also { nav.getLocationInWindow(it) }
        // Top plus height is the bar's bottom edge, which must match the expected value.
        assertEquals(1920, at[1] + nav.height)
        // Tabs must always show their labels.
        assertEquals(NavigationBarView.LABEL_VISIBILITY_LABELED, nav.labelVisibilityMode)
        home.findViewById<View>(R.id.nav_profile).performClick()
        // The profile tab is open once the user's name has text.
        waitFor("the profile tab") { !home.findViewById<TextView>(R.id.textUserName)?.text.isNullOrEmpty() }
    }

    @Test
    fun homeGridOpensDetailsWithRelatedItemsAndTheHeart() {
        // The pump is posted by the same seller so it can appear as related.
        postItem("Road bike", "30000", "Light aluminium frame")
        postItem("Bike pump", "900")
        // A separate buyer browses the home grid.
        SellieTestSupport.startAndLogin(userId = "8010", name = "Buyer Ten")
        val home = SellieTestSupport.openSellieHome()
        val grid = home.findViewById<RecyclerView>(R.id.recycler_all_items)
        waitFor("the home grid") { shown<Item>(grid).any { it.title == "Road bike" } }
        // Turns the road bike's place among the shown items into a row position and taps it.
        row(grid, shown<Item>(grid).indexOfFirst { it.title == "Road bike" }).performClick()
        // The grid tap queues the details intent, which is launched here.
        val details = launch(ItemDetailsActivity::class.java, shadowOf(home).nextStartedActivity)
        val related = details.findViewById<RecyclerView>(R.id.recycler_related_items)
        waitFor("related items") { shown<Item>(related).isNotEmpty() }
        // The first related row must show some text.
        assertTrue(texts(row(related, 0)).isNotEmpty())
        // Related items must include the pump and leave out the item being viewed.
        assertTrue(shown<Item>(related).any { it.title == "Bike pump" } && shown<Item>(related).none { it.title == "Road bike" })
        details.findViewById<View>(R.id.buttonFavorite).performClick()
        val heart = details.findViewById<android.widget.ImageView>(R.id.buttonFavorite)
        // Tapping the heart must switch it to the filled drawable.
        waitFor("the filled heart") { shadowOf(heart.drawable).createdFromResId == R.drawable.ic_favorite_filled }
    }
}
