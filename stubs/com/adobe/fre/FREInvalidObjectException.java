package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime's extension API (AIR is the host program). */
public class FREInvalidObjectException extends Exception {
}
