/*
 * Holds only a String or Integer, read back solely through that type's getter; with no boolean
 * newObject, unlike AIR, getAsBool always throws.
 */
package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime's extension API (AIR is the host program): one typed ActionScript value. */
public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(Integer.class);
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(Boolean.class);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(String.class);
	}

	private <T> T as(Class<T> type) throws FRETypeMismatchException {
		if (!type.isInstance(value))
			throw new FRETypeMismatchException();
		return type.cast(value);
	}
}
