package com.teldavia.user.data.datasource.local

/**
 * With its constructor private, no other code can create an instance.
 */
class `Converters$Companion` private constructor()
