/*
 * Runs NetworkRepository end to end against the replacement Sellie server. The repository is wired
 * in setUp from the same AppModule and NetworkModule providers the app uses, so the auth
 * interceptor, signing helper and preference manager are real. The acting user is switched by
 * logIn, which rewrites the "login" preferences between calls. The tests expect the next request
 * to go out as that user, so one repository plays seller, buyer and stranger in turn. Most tests
 * are coroutines run with runBlocking, while the paging test polls a view model's state.
 */
package com.mirovan.sellie.network

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.mirovan.sellie.di.AppModule
import com.mirovan.sellie.di.NetworkModule
import com.mirovan.sellie.models.LostFoundFilter
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.utils.NetworkResult
import com.mirovan.sellie.viewmodels.CategoryViewModel
import com.mirovan.sellie.SellieTestSupport.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Sellie's repository, wired as the app's modules wire it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other sellie tests, so one replacement server serves them all
class SellieServerJobsTest {
    private lateinit var context: Context
    private lateinit var repository: NetworkRepository

    /**
     * Starts the servers, then wires the providers in dependency order. The auth bridge feeds the
     * preference manager, which feeds the auth interceptor and the API. All of them meet in the
     * repository.
     */
    @Before
    fun setUp() {
        com.mirovan.sellie.SellieTestSupport.startServers()
        context = ApplicationProvider.getApplicationContext()
        val authBridge = AppModule.provideAuthBridge(context)
        val prefs = AppModule.provideSharedPrefsManager(context, authBridge)
        val api = NetworkModule.provideApiService(AppModule.provideAuthInterceptor(prefs))
        repository = NetworkModule.provideNetworkRepository(api, prefs, AppModule.provideSignSaltHelper(), authBridge, context)
    }

    /**
     * commit writes synchronously, so the very next repository call already sees the new user id.
     */
    private fun logIn(id: String) = context.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
        .putBoolean("IsLoggedIn", true).putString("user_id", id).putString("user_name", "User $id").commit()

    /**
     * Writes an 8x8 PNG under the given name in the cache directory and returns its absolute path,
     * the form the repository's image lists take here. Reusing a name overwrites the earlier file.
     */
    private fun photo(name: String): String {
        val file = File(context.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    @Test
    fun postedItemIsFoundEditedAndItsPhotoServed() = runBlocking {
        logIn("701")
        val posted = repository.createItem(mapOf<String, Any>(
            "name" to "Graphing calculator", "description" to "Works well", "price" to "1500.0", "category_id" to 1,
            "condition" to "used", "contact" to "0700000001", "address" to "Runda", "city" to "Runda",
            "images" to listOf(photo("a.png"), photo("b.png")), "university_id" to 1
        ))
        logIn("702")
        // A different user searches with the lowercase "graphing", which must still match the
        // capitalised title of seller 701's item.
        val found = repository.searchItems(query = "graphing").items.single { it.id == posted.id }
        assertEquals("Graphing calculator", found.title)
        // Two photos were sent and one gallery image is expected. The main image URL is then
        // fetched over plain HTTP to show the file is actually served.
        assertEquals(1, found.galleryImages.size)
        val bytes = OkHttpClient().newCall(Request.Builder().url(found.image).build()).execute().body!!.bytes()
        assertTrue(bytes.isNotEmpty())

        logIn("701")
        // Back as the owner, the update renames and reprices the item with an empty image list.
        // The details must show the new name and a price of 1200.0, parsed from the string
        // "1200.0".
        repository.updateItem(posted.id.toString(), mapOf<String, Any>("name" to "Graphing calculator TI-84", "price" to "1200.0", "images" to emptyList<String>()))
        val details = repository.getItemDetails(posted.id)
        assertEquals("Graphing calculator TI-84", details.title)
        assertEquals(1200.0, details.price, 0.0)
    }

    @Test
    fun onlyTheOwnerEditsOrDeletesAnItem() = runBlocking {
        logIn("731")
        val posted = repository.createItem(mapOf<String, Any>(
            "name" to "Bike", "description" to "City bike", "price" to "9000.0", "category_id" to 5,
            "condition" to "used", "contact" to "0700000031", "address" to "Makuti", "images" to listOf(photo("bike.png"))
        ))
        logIn("732")
        // runCatching captures the refusal, so its message can be checked against the server's
        // error text.
        val refused = runCatching { repository.updateItem(posted.id.toString(), mapOf<String, Any>("name" to "Mine now")) }
        assertEquals("This item is not yours", refused.exceptionOrNull()?.message)
        // Unlike updateItem, deleteItem reports the refusal as false rather than throwing. The
        // title check then confirms that nothing changed.
        assertEquals(false, repository.deleteItem(posted.id.toString()))
        assertEquals("Bike", repository.getItemDetails(posted.id).title)
    }

    @Test
    fun verificationTakesIdPhotosPickedAsContent() = runBlocking {
        logIn("741")
        // A picker hands over content: URIs, which name no file the app can read by path.
        val picked = { name: String -> FileProvider.getUriForFile(context, "com.mirovan.studyhub.provider", File(photo(name))) }
        // The authority names the app's FileProvider. The URIs it returns point to no readable
        // path, so the repository has to open them as content for the upload to be accepted and
        // return true.
        assertTrue(repository.submitSellerVerification("Picked Photos", "0700000041", false, picked("front.png"), picked("back.png"), null))
    }

    @Test
    fun lostItemReportIsListedAndResolved() = runBlocking {
        logIn("711")
        // Seller 711 reports a lost item in category 5 with a reward of 500.0 and one photo. The
        // cast to Success turns any failure result into a ClassCastException.
        val created = repository.createLostFoundItem("Blue backpack", "Left in the library", LostFoundType.LOST, 5, "Library",
            "2026-12-01", "0700000011", 500.0, null, listOf(photo("bag.png")))
        val item = (created as NetworkResult.Success).data
        assertEquals(1, item.images.size)

        logIn("712")
        // Another user filters by type, category and reward. The report must pass all three
        // filters because it is LOST, in category 5 and has a reward.
        val listed = repository.getLostFoundItems(LostFoundFilter(type = LostFoundType.LOST, categoryId = 5, hasReward = true))
        assertTrue((listed as NetworkResult.Success).data.items.any { it.id == item.id && it.title == "Blue backpack" })

        logIn("711")
        // Resolved by the reporter, the item must then appear as RESOLVED in the reporter's own
        // list.
        repository.resolveLostFoundItem(item.id, "Picked up at the desk")
        val mine = (repository.getMyLostFoundItems() as NetworkResult.Success).data.items
        assertEquals(LostFoundStatus.RESOLVED, mine.single { it.id == item.id }.status)
    }

    @Test
    fun editedLostAndFoundPostKeepsItsUniversity() = runBlocking {
        logIn("713")
        val created = repository.createLostFoundItem("Green umbrella", "Found at the gate", LostFoundType.FOUND, 9, "Gate",
            "2026-12-02", "0700000013", null, 2, emptyList())
        val item = (created as NetworkResult.Success).data
        assertEquals(2, item.universityId)

        // The edit passes no university, so the second check shows that the stored university 2 is
        // kept across an update.
        val edited = repository.updateLostFoundItem(item.id, "Green umbrella, long", "Found at the main gate", 9, "Main gate",
            "0700000013", null, imagePaths = null)
        assertEquals("Green umbrella, long", (edited as NetworkResult.Success).data.title)
        assertEquals(2, edited.data.universityId)
    }

    @Test
    fun moreSubcategoriesFollowTheFirstPage() {
        // "Novels" gets 25 subcategories on the server: two pages of 20.
        val market = com.mirovan.sellie.SellieTestSupport.server("sellie.SellieServer").getDeclaredField("market")
            .apply { isAccessible = true }.get(null)
        // Reaches the server's private category method by reflection. The loop adds ids 901 to 925
        // under parent 22 while holding market's monitor.
        val category = market.javaClass.getDeclaredMethod("category", Int::class.java, Int::class.java, String::class.java)
            .apply { isAccessible = true }
        synchronized(market) { for (i in 1..25) category.invoke(market, 900 + i, 22, "Genre $i") }

        // The view model fetches on its own scope, so the test polls. With 25 subcategories, the
        // first page holds 20 and must report hasMore.
        val model = CategoryViewModel(repository)
        model.fetchSubCategories(22)
        waitFor("the first page") { model.uiState.value.categories.size == 20 && !model.uiState.value.isLoading }
        assertTrue(model.uiState.value.hasMore)
        model.loadMoreCategories()
        // After loading more, the list must hold all 25 names in order: 20 from page one followed
        // by 5 from page two, with none repeated.
        waitFor("the next page") { model.uiState.value.currentPage == 2 && !model.uiState.value.isLoadingMore }
        assertEquals((1..25).map { "Genre $it" }, model.uiState.value.categories.map { it.name })
    }

    @Test
    fun buyerMessageReachesSellerChat() = runBlocking {
        logIn("721")
        val posted = repository.createItem(mapOf<String, Any>(
            "name" to "Desk lamp", "description" to "LED", "price" to "800.0", "category_id" to 3, "condition" to "new",
            "contact" to "0700000021", "address" to "Gekuri", "images" to listOf(photo("lamp.png"))
        ))
        logIn("722")
        // As buyer 722, opens an offer on seller 721's item together with a first message.
        val offer = repository.createItemOfferWithMessage(posted.id, "Is it still available?")

        logIn("721")
        // The seller sees the offer in the "seller" chat list, with the buyer id as the integer
        // 722.
        val chat = repository.getChatList("seller").items.single { it.id == offer.id }
        assertEquals(722, chat.buyerId)
        repository.sendMessage(itemOfferId = offer.id, message = "Yes it is")
        val messages = repository.getChatMessages(offer.id).items
        // Messages come back newest first, so the seller's reply precedes the buyer's question.
        assertEquals(listOf("Yes it is", "Is it still available?"), messages.map { it.message })
    }
}
