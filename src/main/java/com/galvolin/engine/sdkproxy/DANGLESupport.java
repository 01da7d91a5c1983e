/*
 * Declares an empty public class with no members.
 */
package com.galvolin.engine.sdkproxy;

public class DANGLESupport {
}
