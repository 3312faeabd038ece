package tr.com.welvavan.android.base.resolver

object ID {
    /**
     * App id of the main activity.
     */
    const val ACTIVITY_ID_MAIN = 1

}
