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
import com.google.gson.f_2
import com.google.gson.j
import com.google.gson.k
import com.google.gson.l
import com.teldavia.user.data.datasource.remote.entity.ApplicationInfoResponseEntity
import com.teldavia.user.data.datasource.remote.entity.EmailRegistrationDto
import com.teldavia.user.data.datasource.remote.entity.VerifyEmailOrPhoneEntity
import com.teldavia.user.data.datasource.remote.entity.profile.CountryEntity
import com.teldavia.user.data.datasource.remote.entity.profile.ProfileEntity
import user.model.Address
import user.model.ApplicationInfo2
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
fun f_2.stripEmptyFromArray() {
    // Only nested objects and arrays are recursed into. Array elements themselves are never
    // removed.
    val iterator = this.c.iterator()
    ArrayList<String>()
    while (iterator.hasNext()) {
        val element = iterator.next()
        when {
            element is k -> element.b().stripEmptyFromObject()
            element is f_2 -> element.a().stripEmptyFromArray()
        }
    }
}

// Removes nulls, empty strings, zeros, false values and empty objects or arrays, recursively.
fun k.stripEmptyFromObject() {
    // Entries are removed through the iterator so that the map can shrink during the walk without
    // a concurrent modification error.
    val iterator = this.c.entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        val toRemove = when {
            // Every j value is removed.
            entry.value is j -> true
            entry.value is l -> {
                val value = entry.value.d()
                // Numbers are compared after toInt, so 0.4 or -0.9 count as zero and are removed.
                // Empty strings and false are removed as well.
                when (value.c) {
                    is String -> value.k().isEmpty()
                    is Number -> value.j().toInt() == 0
                    is Boolean -> !value.f()
                    else -> false
                }
            }
            entry.value is k -> {
                val subObject = entry.value.b()
                // The child is stripped first and then dropped if that left it empty. For example,
                // {"a":{"b":""}} loses both "b" and "a".
                subObject.stripEmptyFromObject()
                subObject.c.i == 0
            }
            entry.value is f_2 -> {
                val subArray = entry.value.a()
                subArray.stripEmptyFromArray()
                // Stripping never shortens an array, so only an array that was already empty is
                // removed.
                subArray.c.size == 0
            }
            else -> false
        }

        if (toRemove) {
            iterator.remove()
        }
    }
}

fun CountryEntity.toCountryInfo(): KycBottomSheetItem {
    return KycBottomSheetItem(title = latinName, id = id, subtitle = phonePrefix)
}

/**
 * Absent fields become empty strings, 0, or an empty Address, Occupation or list, so callers never
 * see null.
 */
fun ProfileEntity.toProfileModel(): ProfileDto {
    // status is uppercased before valueOf, so a value with no matching ProfileStatus throws
    // IllegalArgumentException. Only a null status falls back to INACTIVE.
    return ProfileDto(
        address = address?.let {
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
            // nationality and identification are always empty here and are not read from the
            // entity.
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
  * When fields are missing, the defaults are an OTP length of 6, a password length of 5, not
  * existing and no password needed.
  */
 fun VerifyEmailOrPhoneEntity.toDto(): EmailRegistrationDto {
    return EmailRegistrationDto(
        isExist = exist ?: false,
        otpLength = otpLength ?: 6,
        passwordLength = passwordLength ?: 5,
        step = step ?: "",
        token = token ?: "",
        passwordNeeded = passwordNeeded ?: false,
    )
}
 /**
  * activeFeatures and supportContact stay null when absent, while update is always mapped.
  */
 fun AppConfigEntity.toDto(): AppConfig {
    return AppConfig(
        activeFeatures = activeFeatures?.toDto(),
        supportContact = supportContact?.toDto(),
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
  * isShow always starts as false.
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
 * The last argument is always false, in line with isShow in Update.
 */
fun ApplicationInfoResponseEntity.toDto(): ApplicationInfo2 {
    return ApplicationInfo2(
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
