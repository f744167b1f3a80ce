package com.mirovan.sellie

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.SellieTestSupport.launch
import com.mirovan.sellie.SellieTestSupport.postItem
import com.mirovan.sellie.SellieTestSupport.shown
import com.mirovan.sellie.SellieTestSupport.waitFor
import com.mirovan.sellie.activities.SearchActivity
import com.mirovan.sellie.models.Item
import com.mirovan.studyhub.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The marketplace (issue 12): what one screen posts, the others read back from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketplaceTest {

    @Before
    fun signIn() = SellieTestSupport.startAndLogin(userId = "8001", name = "Seller One")

    @Test
    fun postedItemIsFoundBySearch() {
        postItem("Scientific calculator", "1500")
        val search = launch(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.editTextSearch).setText("calculator")
        val results = search.findViewById<RecyclerView>(R.id.recyclerResults)
        waitFor("search results") { shown<Item>(results).isNotEmpty() }
        val item = shown<Item>(results).single()
        assertEquals("Scientific calculator", item.title)
        assertEquals(1500.0, item.price, 0.0)
    }
}
