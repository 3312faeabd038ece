package app.card.dto

/**
 * A card's status; sent to the server as the lowercased constant name (CardUpdateParams).
 */
enum class CardStatus {
    ACTIVE,
    BLOCK
}
