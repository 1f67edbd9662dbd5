/*
 * Tests a timer whose tick interval comes from a variable expression. Running it sets its value
 * variable and runs its tick and end actions, which set variables through action URLs.
 * DivTimerController binds active timers to a view on attach and unbinds them on detach. Attaching
 * a new view moves timers onto a fresh Timer and cancels the old one.
 */
package app.timer

import android.os.Looper
import app.json.fields.JsonAction
import app.json.fields.TimerData
import app.util.ValueType
import app.util.Validators
import app.view.binding.ActionHandler
import expressions.Expression
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.VariableProvider
import views.ActionHolder
import java.util.TimerTask

@RunWith(RobolectricTestRunner::class)
class TimerTest {
    private val vars = VariableProvider()
    private val view = ActionHolder(vars, "log")

    /**
     * Each action's URL sets the variable named after the action to "yes", so the test can see
     * which actions ran.
     */
    private fun action(name: String) = JsonAction(name, "div-action://set_variable?name=$name&value=yes")

    @Test
    fun startedTimerTicksItsVariableAndRunsItsActions() {
        vars.set("interval", 10L)
        // The interval expression reads the interval variable again whenever it changes, as the
        // assertions after setting 12 and then 10 show.
        val tickSpeed = Expression.Mutable<Long>("tick_interval", "@{interval}", ValueType.TO_LONG, Validators.ALWAYS, Validators.LONG, null, null)
        val item = TimerItem(TimerData("t", Expression.constant(35L), tickSpeed, "v", listOf(action("ended")), listOf(action("ticked"))),
            ActionHandler(), vars, vars)
        assertEquals(listOf(10L, 35L), listOf(item.ticker.interval, item.ticker.duration))
        vars.set("interval", 12L)
        assertEquals(12L, item.ticker.interval)
        vars.set("interval", 10L)

        val controller = DivTimerController(vars)
        controller.timers["t"] = item
        controller.activeIds += "t"
        controller.attach(view)
        assertSame(view, item.view)
        item.ticker.start()
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds until the ticker clears its task, then idles the main looper
        // so the posted actions run.
        while (item.ticker.task != null && System.currentTimeMillis() < deadline) Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
        // With a duration of 35, the value variable ends at "35" and both the tick and end actions
        // have run.
        assertEquals(mapOf("v" to "35", "ticked" to "yes", "ended" to "yes"), vars.values.filterKeys { it != "interval" })

        // detaching stops the timers; the next attach starts them again
        controller.detach(ActionHolder(vars, "other"))
        // Detaching a view the controller is not attached to leaves the timer bound.
        assertSame(view, item.view)
        controller.detach(view)
        assertNull(item.view)
        controller.attach(view)
        assertNotNull(item.ticker.task)

        // attaching another view without a detach moves the timers onto a new Timer and cancels the old one
        val old = controller.timer
        val next = ActionHolder(vars, "next")
        controller.attach(next)
        assertSame(next, item.view)
        assertSame(controller.timer, item.ticker.timer)
        assertNotNull(item.ticker.task)
        // The old java.util.Timer has been cancelled, so scheduling on it throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { old.schedule(object : TimerTask() { override fun run() {} }, 1) }
        controller.detach(next)
    }
}
