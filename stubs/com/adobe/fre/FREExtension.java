package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime's extension API (AIR is the host program): the extension's initializer. */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
