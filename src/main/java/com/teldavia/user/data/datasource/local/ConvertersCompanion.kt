package com.teldavia.user.data.datasource.local

/**
 * Its constructor is private; Converters makes the one instance through the marker constructor,
 * as compiled Kotlin does for a companion.
 */
class `Converters$Companion` private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
