package G4

/** A context of one element. */
interface h_2 : j_2 {
    val key: i_2

    override fun e(key: i_2): h_2? = if (this.key == key) this else null

    override fun j(o: Any?, p: (Any?, h_2) -> Any?): Any? = p(o, this)

    override fun m(key: i_2): j_2 = if (this.key == key) k_2.b else this
}
