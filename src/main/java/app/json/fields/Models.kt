package app.json.fields

/** A custom div, bound by a custom-view adapter. */
class BindingData(@JvmField val customType: String)
