package langdirection

/**
 * Text direction of a language. Lang.direction holds one of these names ("Ltr" or "Rtl").
 */
enum class LangDirection {
    Ltr,
    Rtl
}
