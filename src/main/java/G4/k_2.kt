package G4

import java.io.Serializable

/** The empty context. */
class k_2 private constructor() : j_2, Serializable {
    override fun e(key: i_2): h_2? = null

    override fun g(context: j_2): j_2 = context

    override fun j(o: Any?, p: (Any?, h_2) -> Any?): Any? = o

    override fun m(key: i_2): j_2 = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"

    companion object {
        @JvmField val b = k_2()
    }
}
