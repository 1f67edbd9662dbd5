/*
 * Checks under Robolectric that AppServices hands out one TemplateParser for the process and one
 * AnalyticsConnector per container, each holding the context it was built from.
 */
package app.core

import android.content.Context
import androidx.appcompat.widget.p1_2
import com.google.firebase.analytics.connector.AnalyticsConnector
import common.TemplateParser
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppServicesContextTest {
    private val services = AppServices()

    @Test
    fun templateParserIsOneForTheProcess() {
        // Resets the process-wide parser so this test builds it from the given context.
        TemplateParser.instance = null
        val context = RuntimeEnvironment.getApplication()
        val parser = services.getTemplateParser(context)
        assertSame(parser, AppServices().getTemplateParser(context))
        assertSame(context, parser.context)
    }

    @Test
    fun analyticsConnectorComesFromTheContainersContext() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The container maps Context to a set holding the application context, which create reads;
        // a second create returns the same connector.
        val container = p1_2(mapOf<Class<*>, Set<*>>(Context::class.java to setOf(context)))
        val connector = services.create(container) as AnalyticsConnector
        assertSame(context, connector.context)
        assertSame(connector, services.create(container))
    }
}
