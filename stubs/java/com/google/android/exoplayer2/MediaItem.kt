// Stand-in for ExoPlayer's MediaItem (the served ExoPlayer 2.14.2 can't build a player without
// renderers): the address of one piece of media.
package com.google.android.exoplayer2

import android.net.Uri

class MediaItem private constructor(internal val uri: Uri) {
    companion object {
        @JvmStatic
        fun fromUri(uri: Uri) = MediaItem(uri)
    }
}
