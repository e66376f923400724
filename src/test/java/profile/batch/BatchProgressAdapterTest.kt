/*
 * Checks that the adapter keeps its own copy of the list passed to setItems.
 */
package profile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {

    @Test
    fun setItemsCopiesTheList() {
        val adapter = BatchProgressAdapter(false)
        val list = arrayListOf(BatchProgressModel(1, "Maths", "live"))
        adapter.setItems(list)
        adapter.setItems(list)
        list.add(BatchProgressModel(2, "Physics", "live"))
        // The count must stay 1 after two setItems calls and a later add to the caller's list.
        assertEquals(1, adapter.itemCount)
    }
}
