package com.teldavia.user.data.datasource.remote.entity.profile

import z4.b_2

/**
 * The property name profileEntity differs from its key, "result".
 */
data class GetProfileResponseEntity(
    @b_2("result")
    var profileEntity: ProfileEntity
)
