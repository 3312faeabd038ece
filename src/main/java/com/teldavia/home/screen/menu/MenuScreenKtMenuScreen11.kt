package com.teldavia.home.screen.menu

import kotlinx.coroutines.CoroutineScope

// Effect body launched from MenuScreen; it completes at once without doing any work.
internal val menuScreenEffect: suspend CoroutineScope.() -> Unit = {}
