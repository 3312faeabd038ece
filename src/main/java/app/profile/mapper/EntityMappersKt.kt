/*
 * Prunes Gson JSON trees in place and converts remote response entities into the app's domain
 * models. The object pruner drops members it judges empty and recurses into nested objects and
 * arrays before judging them, so a container emptied by its children goes too. The array pruner
 * only recurses and never removes elements. The mapping functions are stateless extension
 * conversions that replace missing nullable fields with fixed defaults such as empty strings,
 * zero, empty lists or default-constructed objects.
 */
package app.profile.mapper

import appconfig.AppConfigEntity
import appconfig.ActiveFeaturesEntity
import appconfig.ConfigEntity
import appconfig.PaymentEntity
import appconfig.UpdateEntity
import appmodel.ActiveFeatures
import appmodel.AppConfig
import appmodel.Config
import appmodel.Payment
import appmodel.Update
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.teldavia.user.data.datasource.remote.entity.ApplicationInfoResponseEntity
import com.teldavia.user.data.datasource.remote.entity.EmailRegistrationDto
import com.teldavia.user.data.datasource.remote.entity.VerifyEmailOrPhoneEntity
import com.teldavia.user.data.datasource.remote.entity.profile.CountryEntity
import com.teldavia.user.data.datasource.remote.entity.profile.ProfileEntity
import user.model.Address
import user.model.ApplicationInfoDto
import user.model.City
import user.model.Country
import user.model.Favorite
import user.model.KycBottomSheetItem
import user.model.Occupation
import user.model.ProfileDto
import user.model.ProfileStatus
import user.model.Province
import java.util.ArrayList

// Recursively strips empty values from the objects inside this array.
fun JsonArray.stripEmptyFromArray() {
    val iterator = this.iterator()
    ArrayList<String>()
    while (iterator.hasNext()) {
        val element = iterator.next()
        // Primitives and nulls sitting directly in the array are left untouched; only nested
        // containers are visited.
        when {
            element is JsonObject -> element.asJsonObject.stripEmptyFromObject()
            element is JsonArray -> element.asJsonArray.stripEmptyFromArray()
        }
    }
}

// Removes nulls, empty strings, zeros, false values and empty objects or arrays, recursively.
fun JsonObject.stripEmptyFromObject() {
    // An explicit iterator is used so entries can be dropped with iterator.remove during the walk,
    // which a plain for-each over entrySet would not allow.
    val iterator = this.entrySet().iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        val toRemove = when {
            entry.value is JsonNull -> true
            entry.value is JsonPrimitive -> {
                val value = entry.value.asJsonPrimitive
                when {
                    value.isString -> value.asString.isEmpty()
                    // Numbers are compared after toInt, so 0 and 0.0 both count as empty.
                    value.isNumber -> value.asNumber.toInt() == 0
                    // Only false is removed; true is kept.
                    value.isBoolean -> !value.asBoolean
                    else -> false
                }
            }
            entry.value is JsonObject -> {
                val subObject = entry.value.asJsonObject
                // The child is pruned before its size is checked; for example {"a":{"b":""}} first
                // loses b, which leaves a empty, so a is removed too.
                subObject.stripEmptyFromObject()
                subObject.size() == 0
            }
            entry.value is JsonArray -> {
                val subArray = entry.value.asJsonArray
                subArray.stripEmptyFromArray()
                // An array is removed only if it had no elements, since the array pruner never
                // shortens it; [{"x":""}] is kept as [{}] with size 1.
                subArray.size() == 0
            }
            else -> false
        }

        if (toRemove) {
            iterator.remove()
        }
    }
}

fun CountryEntity.toCountryInfo(): KycBottomSheetItem {
    return KycBottomSheetItem(title = latinName, id = id, phonePrefix = phonePrefix)
}

fun ProfileEntity.toProfileModel(): ProfileDto {
    // Each top-level field receives a non-null value; status is upper-cased before the enum
    // lookup, so "inactive" resolves to INACTIVE, a missing status defaults to INACTIVE, and text
    // matching no constant makes valueOf throw IllegalArgumentException.
    return ProfileDto(
        address = address?.let {
            // The city, province and country chain is copied level by level and read without safe
            // calls.
            Address(
                address = it.address,
                city = City(
                    id = it.city.id,
                    latinName = it.city.latinName,
                    name = it.city.name,
                    province = Province(
                        id = it.city.province.id,
                        latinName = it.city.province.latinName,
                        name = it.city.province.name,
                        country = Country(
                            id = it.city.province.country.id,
                            latinName = it.city.province.country.latinName,
                            name = it.city.province.country.name,
                            phonePrefix = it.city.province.country.phonePrefix
                        )
                    )
                ),
                cityId = it.cityId,
                district = it.district,
                postalCode = it.postalCode
            )
        } ?: Address(),
        birthDate = birthDate ?: "",
        email = email ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        mobile = mobile ?: "",
        profileId = profileId ?: 0L,
        nationalId = nationalId ?: "",
        occupation = occupation?.let {
            Occupation(
                abbr = it.abbr,
                id = it.id,
                title = it.title
            )
        } ?: Occupation(),
        favorites = favorites?.map {
            // The entity supplies no nationality or identification, so both are always empty
            // strings.
            Favorite(
                nationality = "",
                identification = "",
                email = it.email ?: "",
                firstName = it.firstName ?: "",
                id = it.id ?: 0L,
                lastName = it.lastName ?: "",
                mobile = it.mobile ?: ""
            )
        } ?: emptyList(),
        occupationId = occupationId ?: 0,
        passportNumber = passportNumber ?: "",
        status = status?.uppercase()?.let { ProfileStatus.valueOf(it) } ?: ProfileStatus.INACTIVE
    )
}
 /**
  * Server omissions fall back to an OTP length of 6, a password length of 5, false flags and an
  * empty step and token.
  */
 fun VerifyEmailOrPhoneEntity.toDto(): EmailRegistrationDto {
    return EmailRegistrationDto(
        exist = exist ?: false,
        otpLength = otpLength ?: 6,
        passwordLength = passwordLength ?: 5,
        step = step ?: "",
        token = token ?: "",
        passwordNeeded = passwordNeeded ?: false,
    )
}
 /**
  * activeFeatures and supportContact stay null when absent, while update is converted directly;
  * supportContact fills the config field.
  */
 fun AppConfigEntity.toDto(): AppConfig {
    return AppConfig(
        activeFeatures = activeFeatures?.toDto(),
        config = supportContact?.toDto(),
        update = update.toDto()
    )
}
fun ActiveFeaturesEntity.toDto(): ActiveFeatures {
    return ActiveFeatures(
        transfer = transfer,
        registration = registration,
    )
}
 fun ConfigEntity.toDto(): Config {
    return Config(
        phone = phone,
    )
}
 fun PaymentEntity.toDto(): Payment {
    return Payment(
        hasPayment = hasPayment,
    )
}
 /**
  * isShow always starts as false; every other field is copied unchanged.
  */
 fun UpdateEntity.toDto(): Update {
        return Update(
            actionTitle = actionTitle,
            description = description,
            force = force,
            hasOffer = hasOffer,
            image = image,
            lastVersion = lastVersion,
            link = link,
            title = title,
            isShow = false,
        )
    }

/**
 * Arguments are positional, so their order must match ApplicationInfoDto's constructor; the ninth
 * is fixed to false.
 */
fun ApplicationInfoResponseEntity.toDto(): ApplicationInfoDto {
    return ApplicationInfoDto(
        actionTitle,
        description,
        force,
        hasOffer,
        image,
        lastVersion,
        link,
        title,
        false,
    )
}
