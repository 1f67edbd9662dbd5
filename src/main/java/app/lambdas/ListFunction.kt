package app.lambdas

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** Gives the classifier of the first type argument: an array's element class. */
class ListFunction(val types: List<KType>, val kind: Int) : () -> KClassifier? {
    /**
     * Throws IndexOutOfBoundsException when types is empty; only types[0] is read.
     */
    override fun invoke(): KClassifier? = types[0].classifier
}
