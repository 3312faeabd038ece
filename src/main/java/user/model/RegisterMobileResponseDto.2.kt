package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No defaults, and nothing here checks that otpLength is positive or token non-empty.
 */
@Parcelize
data class RegisterMobileResponseDto(
    val otpLength: Int,
    val token: String
) : Parcelable
