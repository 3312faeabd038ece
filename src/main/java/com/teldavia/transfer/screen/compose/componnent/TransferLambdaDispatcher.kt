/*
 * Routes one untyped argument to one of thirty behaviours chosen by a fixed caseIndex, so a single
 * class can stand in for many different single-argument callbacks. Each branch first casts the
 * argument to the type it expects. It then discards it, passes it to a named handler, runs a
 * database statement, tests a character, looks up a serializer or fills a descriptor builder.
 * Branches share no state, and the only input besides the argument is caseIndex, which is set once
 * at construction, so an instance always runs the same branch.
 */
package com.teldavia.transfer.screen.compose.componnent

import android.net.Uri
import androidx.compose.material3.SheetValue
import com.teldavia.home.screen.compose.bottomsheet.`ComposableSingletons$FilePickerBottomSheetViewKt`
import com.teldavia.home.screen.compose.bottomsheet.`ComposableSingletons$VerifyMobileBottomSheetKt`
import com.teldavia.ui.compose.`ComposableSingletons$BottomSheetItemKt`
import com.teldavia.ui.compose.`ComposableSingletons$TeldaViaInputTextFieldKt`
import com.teldavia.ui.compose.SingletonSupplier
import com.teldavia.ui.compose.error.ErrorAction
import com.branolio.registration.ui.componnet.`ComposableSingletons$OtpVerificationCodeViewKt`
import event.ScreenEvent
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.b1_2
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import app.registration.AppRegistrationEntity
import serializers.SerializerWrappers
import sqlite.SqlConnection
import state.TransferMethod
import transfer.CountryCode
import kotlin.reflect.KClass

// Several single-argument callbacks merged into one class; caseIndex picks the one to run.
class TransferLambdaDispatcher(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Any index above 28 or below 0 falls to the else branch. A wrong argument type makes the cast
     * throw ClassCastException before any work is done. Results vary by branch: Unit, a Boolean,
     * an entity, an iterator, a serializer or null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Indexes 0 to 2 pass a ScreenEvent to per-screen handlers, and whatever those return
            // becomes the result.
            0 -> `ComposableSingletons$TransferResultViewKt`.ignoreEvent(p1 as ScreenEvent)
            1 -> `ComposableSingletons$TransferViewKt`.ignoreEvent(p1 as ScreenEvent)
            2 -> `ComposableSingletons$VerifyTransferViewKt`.ignoreEvent(p1 as ScreenEvent)
            // Cases 3 to 6 and case 10 only check the argument's type by casting and then return
            // Unit, so with the right type they have no effect.
            3 -> {
                p1 as CountryCode
                Unit
            }
            4 -> {
                p1 as TransferMethod
                Unit
            }
            5 -> {
                p1 as String
                Unit
            }
            6 -> {
                p1 as String
                Unit
            }
            // Index 7 needs a Boolean. Indexes 8 and 9 both take a String but call different
            // handlers, so the two indexes are not interchangeable.
            7 -> `ComposableSingletons$BottomSheetItemKt`.noOpAction(p1 as Boolean)
            8 -> `ComposableSingletons$TeldaViaInputTextFieldKt`.ignoreInputChange(p1 as String)
            9 -> `ComposableSingletons$TeldaViaInputTextFieldKt`.ignoreInputSubmit(p1 as String)
            10 -> {
                p1 as ErrorAction
                Unit
            }
            11 -> {
                // Removes every row of app_config in one step. The finally block closes the
                // statement even if step throws, so it is not left open on failure.
                val statement = (p1 as SqlConnection).prepare("DELETE FROM app_config")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            12 -> {
                // Reads at most one row of app_registration and returns it as an
                // AppRegistrationEntity, or null when the table is empty.
                val statement = (p1 as SqlConnection).prepare("SELECT * FROM app_registration LIMIT 1")
                try {
                    // Each result here is kept and later passed to the statement's getters as the
                    // position of the named column, so all twenty are looked up before stepping.
                    val idColumn = androidx.room.util.a_2.f(statement, "id")
                    val refreshDeviceColumn = androidx.room.util.a_2.f(statement, "refreshDevice")
                    val advertisingIdColumn = androidx.room.util.a_2.f(statement, "advertisingId")
                    val appVersionColumn = androidx.room.util.a_2.f(statement, "appVersion")
                    val platformColumn = androidx.room.util.a_2.f(statement, "platform")
                    val osColumn = androidx.room.util.a_2.f(statement, "os")
                    val modelColumn = androidx.room.util.a_2.f(statement, "model")
                    val isTabletColumn = androidx.room.util.a_2.f(statement, "isTablet")
                    val deviceNameColumn = androidx.room.util.a_2.f(statement, "deviceName")
                    val androidIdColumn = androidx.room.util.a_2.f(statement, "androidId")
                    val isRootColumn = androidx.room.util.a_2.f(statement, "isRoot")
                    val isEmulatorColumn = androidx.room.util.a_2.f(statement, "isEmulator")
                    val wifiMacAddressColumn = androidx.room.util.a_2.f(statement, "wifiMacAddress")
                    val webViewVersionColumn = androidx.room.util.a_2.f(statement, "webViewVersion")
                    val isDeveloperOptionsEnabledColumn =
                        androidx.room.util.a_2.f(statement, "isDeveloperOptionsEnabled")
                    val playServicesVersionColumn = androidx.room.util.a_2.f(statement, "playServicesVersion")
                    val packageNameColumn = androidx.room.util.a_2.f(statement, "packageName")
                    val packageInstallerColumn = androidx.room.util.a_2.f(statement, "packageInstaller")
                    val signatureFingerprintColumn = androidx.room.util.a_2.f(statement, "signatureFingerprint")
                    val signatureFingerprintAlgorithmColumn =
                        androidx.room.util.a_2.f(statement, "signatureFingerprintAlgorithm")
                    // When step returns false there is no row. Flags such as isRoot are stored as
                    // integers, and any non-zero value becomes true, so 2 reads as true and 0 as
                    // false. Text columns are null-checked first, while the id and the five flags
                    // are read without a check. Arguments follow the entity's constructor order,
                    // so a reordered column list must be matched here.
                    if (statement.step()) {
                        AppRegistrationEntity(
                            statement.getLong(idColumn),
                            statement.getLong(refreshDeviceColumn).toInt() != 0,
                            if (statement.isNull(advertisingIdColumn)) null else statement.getText(advertisingIdColumn),
                            if (statement.isNull(appVersionColumn)) null else statement.getText(appVersionColumn),
                            if (statement.isNull(platformColumn)) null else statement.getText(platformColumn),
                            if (statement.isNull(osColumn)) null else statement.getText(osColumn),
                            if (statement.isNull(modelColumn)) null else statement.getText(modelColumn),
                            statement.getLong(isTabletColumn).toInt() != 0,
                            if (statement.isNull(deviceNameColumn)) null else statement.getText(deviceNameColumn),
                            if (statement.isNull(androidIdColumn)) null else statement.getText(androidIdColumn),
                            statement.getLong(isRootColumn).toInt() != 0,
                            statement.getLong(isEmulatorColumn).toInt() != 0,
                            if (statement.isNull(wifiMacAddressColumn)) null else statement.getText(wifiMacAddressColumn),
                            if (statement.isNull(webViewVersionColumn)) null else statement.getText(webViewVersionColumn),
                            statement.getLong(isDeveloperOptionsEnabledColumn).toInt() != 0,
                            if (statement.isNull(playServicesVersionColumn)) null else statement.getText(playServicesVersionColumn),
                            if (statement.isNull(packageNameColumn)) null else statement.getText(packageNameColumn),
                            if (statement.isNull(packageInstallerColumn)) null else statement.getText(packageInstallerColumn),
                            if (statement.isNull(signatureFingerprintColumn)) null else statement.getText(signatureFingerprintColumn),
                            if (statement.isNull(signatureFingerprintAlgorithmColumn)) null
                            else statement.getText(signatureFingerprintAlgorithmColumn)
                        )
                    } else {
                        // An empty table gives null rather than an entity with default values.
                        null
                    }
                } finally {
                    // Runs on both the row and empty-table paths, and also when a read throws.
                    statement.close()
                }
            }
            // Indexes 13 to 15 pass a String or Uri to handlers from other screens' components.
            13 -> `ComposableSingletons$OtpVerificationCodeViewKt`.ignoreOtpCode(p1 as String)
            14 -> `ComposableSingletons$FilePickerBottomSheetViewKt`.ignoreUri(p1 as Uri)
            15 -> `ComposableSingletons$VerifyMobileBottomSheetKt`.ignoreText(p1 as String)
            16 -> {
                // True for every sheet value except Hidden, so a move to Expanded or
                // PartiallyExpanded gives true and a move to Hidden gives false.
                val targetValue = p1 as SheetValue
                targetValue != SheetValue.Hidden
            }
            17 -> {
                val sequence = p1 as Sequence<*>
                // Returns a fresh iterator without consuming any element.
                sequence.iterator()
            }
            // Index 18 returns its argument unchanged with no cast, and index 19 reports whether
            // it is null, so neither can throw.
            18 -> p1
            19 -> p1 == null
            // Indexes 20 to 25 are character tests. Indexes 20 and 21 are identical, as are 23 and
            // 24.
            20 -> (p1 as Char) == '-'
            21 -> (p1 as Char) == '-'
            22 -> {
                val c = p1 as Char
                // Accepts the letter in either case.
                c == 'T' || c == 't'
            }
            23 -> (p1 as Char) == ':'
            24 -> (p1 as Char) == ':'
            // Relies on ':' coming right after '9' in ASCII, so the test holds only for '0'
            // through '9'. For example, '7' gives true, while ':' and '/' both give false.
            25 -> {
                val c = p1 as Char
                '0' <= c && c < ':'
            }
            26 -> {
                // Tries the first lookup. Only when it yields null does it ask b1_2.g whether the
                // second lookup may be used, and it returns null when that check fails.
                val kClass = p1 as KClass<*>
                androidx.media3.common.audio.c.E(kClass)
                    ?: if (b1_2.g(kClass)) kotlinx.serialization.e_2(kClass) else null
            }
            27 -> {
                val kClass = p1 as KClass<*>
                val serializer = androidx.media3.common.audio.c.E(kClass)
                    ?: if (b1_2.g(kClass)) kotlinx.serialization.e_2(kClass) else null
                // Same lookup as index 26, but a found serializer is wrapped by
                // SerializerWrappers.nullable. A missing one stays null and is not wrapped.
                if (serializer != null) SerializerWrappers.nullable(serializer) else null
            }
            28 -> {
                // Index 28 accepts a builder and leaves it untouched.
                p1 as ClassSerialDescriptorBuilder
                Unit
            }
            else -> {
                // Reached by index 29 and every other index not listed above, including negatives.
                // Passes five element names to the builder in a fixed order: JsonPrimitive,
                // JsonNull, JsonLiteral, JsonObject, JsonArray.
                val builder = p1 as ClassSerialDescriptorBuilder
                // Each name's value goes through the defer wrapper. The first two wrap
                // SingletonSupplier instances built with 28 and 29, and the last three wrap
                // kotlinx.serialization.json.k results for 0, 1 and 2.
                ClassSerialDescriptorBuilder.a(
                    builder, "JsonPrimitive", `JsonElementSerializersKt$defer$1`(SingletonSupplier(28))
                )
                ClassSerialDescriptorBuilder.a(
                    builder, "JsonNull", `JsonElementSerializersKt$defer$1`(SingletonSupplier(29))
                )
                ClassSerialDescriptorBuilder.a(
                    builder, "JsonLiteral", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.k(0))
                )
                ClassSerialDescriptorBuilder.a(
                    builder, "JsonObject", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.k(1))
                )
                ClassSerialDescriptorBuilder.a(
                    builder, "JsonArray", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.k(2))
                )
                Unit
            }
        }
    }
}
