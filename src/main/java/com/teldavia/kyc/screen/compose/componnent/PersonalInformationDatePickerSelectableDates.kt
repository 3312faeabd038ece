/*
 * Limits a Material3 date picker to dates up to the current instant and to years up to the current
 * one.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.material3.SelectableDates
import java.util.Calendar

internal class PersonalInformationDatePickerSelectableDates : SelectableDates {

    override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis <= System.currentTimeMillis()

    /**
     * The year comes from a Calendar in the default time zone.
     */
    override fun isSelectableYear(year: Int) = year <= Calendar.getInstance().get(Calendar.YEAR)

}
