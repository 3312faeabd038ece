package tr.com.welvavan.android.auth.entity

import model.AuthResponseStatus

/**
 * Auth status codes as singleton AuthResponseStatus objects. They are not sequential: 1117 sits
 * apart from 1404–1413, and the declaration order follows no numbering.
 */
object AuthResponseStatusCode {

    /**
     * Sadece parola (accessCode) ile passcode
     * sıfırlamaya izin ver.
     */
    object GetAccessCodeToResetPasscode : AuthResponseStatus(1413)

    /**
     * Passcode set edilirken, geçersiz değer, etc..
     */
    object InvalidPasscode : AuthResponseStatus(1410)

    /**
     * Geçersiz yenileme tokeni
     */
    object InvalidRefreshToken : AuthResponseStatus(1404)

    /**
     * Uygulama üzerinde yeniden doğrulama gerekli.
     */
    object NeedAppReverification : AuthResponseStatus(1117)

    /**
     * nationalId bilgisi al.
     */
    object NeedNationalId : AuthResponseStatus(1406)

    /**
     * Mevcut parola ile passcode sıfırla
     */
    object ResetPasscodeWithCurrentAccessCode : AuthResponseStatus(1412)

    /**
     * Passcode hatalı giriş limiti aşıldı.
     */
    object InactivatedPasscodeLimitAccessCode : AuthResponseStatus(1411)
}
