/*
 * Gson-mapped single flag read from the has_payment JSON key.
 */
package appconfig

import com.google.gson.annotations.SerializedName as JsonKey

data class PaymentEntity(
    @JsonKey("has_payment")
    var hasPayment: Boolean
)
