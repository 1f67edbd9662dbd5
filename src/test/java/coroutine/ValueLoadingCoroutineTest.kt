/*
 * Checks that Value_loading_coroutine, run to completion by runSuspend, returns what the given
 * ValueLoader makes of the request: code 18 becomes E18.
 */
package coroutine

import app.core.runSuspend
import org.junit.Assert.assertEquals
import org.junit.Test
import request.ValueRequest

class ValueLoadingCoroutineTest {
    private class Code(val text: String) : ValueRequest

    @Test
    fun loadsTheValueThroughTheLoadersSource() {
        val loader = ValueLoader { request -> "E" + (request as Code).text }
        assertEquals("E18", runSuspend { Value_loading_coroutine(loader, Code("18")) })
    }
}
