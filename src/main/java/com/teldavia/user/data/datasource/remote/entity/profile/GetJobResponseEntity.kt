package com.teldavia.user.data.datasource.remote.entity.profile

import z4.b_2

/**
 * result is non-nullable and has no default, unlike the profile fields.
 */
data class GetJobResponseEntity(
    @b_2("result")
    var result: List<OccupationEntity>
)
