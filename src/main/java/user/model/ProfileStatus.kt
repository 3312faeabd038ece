package user.model

/**
 * The profile's status as the server names it; ProfileEntity.status is uppercased and read with
 * valueOf. A profile with no status is INACTIVE; one whose KYC the bank accepted is ACTIVE.
 */
enum class ProfileStatus {
    INACTIVE,
    ACTIVE,
}
