package com.mirovan.sellie

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.SellieTestSupport.context
import com.mirovan.sellie.SellieTestSupport.launch
import com.mirovan.sellie.SellieTestSupport.postLostFound
import com.mirovan.sellie.SellieTestSupport.shown
import com.mirovan.sellie.SellieTestSupport.waitFor
import com.mirovan.sellie.activities.LostFoundActivity
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.studyhub.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Lost and found (issue 13): what one screen posts, the others read back from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LostFoundTest {

    @Before
    fun signIn() = SellieTestSupport.startAndLogin()

    @Test
    fun reportedLostItemAppearsOnLostAndFoundHome() {
        postLostFound("Grey backpack", found = false)
        val home = launch(LostFoundActivity::class.java)
        val lost = home.findViewById<RecyclerView>(R.id.rvLostItems)
        waitFor("the lost row") { shown<LostFoundItem>(lost).any { it.title == "Grey backpack" } }
        val item = shown<LostFoundItem>(lost).first { it.title == "Grey backpack" }
        assertEquals("Left near the library", item.description)
        assertEquals(1, item.images.size)
    }
}
