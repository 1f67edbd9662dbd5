/*
 * Unit tests for AppServices in several roles: a ViewModel factory, empty resolvers and providers,
 * a data-migration runner and a string diff. The migration test pairs an in-memory Updater with
 * logging Step migrations to see which migrations and clean-ups run and how their failures
 * surface. runSuspend drives the suspend calls on the test thread.
 */
package app.core

import androidx.fragment.app.FragmentRetainedState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import common.Disposable
import holders.ValueHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import store.ApplySteps
import store.DataMigration
import store.Updater
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * Starts the block with no dispatcher and expects it to finish before startCoroutine returns;
 * otherwise result is still null and the !! throws.
 */
fun <T> runSuspend(block: suspend () -> T): T {
    var result: Result<T>? = null
    block.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
    return result!!.getOrThrow()
}

class AppServicesTest {
    private val services = AppServices()

    @Test
    fun viewModelFactoryMakesTheFragmentManagerState() {
        val model = ViewModelProvider(ViewModelStore(), services).get(FragmentRetainedState::class.java)
        assertTrue(model.stateAutomaticallySaved)
    }

    @Test
    fun emptyResolverTemplateProviderAndInstanceFactory() {
        assertNull(services.get("id", "@{a}", null, null, { true }, validation.FieldType { true }, parsing.ErrorLogger { }))
        assertSame(Disposable.EMPTY, services.subscribeToExpression("@{a}", listOf("a")) { Unit })
        assertNull(services.get("template"))
        assertTrue(services.newInstance() is ValueHolder)
        assertNotSame(services.newInstance(), services.newInstance())
    }

    /**
     * Migrates only when the stored value equals from, producing to; its clean-up logs "clean to"
     * and then throws failure when one is given.
     */
    private class Step(val from: String, val to: String, val failure: Exception?, val log: MutableList<String>) : DataMigration {
        override suspend fun shouldMigrate(data: Any?) = data == from
        override suspend fun migrate(data: Any?) = to
        override suspend fun cleanUp() {
            log.add("clean $to")
            failure?.let { throw it }
        }
    }

    @Test
    fun applyAndCleanUpRunsEveryCleanUpAndRethrowsTheFirstFailure() {
        val log = mutableListOf<String>()
        val first = IllegalStateException("first")
        val second = IllegalArgumentException("second")
        // Worked path: v1 becomes v2, v2 becomes v3 and v3 becomes v4; the v9 step never matches,
        // so no "clean v10" appears in the log.
        val steps = listOf(Step("v1", "v2", first, log), Step("v9", "v10", null, log), Step("v2", "v3", second, log), Step("v3", "v4", null, log))
        var stored: Any? = "v1"
        val updater = object : Updater {
            override suspend fun update(steps: ApplySteps): Any? = steps("" + stored).also { stored = it }
        }
        // stored still reaches v4 and all three clean-ups log, so the throwing clean-ups do not
        // stop the migrations or the later clean-ups.
        val thrown = runCatching { runSuspend { AppServices.applyAndCleanUp(services, steps, updater) } }.exceptionOrNull()
        assertEquals("v4", stored)
        assertEquals(listOf("clean v2", "clean v3", "clean v4"), log)
        assertSame(first, thrown)
        assertEquals(listOf(second), thrown!!.suppressed.toList())
    }

    @Test
    fun diffFindsTheChangedRegion() {
        // Inserting X at index 2 gives start 2, one added and none removed; the reverse removes
        // one; replacing b with Y starts at 1 with one of each.
        val added = AppServices.diff("abc", "abXc")
        assertEquals(listOf(2, 1, 0), listOf(added.start, added.added, added.removed))
        val removed = AppServices.diff("abXc", "abc")
        assertEquals(listOf(2, 0, 1), listOf(removed.start, removed.added, removed.removed))
        val replaced = AppServices.diff("abc", "aYc")
        assertEquals(listOf(1, 1, 1), listOf(replaced.start, replaced.added, replaced.removed))
        // Equal strings report nothing added or removed; start is not checked for this case.
        val same = AppServices.diff("aa", "aa")
        assertEquals(listOf(0, 0), listOf(same.added, same.removed))
    }
}
