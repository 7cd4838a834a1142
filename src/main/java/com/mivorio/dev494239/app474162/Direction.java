/*
 * Three direction values; one is passed to SlideBanner.show.
 */
package com.mivorio.dev494239.app474162;

public enum Direction {
	NONE, DOWN, UP
}
