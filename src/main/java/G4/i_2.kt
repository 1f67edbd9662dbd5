package G4

/** The key an element of a context is found under. */
interface i_2
