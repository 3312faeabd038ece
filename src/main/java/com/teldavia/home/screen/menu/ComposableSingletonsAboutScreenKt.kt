/*
 * Holds fixed composable lambdas for the about screen: four icon images at 40 dp drawn from the
 * shared UI drawables, and one that renders AboutContent with a plain Modifier and null.
 */
package com.teldavia.home.screen.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldavia.ui.R

object ComposableSingletonsAboutScreenKt {
  /**
   * The null content description gives accessibility services no label for the image; each icon
   * lambda here repeats this and the 40 dp size.
   */
  internal val telegramIcon: @Composable () -> Unit = {
    Image(
      painterResource(R.drawable.ic_telegram),
      null,
      Modifier.size(40.dp),
    )
  }

  internal val whatsAppIcon: @Composable () -> Unit = {
    Image(
      painterResource(R.drawable.ic_whats_app_about),
      null,
      Modifier.size(40.dp),
    )
  }

  internal val instagramIcon: @Composable () -> Unit = {
    Image(
      painterResource(R.drawable.ic_instagram),
      null,
      Modifier.size(40.dp),
    )
  }

  internal val linkedInIcon: @Composable () -> Unit = {
    Image(
      painterResource(R.drawable.ic_linked_in),
      null,
      Modifier.size(40.dp),
    )
  }

  internal val aboutContent: @Composable () -> Unit = {
    AboutContent(Modifier, null)
  }
}
