package tr.com.welvavan.android.auth.repository.api

import app.auth.AuthTokenApiFactory

/**
 * access builds through createAccessTokenApi and embedded through createEmbeddedTokenApi.
 */
fun access(authTokenApiFactory: AuthTokenApiFactory): `AuthTokenApiFactory$Builder` =
    `AuthTokenApiFactory$Builder`(authTokenApiFactory, true)

fun embedded(authTokenApiFactory: AuthTokenApiFactory): `AuthTokenApiFactory$Builder` =
    `AuthTokenApiFactory$Builder`(authTokenApiFactory, false)
