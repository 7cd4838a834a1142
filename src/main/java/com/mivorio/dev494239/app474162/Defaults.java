/*
 * Public final class with no members or behavior.
 */
package com.mivorio.dev494239.app474162;

public final class Defaults {
}
