/*
 * Holds one shared EmptyTag instance for use as a marker.
 */
package com.mivorio.dev494239.app474162;

final class Constants {

	public static final EmptyTag EMPTY_TAG = new EmptyTag((byte) 0);

}
