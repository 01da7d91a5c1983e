/*
 * Mutable static server settings: a domain name and a debug flag.
 */
package com.galvolin.engine.controller;

public class ServerConfig {

	public static String domain = "galvolin.com";

	public static boolean debug;

}
