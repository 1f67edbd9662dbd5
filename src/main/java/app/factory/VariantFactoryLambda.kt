package app.factory

import kotlin.jvm.internal.Lambda

/**
 * Arity 0 passed to Lambda matches invoke taking no arguments; each call builds a fresh view.
 */
class VariantFactoryLambda(
    val source: SpanBackgroundHelper,
    val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Variant 0 builds a view in mode 0; every other variant builds it in mode 1.
    override fun invoke(): Any? = when (variant) {
        // Any variant other than 0, including negatives, falls to mode 1.
        0 -> SpanBackgroundRenderer(source.view, source.resolver, 0)
        else -> SpanBackgroundRenderer(source.view, source.resolver, 1)
    }
}
