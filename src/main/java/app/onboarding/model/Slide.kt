/*
 * Holds the title, integer image value and description shown for one slide.
 */
package app.onboarding.model

data class Slide(
    val title: String,
    val image: Int,
    val description: String
)
