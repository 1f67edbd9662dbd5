package G4

class f_2 private constructor() : i_2 {
    companion object {
        /** The key of the [g_2] element. */
        @JvmField val b: i_2 = f_2()
    }
}
