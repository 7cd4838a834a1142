/*
 * Four playback states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev494239.app474162;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
