package seltenix

/** A callback that is handed a list index. */
fun interface IndexAction : (Int) -> Unit
