/*
 * Routes a two-argument call by id. Ids 0–6 and 11–20, and any id outside 0–20, call a fixed
 * composable with p1 as the Composer and p2 as the Int, and return its result. Ids 7 and 8 combine
 * a CoroutineContext value with an element, one into text and one into a new context. Ids 9 and 10
 * pass a class and its type arguments through c.G and c.B, and id 10 also makes the result
 * nullable.
 */
package app.lambda

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.g_2

class SingletonLambda(
    private val id: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val r: Any? = when (id) {
            // Each composable branch casts p1 to Composer and p2 to Int, so an argument of another
            // type throws ClassCastException before anything is rendered.
            0 -> com.teldavia.home.screen.compose.bottomsheet.`ComposableSingletons$VerifyMobileBottomSheetKt`.verifyContent(p1 as Composer, p2 as Int)
            1 -> com.teldavia.ui.compose.bottomsheet.`ComposableSingletons$RequestNewCardBottomSheetKt`.emptyContentTwo(p1 as Composer, p2 as Int)
            2 -> com.teldavia.ui.compose.bottomsheet.`ComposableSingletons$RequestNewCardBottomSheetKt`.closeIconContent(p1 as Composer, p2 as Int)
            3 -> com.teldavia.ui.compose.bottomsheet.`ComposableSingletons$RequestNewCardBottomSheetKt`.requestNewCardSheet(p1 as Composer, p2 as Int)
            4 -> com.teldavia.ui.compose.bottomsheet.`ComposableSingletons$SetupBiometricBottomSheetKt`.biometricCloseIconContent(p1 as Composer, p2 as Int)
            5 -> com.teldavia.ui.compose.bottomsheet.`ComposableSingletons$SetupBiometricBottomSheetKt`.fingerprintIcon(p1 as Composer, p2 as Int)
            6 -> com.teldavia.ui.compose.bottomsheet.`ComposableSingletons$SetupBiometricBottomSheetKt`.biometricSetupSheet(p1 as Composer, p2 as Int)
            7 -> {
                p1 as String
                p2 as CoroutineContext.Element
                // Appends the element's text to the running string: starting from "" with element
                // A gives "A", then "A" with element B gives "A, B".
                if (p1.isEmpty()) p2.toString() else "$p1, $p2"
            }
            // CoroutineContext.plus returns a new context in which p2 replaces any element with
            // the same key; p1 itself is left unchanged.
            8 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            9 -> {
                p1 as KClass<*>
                // The cast checks only that p2 is a List; the KType element type is erased and is
                // not verified.
                val types: List<KType> = p2 as List<KType>
                // The !! throws NullPointerException if this call yields null, so c.B never
                // receives a null.
                val serializers = androidx.media3.common.audio.c.G(g_2.a, types, true)!!
                androidx.media3.common.audio.c.B(p1, serializers, com.teldavia.cards.screen.mycards.TypeListLambda(types, 2))
            }
            10 -> {
                p1 as KClass<*>
                val types: List<KType> = p2 as List<KType>
                val serializers = androidx.media3.common.audio.c.G(g_2.a, types, true)!!
                // Same as id 9 but with TypeListLambda index 3 instead of 2; the safe call returns
                // null when c.B does, and otherwise returns the nullable form.
                androidx.media3.common.audio.c.B(p1, serializers, com.teldavia.cards.screen.mycards.TypeListLambda(types, 3))?.nullable
            }
            11 -> com.teldavia.cards.screen.`ComposableSingletons$OrderCardScreenKt`.orderCardScreen(p1 as Composer, p2 as Int)
            12 -> com.teldavia.cards.screen.compose.`ComposableSingletons$CardsScreenLoadingKt`.loadingContent(p1 as Composer, p2 as Int)
            13 -> com.teldavia.cards.screen.compose.`ComposableSingletons$ChangeCardStatusBottomSheetKt`.bottomSheetContent(p1 as Composer, p2 as Int)
            14 -> com.teldavia.cards.screen.compose.`ComposableSingletons$ChangeCardStatusBottomSheetKt`.headerContent(p1 as Composer, p2 as Int)
            15 -> com.teldavia.cards.screen.compose.`ComposableSingletons$ChangeCardStatusBottomSheetKt`.actionContent(p1 as Composer, p2 as Int)
            16 -> com.teldavia.registration.screen.compose.bottomsheet.`ComposableSingletons$ForgotPassCodeBottomSheetKt`.renderLambda619076143(p1 as Composer, p2 as Int)
            17 -> com.teldavia.registration.screen.compose.bottomsheet.`ComposableSingletons$ForgotPassCodeBottomSheetKt`.renderLambda144226065(p1 as Composer, p2 as Int)
            18 -> com.teldavia.registration.screen.compose.bottomsheet.`ComposableSingletons$ForgotPassCodeBottomSheetKt`.renderLambda334211898(p1 as Composer, p2 as Int)
            19 -> com.teldavia.registration.screen.login.componnent.`ComposableSingletons$PhoneNumberInputKt`.placeholderText(p1 as Composer, p2 as Int)
            20 -> com.teldavia.registration.screen.login.componnent.`ComposableSingletons$PhoneNumberInputKt`.mobileIcon(p1 as Composer, p2 as Int)
            else -> com.teldavia.registration.screen.login.componnent.`ComposableSingletons$PhoneNumberInputKt`.phoneInputField(p1 as Composer, p2 as Int)
        }

        return r
    }
}
