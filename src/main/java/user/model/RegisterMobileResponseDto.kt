/*
 * Parcelable registration response carrying otpLength and a token string.
 */
package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterMobileResponseDto(val otpLength: Int, val token: String):Parcelable
