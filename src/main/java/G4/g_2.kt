package G4

/** The element under [f_2.b], which a context keeps outermost. */
interface g_2 : h_2
