package tr.com.welvavan.android.push.domain.usecase

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Deletes the Firebase registration token; true when Firebase reports success.
 */
class RemoveFirebasePushTokenUseCase {
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener(RemoveFirebasePushTokenCallback<Void>(continuation))
    }
}
