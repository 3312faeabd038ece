/*
 * Receives Firebase messages and registration tokens and forwards them to use cases that onCreate
 * fetches from the Hilt application component. Each message's data map is turned into a PushModel,
 * and the outcome decides which use case is told. A new token is first stored and only then
 * announced. The four lateinit fields are filled only in onCreate, so every callback relies on the
 * service lifecycle running onCreate before it.
 */
package tr.com.welvavan.android.push.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EntryPointAccessors
import tr.com.welvavan.android.push.domain.model.PushModel
import tr.com.welvavan.android.push.domain.usecase.InformIrresolvablePushReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.InformPushReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.InformPushTokenReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.SetPushTokenUseCase

/**
 * Get data from notification/data payload and compose a notification via PushExtension.
 * Push token retrieved via firebase registration token.
 */
class CoreFirebaseMessagingService: FirebaseMessagingService() {
    lateinit var informPushReceivedUseCase: InformPushReceivedUseCase
    lateinit var informPushTokenReceivedUseCase: InformPushTokenReceivedUseCase
    lateinit var setPushTokenUseCase: SetPushTokenUseCase
    lateinit var informIrresolvablePushReceivedUseCase: InformIrresolvablePushReceivedUseCase

    /**
     * A payload that fails to parse and one that parses but has expired take the same path and are
     * reported without data, so informPushReceivedUseCase only ever gets an unexpired PushModel.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val pushData = PushModel.fromMap(message.data)
        if (pushData == null || pushData.isExpired()) {
            informIrresolvablePushReceivedUseCase.informPushReceived()
        } else {
            informPushReceivedUseCase.informPushReceived(pushData)
        }
    }

    /**
     * The token is saved before it is announced, so swapping these calls would announce a token
     * that has not been stored yet.
     */
    override fun onNewToken(token: String) {
        setPushTokenUseCase.set(token)
        informPushTokenReceivedUseCase.informPushTokenReceived(token)
    }

    override fun onCreate() {
        super.onCreate()
        // The service is not built by constructor injection, so its fields are resolved from the
        // application-level entry point, one provider per lateinit field.
        EntryPointAccessors.fromApplication(
            applicationContext,
            FirebaseMessagingServiceDependencyResolver::class.java
        ).apply {
            informIrresolvablePushReceivedUseCase = provideInformIrresolvablePushReceivedUseCase()
            informPushReceivedUseCase = provideInformPushReceivedUseCase()
            informPushTokenReceivedUseCase = provideInformPushTokenReceivedUseCase()
            setPushTokenUseCase = provideSetPushTokenUseCase()
        }
    }

    /**
     * Lists the use cases that onCreate pulls into the service's fields.
     */
    internal interface FirebaseMessagingServiceDependencyResolver {
        fun provideInformIrresolvablePushReceivedUseCase(): InformIrresolvablePushReceivedUseCase

        fun provideInformPushReceivedUseCase(): InformPushReceivedUseCase

        fun provideInformPushTokenReceivedUseCase(): InformPushTokenReceivedUseCase

        fun provideSetPushTokenUseCase(): SetPushTokenUseCase
    }
}
