/*
 * Sender and receiver share these keys, so changing a value affects both.
 */
package com.solvifen.myfcfriend.ui.activities

// Intent extra names that the main screen's buttons put on the screens they open
object ApplicationConstants {
    const val EXTRA_APP_TITLE = "extra_app_title"
    const val EXTRA_APP_START_INDEX = "extra_app_start_index"
}
