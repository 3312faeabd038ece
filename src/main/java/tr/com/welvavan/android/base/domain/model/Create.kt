package tr.com.welvavan.android.base.domain.model

import androidx.media3.common.util.b_2

object Create : b_2()
