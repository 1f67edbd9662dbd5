/*
 * Implements many factory, resolver, menu and plugin interfaces, mostly as no-ops that return
 * null, false, Disposable.EMPTY or a fixed object. The companion adds two helpers that need no
 * instance state: one runs an updater and then every clean-up it registered, and one finds the
 * single changed span between two strings. getTemplateParser hands out one shared TemplateParser,
 * creating it on first use under a lock on the TemplateParser class.
 */
package app.core

import android.content.Context
import androidx.appcompat.widget.p1_2
import androidx.fragment.app.ExpressionChangeCallback
import androidx.fragment.app.FragmentRetainedState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.validation.ValueValidator
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.TemplateStorage
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import common.Disposable
import common.TemplateParser
import components.ComponentFactory
import deps.Dependency
import evaluation.Evaluable
import expressions.ExpressionResolver
import factory.InstanceFactory
import holders.ValueHolder
import menu.MenuCallback
import menu.MenuModel
import modules.Module
import parsing.ErrorLogger
import parsing.ParsingException
import parsing.Template
import plugins.Plugin
import resolvers.ValueResolver
import store.ApplySteps
import store.Updater
import templates.TemplateProvider
import text.TextDiff
import util.Checks
import validation.FieldType
import java.util.concurrent.ConcurrentHashMap

class AppServices : Component, ComponentFactory, ValueResolver, MenuCallback, ViewModelProvider.Factory,
    ExpressionResolver, TemplateProvider, Plugin, Module, InstanceFactory {

    companion object {
        @JvmField
        @Volatile
        var instance: AppServices? = null

        @JvmField
        var fallbackInstance: AppServices? = null

        @JvmField
        var cachedConfig: InterstitialAd? = null

        /**
         * Runs [updater] with the given steps, then every clean-up collected on the way.
         * Clean-up failures are combined (later ones suppressed into the first) and rethrown at the end.
         */
        @JvmStatic
        suspend fun applyAndCleanUp(services: AppServices, list: List<*>, updater: Updater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // If update throws, the exception leaves here and none of the collected clean-ups run.
            updater.update(ApplySteps(list, cleanUps, null))
            var failure: Throwable? = null
            // Clean-ups run in the order they were added, and a failing one does not stop the
            // rest.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            // The first failure is rethrown only after every clean-up has run, and it carries the
            // later failures as suppressed.
            failure?.let { throw it }
        }

        /** Finds the changed region between [s] and [s1]: start, changed length in [s1], changed length in [s]. */
        @JvmStatic
        fun diff(s: String, s1: String): TextDiff {
            // The scan below assumes s is the shorter string, so when s is longer the swapped
            // call's added and removed lengths are exchanged.
            if (s.length > s1.length) {
                val reversed = diff(s1, s)
                return TextDiff(reversed.start, reversed.removed, reversed.added)
            }
            var end = s1.length - 1
            val lengthDiff = s1.length - s.length
            var start = 0
            // start < s.length keeps the index inside the shorter string, and start < end leaves
            // the last character of s1 for the suffix scan.
            while (start < end && start < s.length && s[start] == s1[start]) {
                start++
            }
            while (true) {
                // index is the position in s that lines up with end in s1 when both strings are
                // aligned at their right edges, and index < start keeps the suffix scan from
                // overlapping the matched prefix.
                val index = end - lengthDiff
                if (index < start || s[index] != s1[end]) {
                    break
                }
                end--
            }
            // end is now the last differing index in s1, so adding one makes it exclusive. For s =
            // "abc" and s1 = "abXc", start stops at 2, end falls from 3 to 2 and becomes 3 again,
            // added is 1 and removed is 1 - 1 = 0.
            end++
            val added = end - start
            return TextDiff(start, added, added - lengthDiff)
        }
    }

    constructor(dependency: Dependency) {
        Checks.checkNotNull(dependency)
        ConcurrentHashMap<Any, Any>()
    }

    constructor(templateContainer: TemplateStorage, internalLogger: ErrorLogger)

    constructor()

    override fun onMenuClosed(menu: MenuModel, allMenusClosed: Boolean) {}

    override fun onResolveFailed(e: ParsingException) {}

    /**
     * modelClass is ignored, and every request gets a new FragmentRetainedState(true).
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FragmentRetainedState(true) as T

    override fun resolve(key: String, value: String): String? = null

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

    override fun create(container: p1_2): Any? = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun get(templateId: String): Template? = null

    override fun subscribeToExpression(rawExpression: String, variables: List<*>, callback: ExpressionChangeCallback): Disposable =
        Disposable.EMPTY

    override fun get(
        expressionKey: String,
        rawExpression: String,
        evaluable: Evaluable?,
        converter: ((Any?) -> Any?)?,
        validator: ValueValidator,
        fieldType: FieldType,
        logger: ErrorLogger,
    ): Any? = null

    override fun newInstance(): Any = ValueHolder()

    override fun onSubMenuOpened(menu: MenuModel): Boolean = false

    fun getTemplateParser(context: Context): TemplateParser {
        val current = TemplateParser.instance
        if (current != null) {
            return current
        }
        val existing: TemplateParser?
        synchronized(TemplateParser::class.java) {
            // Re-read under the lock so callers racing past the first check don't both create a
            // parser.
            existing = TemplateParser.instance
            if (existing == null) {
                // The parser keeps the context of whichever caller gets here first, and later
                // contexts are not used.
                val created = TemplateParser(context, TemplateParser.defaultOptions)
                TemplateParser.instance = created
                return created
            }
        }
        // Reached only when a parser was stored between the unlocked check and taking the lock, so
        // existing is set.
        return existing!!
    }
}
